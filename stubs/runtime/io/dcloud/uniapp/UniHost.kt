// Stand-in for the uni-app x host: the one place where the runtime stand-in meets Android and the
// start command. It holds the activity, the main-thread handler, background work, the window
// metrics, the lines the start command prints (toasts, prompts, logs) and the host prompts
// (modal, action sheet) that a tap can answer. It draws nothing.
package io.dcloud.uniapp

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object UniHost {
    var activity: Activity? = null
    val context: Context get() = activity!!.applicationContext
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /** Receives every line the host reports: "toast: …", "modal: …", "log: …". */
    var output: (String) -> Unit = { println(it) }
    val lines = mutableListOf<String>()
    fun report(line: String) {
        lines.add(line)
        output(line)
    }
    /** Background operations still running; the start command waits for them to finish. */
    val pending = AtomicInteger()
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "uni-host").apply { isDaemon = true } }
    fun post(fn: () -> Unit) {
        handler.post(fn)
    }
    fun postDelayed(fn: Runnable, ms: Long) {
        handler.postDelayed(fn, ms)
    }
    /** Runs work off the main thread and hands its result to done on the main thread. */
    fun <T> background(work: () -> T, done: (Result<T>) -> Unit) {
        pending.incrementAndGet()
        pool.execute {
            val r = runCatching(work)
            handler.post {
                try {
                    done(r)
                } finally {
                    pending.decrementAndGet()
                }
            }
        }
    }
    var windowWidth: Number = 375
    var windowHeight: Number = 812
    var safeAreaTop: Number = 24
    var safeAreaBottom: Number = 34
    /** Settings handed in by the start command or a test, such as the API address. */
    val settings = mutableMapOf<String, String>()
    fun setting(key: String): String? = settings[key] ?: System.getProperty(key)
    /** Files the host's chooser hands out, in order, to chooseImage and the other pickers. */
    val chooser = ArrayDeque<String>()
    /** A prompt the host shows above the page (modal, action sheet); a tap on a button answers it. */
    class Prompt(val title: String, val lines: List<String>, val buttons: List<Pair<String, () -> Unit>>)
    val prompts = mutableListOf<Prompt>()
    fun prompt(p: Prompt) {
        prompts.add(p)
        report("prompt: " + (listOf(p.title) + p.lines).filter { it.isNotEmpty() }.joinToString(" | ") + " [" + p.buttons.joinToString(", ") { it.first } + "]")
    }
    /** Answers the topmost prompt with the button whose label is text; false when none matches. */
    fun answerPrompt(text: String): Boolean {
        val p = prompts.lastOrNull() ?: return false
        val b = p.buttons.firstOrNull { it.first == text } ?: p.buttons.firstOrNull { it.first.contains(text) } ?: return false
        prompts.remove(p)
        b.second()
        return true
    }
    /** Set by exit(): the app has asked to close. */
    var exited = false
}
