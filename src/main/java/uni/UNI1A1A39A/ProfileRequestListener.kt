package uni.UNI1A1A39A

import io.dcloud.uts.UTSObject

/**
 * - 发起请求时使用的监听器
 */
open class ProfileRequestListener (
    var onSuccess: (profile: ActorAccountProfile) -> Unit,
    var onFailure: (message: String) -> Unit
) : UTSObject()
