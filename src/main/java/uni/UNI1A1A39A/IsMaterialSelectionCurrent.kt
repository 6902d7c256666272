/*
 * A two-argument predicate that reports whether a selection, given as a token and an index, is
 * still current. It passes the session check, the preview visibility ref and the preview session
 * holder to the material tab's check, along with both arguments.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class IsMaterialSelectionCurrent: (Number, Number) -> Boolean {
    private val isMaterialSessionCurrent: KFunction<Boolean>
    private val portraitPreviewVisible: Ref<Boolean>
    /**
     * This is a shared mutable holder, so a preview session value written after construction is
     * what later calls hand on.
     */
    private val portraitPreviewSession: ObjectRef<Number>
    constructor(isMaterialSessionCurrent: KFunction<Boolean>, portraitPreviewVisible: Ref<Boolean>, portraitPreviewSession: ObjectRef<Number>) {
        this.isMaterialSessionCurrent = isMaterialSessionCurrent
        this.portraitPreviewVisible = portraitPreviewVisible
        this.portraitPreviewSession = portraitPreviewSession
    }
    override fun invoke(token: Number, index: Number): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_isMaterialSelectionCurrent_fn`(this.isMaterialSessionCurrent, this.portraitPreviewVisible, this.portraitPreviewSession, token, index)
    }
}
