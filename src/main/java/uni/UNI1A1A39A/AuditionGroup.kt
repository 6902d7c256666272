/*
 * Groups audition records under a key and name, with one record held in selected.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AuditionGroup(
  @JsonNotNull open var key: String,
  @JsonNotNull open var name: String,
  @JsonNotNull open var records: UTSArray<AuditionRecord>,
  @JsonNotNull open var selected: AuditionRecord,
) : UTSObject()
