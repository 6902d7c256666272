/*
 * Wraps the login endpoints around apiRequest and turns their answers into typed results or an
 * error message. A code login takes two steps: sendLoginCode yields the temporary token, which
 * loginWithCode must then send along with the code the user typed. Both login calls share
 * loginAnswered, so a reply is judged the same way whichever method was used.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// The login services. The server texts the code to the phone; the app only gets the token that a
// code login sends back with the typed code.

fun sendLoginCode(phone: String, success: (LoginCodeResult) -> Unit, fail: (String) -> Unit) {
    apiRequest("POST", "/auth/sms-code", _uO("phone" to phone), fun(data: Any?) {
        val obj = data as? UTSJSONObject
        // A reply that is not an object, or has an empty temporaryToken, becomes API_SERVER_ERROR,
        // while errors that apiRequest reports go to fail unchanged.
        val token = if (obj == null) "" else apiString(obj, "temporaryToken")
        if (token.isEmpty()) {
            fail(API_SERVER_ERROR)
            return
        }
        success(LoginCodeResult(token))
    }, fail)
}

fun loginWithCode(temporaryToken: String, code: String, refCode: String, agreements: LoginProtocolIds, success: (LoginResult) -> Unit, fail: (String) -> Unit) {
    val body = _uO("temporaryToken" to temporaryToken, "code" to code, "ref_code" to refCode,
        "termsId" to agreements.termsId, "privacyId" to agreements.privacyId)
    apiRequest("POST", "/auth/login/code", body, fun(data: Any?) {
        loginAnswered(data, success, fail)
    }, fail)
}

fun loginWithPassword(phone: String, password: String, refCode: String, agreements: LoginProtocolIds, success: (LoginResult) -> Unit, fail: (String) -> Unit) {
    val body = _uO("phone" to phone, "password" to password, "ref_code" to refCode,
        "termsId" to agreements.termsId, "privacyId" to agreements.privacyId)
    apiRequest("POST", "/auth/login/password", body, fun(data: Any?) {
        loginAnswered(data, success, fail)
    }, fail)
}

// A login answer without a session token counts as a failed login.
private fun loginAnswered(data: Any?, success: (LoginResult) -> Unit, fail: (String) -> Unit) {
    val obj = data as? UTSJSONObject
    if (obj == null || apiString(obj, "authorization").isEmpty()) {
        fail(API_SERVER_ERROR)
        return
    }
    // role is kept only if the server sent a number, and stays null otherwise.
    success(LoginResult(
        authorization = apiString(obj, "authorization"), userId = apiString(obj, "userId"), phone = apiString(obj, "phone"),
        username = apiString(obj, "username"), name = apiString(obj, "name"), nickName = apiString(obj, "nickName"),
        imageUrl = apiString(obj, "imageUrl"), role = obj["role"] as? Number
    ))
}
