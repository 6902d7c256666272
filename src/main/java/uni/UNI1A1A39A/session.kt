package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// The session: the stored AuthSnapshot of the signed-in account ("authSession"), and the phone of the
// last login ("lastLoginPhone"), which stays after a logout to prefill the login page.
const val AUTH_SESSION_STORAGE_KEY = "authSession"
const val LAST_LOGIN_PHONE_STORAGE_KEY = "lastLoginPhone"

// Bumped on every change, so that readers of authSnapshot inside computed re-run.
private val authSessionVersion = ref<Number>(0)

private fun readAuthSnapshot(): AuthSnapshot {
    val stored = getStorageSync(AUTH_SESSION_STORAGE_KEY) as? UTSJSONObject
    val role = stored?.get("role") as? Number
    return AuthSnapshot(
        authorization = stored?.getString("authorization") ?: "",
        userId = stored?.getString("userId") ?: "",
        phone = stored?.getString("phone") ?: "",
        username = stored?.getString("username") ?: "",
        name = stored?.getString("name") ?: "",
        nickName = stored?.getString("nickName") ?: "",
        imageUrl = stored?.getString("imageUrl") ?: "",
        role = role,
        activeRole = stored?.getString("activeRole") ?: "actor"
    )
}

private fun writeAuthSnapshot(snapshot: AuthSnapshot) {
    setStorageSync(AUTH_SESSION_STORAGE_KEY, _uO(
        "authorization" to snapshot.authorization, "userId" to snapshot.userId, "phone" to snapshot.phone,
        "username" to snapshot.username, "name" to snapshot.name, "nickName" to snapshot.nickName,
        "imageUrl" to snapshot.imageUrl, "role" to snapshot.role, "activeRole" to snapshot.activeRole
    ))
}

private fun authSessionChanged() {
    authSessionVersion.value = authSessionVersion.value.toInt() + 1
    `$emit`(AUTH_SESSION_CHANGED_EVENT)
}

/** A copy of the stored session; every field is "" when signed out, and activeRole is "actor". */
fun getAuthSnapshot(): AuthSnapshot {
    return readAuthSnapshot()
}

/** The current session, read so that a computed using it re-runs when the session changes. */
@get:JvmName("currentAuthSnapshot")
val authSnapshot: AuthSnapshot
    get() {
        authSessionVersion.value
        return readAuthSnapshot()
    }

fun isLoggedIn(): Boolean {
    return authSnapshot.authorization.isNotEmpty()
}

fun getLastLoginPhone(): String {
    return getStorageSync(LAST_LOGIN_PHONE_STORAGE_KEY) as? String ?: ""
}

/** Stores the session of a login; a producer account (role 2) starts in the producer role. */
fun persistLogin(result: LoginResult, phone: String) {
    writeAuthSnapshot(AuthSnapshot(
        authorization = result.authorization, userId = result.userId, phone = result.phone.ifEmpty { phone },
        username = result.username, name = result.name, nickName = result.nickName, imageUrl = result.imageUrl,
        role = result.role, activeRole = if (result.role?.toInt() == 2) "producer" else "actor"
    ))
    setStorageSync(LAST_LOGIN_PHONE_STORAGE_KEY, phone)
    authSessionChanged()
}

fun clearAuthSession() {
    removeStorageSync(AUTH_SESSION_STORAGE_KEY)
    authSessionChanged()
}

/** Switches the role of the signed-in account; ignored when userId and phone are not that account's. */
fun setActiveRole(role: String, userId: String, phone: String) {
    val snapshot = readAuthSnapshot()
    if (snapshot.authorization.isEmpty() || snapshot.userId != userId || snapshot.phone != phone) {
        return
    }
    snapshot.activeRole = role
    writeAuthSnapshot(snapshot)
    authSessionChanged()
}

/** Which account and environment a loaded profile belongs to: a reply for another is dropped. */
fun getActorAccountProfileContext(): String {
    val snapshot = getAuthSnapshot()
    return apiBaseUrl + "|" + snapshot.userId + "|" + snapshot.authorization
}
