package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * What a login answers: the session token and the account it belongs to. persistLogin turns it into
 * the stored AuthSnapshot.
 */
open class LoginResult(
    @JsonNotNull open var authorization: String,
    @JsonNotNull open var userId: String,
    @JsonNotNull open var phone: String,
    @JsonNotNull open var username: String,
    @JsonNotNull open var name: String,
    @JsonNotNull open var nickName: String,
    @JsonNotNull open var imageUrl: String,
    open var role: Number? = null
) : UTSObject()
