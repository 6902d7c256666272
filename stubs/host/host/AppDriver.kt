// Part of the host stand-in: boots the app under Robolectric with the API stand-in up, applies a
// user's actions (open, tap, input, back, wait, network, screen) and reads the screen. The start command
// and the tests drive the app through it.
package host

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import host.api.ApiServer
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.pressBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.flushJobs
import io.dcloud.uts.UTSAndroid
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.Closeable
import java.io.File
import java.time.Duration

class AppDriver(private val out: (String) -> Unit = {}) : Closeable {
    val api = ApiServer(File(System.getProperty("api.seed", "stubs/host/api-seed.json")))
    val activity: Activity
    /** Every line the host reported: toasts, prompts, page messages, logs. */
    val lines get() = UniHost.lines

    init {
        val port = api.start()
        UniHost.settings.clear()
        UniHost.settings["api.baseUrl"] = "http://127.0.0.1:$port"
        UniHost.lines.clear()
        UniHost.prompts.clear()
        UniHost.chooser.clear()
        UniHost.exited = false
        UniHost.output = out
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        UniHost.activity = activity
    }

    /** Launches the app the way the host does at start; query is the launch query, if any. */
    fun launch(query: io.dcloud.uts.UTSJSONObject? = null): AppDriver {
        uni.UNI1A1A39A.main(OnLaunchOptions(query = query))
        settle()
        return this
    }

    /** Passes the privacy welcome screen the way a user does: "阅读并继续", then "同意并继续" in the dialog. */
    fun consent(): AppDriver {
        tap("阅读并继续")
        tap("同意并继续")
        return this
    }

    /**
     * Signs in as a seeded user (api-seed.json "users") without the login page: the API stand-in opens
     * a session and the app stores it as a login would.
     */
    fun loginAs(userId: String): AppDriver {
        val (token, user) = api.withState { s ->
            val user = s.table("users").first { it["id"] == userId }
            val token = "token-" + s.nextId()
            s.sessions[token] = userId
            token to user
        }
        fun field(k: String) = user[k]?.toString() ?: ""
        uni.UNI1A1A39A.persistLogin(uni.UNI1A1A39A.LoginResult(token, userId, field("phone"), field("username"), field("name"),
            field("nickName"), field("imageUrl"), (user["role"] as? Number)?.toInt()), field("phone"))
        settle()
        return this
    }

    /** Runs the main thread until no task is due and no background request is pending. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20000
        do {
            looper.idle()
            flushJobs()
            if (UniHost.pending.get() == 0 && looper.isIdle) {
                break
            }
            Thread.sleep(5)
        } while (System.currentTimeMillis() < deadline)
    }

    /** Lets ms of app time pass: due timers run. */
    fun pass(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step))
            settle()
            left -= step
        }
    }

    fun open(url: String) {
        val target = if (url.startsWith("/")) url else "/$url"
        if (UniRouter.pages.isEmpty() || UniRouter.pages.last().instance == null) {
            reLaunch(ReLaunchOptions(url = target))
        } else {
            navigateTo(NavigateToOptions(url = target))
        }
        settle()
    }

    fun tap(text: String): Boolean = UniScreen.tap(text).also { settle() }

    fun input(field: String, text: String): Boolean = UniScreen.input(field, text).also { settle() }

    /** Turns the picker-view of class field to rows indexes (one per column). */
    fun pick(field: String, indexes: List<Int>): Boolean = UniScreen.pick(field, indexes).also { settle() }
    fun swipe(swiper: String, index: Int): Boolean = UniScreen.swipe(swiper, index).also { settle() }
    /** Drags one finger dx, dy across the node of class field (its touch handlers). */
    fun drag(field: String, dx: Number, dy: Number): Boolean = UniScreen.drag(field, dx, dy).also { settle() }

    /** Turns Android's (Robolectric's) connectivity on or off and tells the registered network callbacks. */
    fun network(on: Boolean) {
        val cm = UniHost.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        val network = ShadowNetwork.newInstance(1)
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
        settle()
    }

    fun back() {
        pressBack()
        settle()
    }

    fun screen(): String = UniScreen.render()

    /** Applies one action line; returns what it prints. */
    fun apply(line: String): String {
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val arg = words.getOrElse(1) { "" }
        when (words[0]) {
            "", "#" -> return ""
            "open" -> open(arg)
            "tap" -> if (!tap(arg)) return "nothing shows \"$arg\"\n"
            "input" -> {
                val (field, text) = arg.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                if (!input(field, text)) return "no input \"$field\"\n"
            }
            "pick" -> {
                val (field, rows) = arg.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                if (!pick(field, rows.split(",").mapNotNull { it.trim().toIntOrNull() })) return "no picker \"$field\"\n"
            }
            // As the login page does once signed in: the shell opens again on its home tab.
            "login" -> {
                loginAs(arg)
                uni.UNI1A1A39A.openMainTab("home")
                settle()
            }
            "back" -> back()
            "swipe" -> {
                val (swiper, index) = arg.split(Regex("\\s+"), limit = 2).let { it[0] to (it.getOrElse(1) { "" }.toIntOrNull() ?: 0) }
                if (!swipe(swiper, index)) return "no swiper \"$swiper\"\n"
            }
            "drag" -> {
                val (field, by) = arg.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" }.split(",").map { d -> d.trim().toDoubleOrNull() ?: 0.0 } }
                if (!drag(field, by.getOrElse(0) { 0.0 }, by.getOrElse(1) { 0.0 })) return "no touch handler on \"$field\"\n"
            }
            "wait" -> pass(arg.toLong())
            "choose" -> UniHost.chooser.addLast(File(arg).absolutePath)
            // A permission the user has granted in the system settings, e.g. "grant CAMERA".
            "grant" -> {
                shadowOf(activity.application).grantPermissions("android.permission." + arg)
                UTSAndroid.answerPending(activity)
                settle()
            }
            // Android's connectivity going off or on, e.g. "network off": the app's network callbacks hear of
            // it; prints the requests the API stand-in served meanwhile (a recovery's reloads).
            "network" -> {
                val before = api.requests.size
                network(arg == "on")
                return api.requests.drop(before).joinToString("") { "served: $it\n" }
            }
            "setting" -> {
                val (key, value) = arg.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                UniHost.settings[key] = value
            }
            "screen" -> return screen()
            else -> if (!words[0].startsWith("#")) return "unknown action: ${words[0]}\n"
        }
        return ""
    }

    override fun close() {
        UniRouter.pages.toList().reversed().forEach { UniRouter.close(it) }
        api.stop()
    }
}

/** The host's activity: it hands permission answers to the runtime. */
class HostActivity : Activity() {
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        UTSAndroid.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
