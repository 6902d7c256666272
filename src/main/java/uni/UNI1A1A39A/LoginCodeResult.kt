package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** What sending a login code answers: the token a code login sends back with the typed code. */
open class LoginCodeResult(
    @JsonNotNull open var temporaryToken: String
) : UTSObject()
