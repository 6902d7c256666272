// Stand-in for the uni-app x runtime: the audio player of createInnerAudioContext (module DCloudUniCreateInnerAudioContext).
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.UniHost
import java.io.File

open class ICreateInnerAudioContextFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-createInnerAudioContext")

/**
 * An audio player without sound: play/pause/stop report "audio: …" and fire the matching listeners on the main
 * thread. play() with an empty src or a missing local file fires onError instead. A track without sound never ends.
 */
open class InnerAudioContext {
    var src: String = ""
    var paused = true
        private set
    // A track without sound has no length, so its time stays 0 and onTimeUpdate never fires.
    val duration: Number = 0
    val currentTime: Number = 0
    private var destroyed = false
    private val playListeners = mutableListOf<(Any) -> Unit>()
    private val pauseListeners = mutableListOf<(Any) -> Unit>()
    private val stopListeners = mutableListOf<(Any) -> Unit>()
    private val errorListeners = mutableListOf<(ICreateInnerAudioContextFail) -> Unit>()

    fun onPlay(callback: (Any) -> Unit) { playListeners.add(callback) }
    fun onPause(callback: (Any) -> Unit) { pauseListeners.add(callback) }
    fun onStop(callback: (Any) -> Unit) { stopListeners.add(callback) }
    fun onEnded(callback: (Any) -> Unit) {}
    fun onTimeUpdate(callback: (Any) -> Unit) {}
    fun onError(callback: (ICreateInnerAudioContextFail) -> Unit) { errorListeners.add(callback) }

    fun play() {
        if (destroyed) return
        val local = src.removePrefix("file://")
        if (src.isEmpty() || (local.startsWith("/") && !File(local).exists())) {
            UniHost.report("audio: error $src")
            fire(errorListeners, ICreateInnerAudioContextFail(1107609, "createInnerAudioContext:fail cannot play $src"))
            return
        }
        paused = false
        UniHost.report("audio: play $src")
        fire(playListeners, Unit)
    }
    fun pause() {
        if (destroyed) return
        paused = true
        UniHost.report("audio: pause $src")
        fire(pauseListeners, Unit)
    }
    fun stop() {
        if (destroyed) return
        paused = true
        UniHost.report("audio: stop $src")
        fire(stopListeners, Unit)
    }
    fun destroy() {
        destroyed = true
        paused = true
        listOf(playListeners, pauseListeners, stopListeners, errorListeners).forEach { it.clear() }
    }

    private fun <E> fire(listeners: List<(E) -> Unit>, event: E) {
        val copy = listeners.toList()
        UniHost.post { copy.forEach { it(event) } }
    }
}
