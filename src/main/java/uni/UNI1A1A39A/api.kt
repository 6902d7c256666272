package uni.UNI1A1A39A

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

const val API_NETWORK_ERROR = "网络异常，请稍后重试"
const val API_SERVER_ERROR = "服务异常，请稍后重试"
// Storage key of the selected environment's key.
const val API_ENVIRONMENT_STORAGE_KEY = "apiEnvironment"

// Every environment resolves to the host setting "api.baseUrl" (the API stand-in on this machine);
// key and label are what the login page's picker shows, and the picker is hidden under "prod".
private val apiEnvironments: UTSArray<ApiEnvironment> = _uA(
    ApiEnvironment("prod", "正式环境", ""),
    ApiEnvironment("test", "测试环境", "")
)

/** The environments with their URLs refreshed from the setting, which a host may change between runs. */
val API_ENVIRONMENTS: UTSArray<ApiEnvironment>
    get() {
        val base = (UniHost.setting("api.baseUrl") ?: "").trimEnd('/')
        apiEnvironments.forEach(fun(environment: ApiEnvironment) {
            if (environment.url != base) {
                environment.url = base
            }
        })
        return apiEnvironments
    }

// The stored key, else the host setting "api.environment", else "prod".
fun getApiEnvironment(): ApiEnvironment {
    val environments = API_ENVIRONMENTS
    val stored = getStorageSync(API_ENVIRONMENT_STORAGE_KEY) as? String
    val key = stored ?: UniHost.setting("api.environment") ?: "prod"
    return environments.find(fun(environment: ApiEnvironment): Boolean {
        return environment.key == key
    }) ?: environments[0]
}

// Persists the selection; an unknown key selects the first environment.
fun setApiEnvironment(key: String): ApiEnvironment {
    val environments = API_ENVIRONMENTS
    val environment = environments.find(fun(environment: ApiEnvironment): Boolean {
        return environment.key == key
    }) ?: environments[0]
    setStorageSync(API_ENVIRONMENT_STORAGE_KEY, environment.key)
    return environment
}

/** The current environment's URL; a getter because the environment can change at runtime. */
val apiBaseUrl: String
    get() = getApiEnvironment().url

/** The session token for the Authorization header, "" when signed out. */
fun apiAuthorization(): String {
    return getAuthSnapshot().authorization
}

/** The Authorization header of the session, empty when signed out. */
fun apiHeader(): UTSJSONObject {
    val authorization = apiAuthorization()
    return if (authorization.isEmpty()) _uO() else _uO("Authorization" to authorization)
}

/**
 * Unwraps the API envelope {"code":200,"msg":"ok","data":…} of a response: success gets data, fail
 * gets the server's msg when code is not 200, or a generic message on an HTTP failure.
 */
fun unwrapApiEnvelope(statusCode: Number, body: UTSJSONObject?, success: (Any?) -> Unit, fail: (String) -> Unit) {
    if (!numberEquals(statusCode, 200) || body == null) {
        fail(API_SERVER_ERROR)
        return
    }
    if (!numberEquals(body["code"], 200)) {
        val msg = body["msg"] as? String
        fail(if (msg.isNullOrEmpty()) API_SERVER_ERROR else msg)
        return
    }
    success(body["data"])
}

/**
 * Sends a request to the current environment and unwraps the API envelope (unwrapApiEnvelope), or
 * fails with a generic message on a network failure. For GET, data becomes the query string.
 */
fun apiRequest(method: String, path: String, data: Any?, success: (Any?) -> Unit, fail: (String) -> Unit) {
    request(RequestOptions<Any>(url = apiBaseUrl + path, method = method, data = data, header = apiHeader(), success = fun(res: RequestSuccess<Any>) {
        unwrapApiEnvelope(res.statusCode, res.data as? UTSJSONObject, success, fail)
    }, fail = fun(_: RequestFail) {
        fail(API_NETWORK_ERROR)
    }))
}

// Field readers for response objects: a missing field gives "" / 0 / false / an empty array, whole
// numbers read as text have no ".0", and numbers sent as text read as numbers.
fun apiString(obj: UTSJSONObject, key: String): String {
    val v = obj[key] ?: return ""
    if (v is Number && v.toDouble() % 1.0 == 0.0) {
        return v.toLong().toString()
    }
    return v.toString()
}

fun apiNumber(obj: UTSJSONObject, key: String): Number {
    val v = obj[key]
    if (v is Number) {
        return v
    }
    return v?.toString()?.toDoubleOrNull() ?: 0
}

fun apiBoolean(obj: UTSJSONObject, key: String): Boolean {
    return obj[key] == true
}

fun apiStringArray(obj: UTSJSONObject, key: String): UTSArray<String> {
    val result = UTSArray<String>()
    (obj[key] as? List<*>)?.forEach { item ->
        if (item != null) {
            result.push(item.toString())
        }
    }
    return result
}
