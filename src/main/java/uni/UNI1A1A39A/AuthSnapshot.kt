/*
 * Bundles an authorization string with user id, phone, username, display names, image URL, a
 * numeric role and an activeRole string in one UTSObject.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthSnapshot(
    @JsonNotNull open var authorization: String,
    @JsonNotNull open var userId: String,
    @JsonNotNull open var phone: String,
    @JsonNotNull open var username: String,
    @JsonNotNull open var name: String,
    @JsonNotNull open var nickName: String,
    @JsonNotNull open var imageUrl: String,
    open var role: Number? = null,
    @JsonNotNull open var activeRole: String
) : UTSObject()
