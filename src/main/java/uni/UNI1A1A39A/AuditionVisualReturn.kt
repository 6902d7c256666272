/*
 * Pairs an AuditionVisualDraft with a success flag that defaults to false.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuditionVisualReturn(
    @JsonNotNull
    var draft: AuditionVisualDraft,
    @JsonNotNull
    var success: Boolean = false
) : UTSObject() {
}
