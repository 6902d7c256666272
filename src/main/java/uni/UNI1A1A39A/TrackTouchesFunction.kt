package uni.UNI1A1A39A

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref

// Function reference to the crop page's local trackTouches function, bound to the captured gesture state.
internal class TrackTouchesFunction(private val `$touchCount`: Ref.ObjectRef<Number>, private val `$gesturing`: io.dcloud.uniapp.vue.Ref<Boolean>, private val `$lastTouchDistance`: Ref.ObjectRef<Number>, private val `$lastTouchX`: Ref.ObjectRef<Number>, private val `$lastTouchY`: Ref.ObjectRef<Number>) : (UniTouchEvent) -> Unit {
    override fun invoke(touchEvent: UniTouchEvent) {
        // Passes the shared ObjectRef holders rather than their values, so anything the callee
        // writes to them carries over to the next touch event.
        GenPagesActorCertificateCrop.`setup$lambda$17$gen_trackTouches_fn`(`$touchCount`, `$gesturing`, `$lastTouchDistance`, `$lastTouchX`, `$lastTouchY`, touchEvent)
    }
}
