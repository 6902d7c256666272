// The start command (host stand-in): runs the app under Robolectric with the API stand-in up,
// launches it, then applies the actions of a file, printing each changed screen and every line the
// host reports (toasts, prompts, page messages).
package host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    System.setProperty("actions", args.firstOrNull() ?: "")
    val result = JUnitCore().run(StartRun::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartRun {
    @Test
    fun run() {
        val path = System.getProperty("actions")
        val actions = if (path.isNullOrEmpty()) emptyList() else File(path).readLines()
        AppDriver { println(it) }.use { app ->
            app.launch()
            var last = app.screen()
            print(last)
            actions.forEach { action ->
                if (action.isBlank() || action.trimStart().startsWith("#")) {
                    return@forEach
                }
                println("> " + action.trim())
                val said = app.apply(action)
                print(said)
                val now = app.screen()
                if (now != last && !action.trim().startsWith("screen")) {
                    print(now)
                }
                last = now
            }
        }
    }
}
