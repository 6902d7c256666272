package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 协议入口
 */
open class ProtocolEntry (
    @JsonNotNull var key: String,
    @JsonNotNull var apiKey: String,
    @JsonNotNull var name: String,
    @JsonNotNull var fallbackUrl: String
) : UTSObject()
