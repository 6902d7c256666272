package uni.UNI1A1A39A

import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval

/**
 * The "generating…" animation: every 400 ms the frame advances; onFrame gets the dot stage (1–3),
 * whether the text glows (every other frame), and the two spark stages (0–3 and 0–5).
 */
fun createGenerationAnimation(onFrame: (stage: Number, bright: Boolean, sparkA: Number, sparkB: Number) -> Unit): GenerationAnimation {
    var timer: Number? = null
    var frame = 0
    val stop = fun() {
        if (timer != null) {
            clearInterval(timer)
            timer = null
        }
    }
    val start = fun() {
        stop()
        timer = setInterval(fun() {
            frame++
            onFrame(frame % 3 + 1, frame % 2 == 0, frame % 4, frame % 6)
        }, 400)
    }
    return GenerationAnimation(start, stop)
}
