package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * - 发起请求需要的参数
 */
open class ProfileRequest (
    @JsonNotNull var context: String,

    @JsonNotNull var version: Number,

    @JsonNotNull var listeners: UTSArray<ProfileRequestListener>
) : UTSObject()
