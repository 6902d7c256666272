/*
 * Plain data object holding an id, a numeric status and a generationRemaining count, all non-null.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CoverGeneration (
    @JsonNotNull open var id: String,
    @JsonNotNull open var status: Number,
    @JsonNotNull open var generationRemaining: Number
) : UTSObject()
