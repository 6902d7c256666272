// API stand-in (not part of the app): auth area — SMS login codes, code and password login. An issued
// code is printed to the log ("sms code for <phone>: <code>"), never returned to the app: the app gets
// only a temporary token, which a code login sends back with the typed code. Tables: "users" (seed),
// "smsCodes" {temporaryToken ("" for an account cancellation's, ProfileApi), phone, code, issuedAt, used}
// and "logins" {userId, method, refCode, termsId, privacyId} (one row per login, with the agreements the
// user accepted).
package host.api

import java.util.Random
import java.util.UUID

object AuthApi {
    private const val CODE_TTL_MS = 5 * 60 * 1000L

    fun register(api: ApiServer) {
        api.route("POST", "/auth/sms-code") { call ->
            val phone = phoneOf(call)
            val token = UUID.randomUUID().toString()
            val code = issueCode(call, phone, token)
            call.log("sms code for $phone: $code")
            linkedMapOf("temporaryToken" to token)
        }
        // A phone without an account gets one on its first code login.
        api.route("POST", "/auth/login/code") { call ->
            val entry = call.state.table("smsCodes").firstOrNull { it.str("temporaryToken") == call.required("temporaryToken") }
                ?: throw ApiServer.ApiError(400, "请先获取验证码")
            if (entry.bool("used") || System.currentTimeMillis() - entry.long("issuedAt") > CODE_TTL_MS) {
                throw ApiServer.ApiError(400, "验证码已失效，请重新获取")
            }
            if (entry.str("code") != call.required("code")) {
                throw ApiServer.ApiError(400, "验证码错误")
            }
            entry["used"] = true
            val phone = entry.str("phone")
            val users = call.state.table("users")
            val user = users.firstOrNull { it.str("phone") == phone } ?: linkedMapOf<String, Any?>(
                "id" to call.state.nextId(), "phone" to phone, "password" to "", "username" to "user_$phone",
                "name" to "", "nickName" to "用户" + phone.takeLast(4), "imageUrl" to "", "role" to 1L
            ).also { users.add(it) }
            session(call, user, "code")
        }
        api.route("POST", "/auth/login/password") { call ->
            val phone = phoneOf(call)
            val password = call.required("password")
            val user = call.state.table("users").firstOrNull { it.str("phone") == phone }
            if (user == null || user.str("password").isEmpty() || user.str("password") != password) {
                throw ApiServer.ApiError(400, "手机号或密码错误")
            }
            session(call, user, "password")
        }
    }

    /**
     * Issues an SMS code (login or account cancellation) for the phone under the token in "smsCodes": six
     * digits drawn from the phone and how many codes it had before, so a run of the start command issues
     * the same codes each time and an actions file can type them.
     */
    fun issueCode(call: ApiServer.Call, phone: String, token: String): String {
        val issued = call.state.table("smsCodes").count { it.str("phone") == phone }
        val code = (100000 + Random(phone.hashCode() * 31L + issued).nextInt(900000)).toString()
        call.state.table("smsCodes").add(linkedMapOf("temporaryToken" to token, "phone" to phone, "code" to code, "issuedAt" to System.currentTimeMillis(), "used" to false))
        return code
    }

    private fun phoneOf(call: ApiServer.Call): String {
        val phone = call.required("phone")
        if (!Regex("1\\d{10}").matches(phone)) {
            throw ApiServer.ApiError(400, "手机号格式不正确")
        }
        return phone
    }

    // Opens a session for the user and records the login with its referral code and agreements.
    private fun session(call: ApiServer.Call, user: Map<String, Any?>, method: String): Map<String, Any?> {
        val token = "token-" + UUID.randomUUID()
        call.state.sessions[token] = user.str("id")
        call.state.table("logins").add(linkedMapOf(
            "userId" to user.str("id"), "method" to method, "refCode" to (call.param("ref_code") ?: ""),
            "termsId" to (call.param("termsId") ?: ""), "privacyId" to (call.param("privacyId") ?: "")
        ))
        return linkedMapOf(
            "authorization" to token, "userId" to user.str("id"), "phone" to user.str("phone"), "username" to user.str("username"),
            "name" to user.str("name"), "nickName" to user.str("nickName"), "imageUrl" to user.str("imageUrl"), "role" to user.long("role")
        )
    }
}
