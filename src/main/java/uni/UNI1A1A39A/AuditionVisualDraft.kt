/*
 * Holds an optional chosen AuditionStyle, the selected style ids, and an enabled flag that
 * defaults to false.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AuditionVisualDraft(
    var style: AuditionStyle? = null,
    @JsonNotNull
    var selectedStyleIds: UTSArray<String>,
    @JsonNotNull
    var enabled: Boolean = false
) : UTSObject() {
}
