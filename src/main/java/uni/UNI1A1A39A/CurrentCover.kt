package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 当前封面数据
 */
open class CurrentCover(
    @JsonNotNull
    open var fileUrl: String,
    @JsonNotNull
    open var generationRemaining: Number
) : UTSObject()
