package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 封面裁剪区域
 */
open class CoverRect(
    @JsonNotNull
    open var sx: Number,
    @JsonNotNull
    open var sy: Number,
    @JsonNotNull
    open var sw: Number,
    @JsonNotNull
    open var sh: Number
) : UTSObject() {
}
