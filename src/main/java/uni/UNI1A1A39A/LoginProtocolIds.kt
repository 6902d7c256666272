package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** The ids of the terms and privacy protocols the user accepted, sent with a login. */
open class LoginProtocolIds(
    @JsonNotNull open var termsId: String,
    @JsonNotNull open var privacyId: String
) : UTSObject()
