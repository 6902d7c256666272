package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 分页响应
 */
open class FeedPage(
    @JsonNotNull
    var sessionId: String,

    @JsonNotNull
    var hasNext: Boolean = false,

    @JsonNotNull
    var items: UTSArray<FeedItem>
) : UTSObject()
