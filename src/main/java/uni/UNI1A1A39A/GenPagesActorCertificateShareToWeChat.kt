/*
 * Captures a sharing flag, an image URL and a failure callback; each invoke forwards them,
 * together with the Boolean it receives, to a static routine on GenPagesActorCertificate.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateShareToWeChat: Function1<Boolean, Unit> {
    /**
     * Kept as the Ref object, so writes made through it are seen by every other holder of that
     * Ref.
     */
    private val sharing: Ref<Boolean>
    private val imageUrl: ComputedRef<String>
    private val showFailure: KFunction<Unit>
    constructor(sharing: Ref<Boolean>, imageUrl: ComputedRef<String>, showFailure: KFunction<Unit>) {
        this.sharing = sharing
        this.imageUrl = imageUrl
        this.showFailure = showFailure
    }
    override fun invoke(shared: Boolean) {
        return GenPagesActorCertificate.`setup$lambda$44$gen_shareToWeChat_fn`(this.sharing, this.imageUrl, this.showFailure, shared)
    }
}
