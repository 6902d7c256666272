/*
 * Holds two numeric display settings that are marked non-null for JSON handling.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ActorDisplaySettings(
    @JsonNotNull
    open var onSchedule: Number,
    @JsonNotNull
    open var publicPortrait: Number
) : UTSObject()
