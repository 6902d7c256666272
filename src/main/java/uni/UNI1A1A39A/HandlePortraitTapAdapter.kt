/*
 * Forwards a tap on a portrait slot to a static handler on
 * GenComponentsTabsActorMaterialTabContent, along with the captured refs and callbacks. Unlike the
 * upload adapters, it carries preview state: the portraitPreview refs and the
 * portraitPreviewSession box.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * portraitPreviewSession is a Kotlin ObjectRef, a mutable box whose element the handler may read
 * or replace. Any replacement is seen by every holder of that same box.
 */
internal class HandlePortraitTapAdapter(
    private val portraitItem: KFunction<MaterialItem?>,
    private val portraitSubmitting: KFunction<Boolean>,
    private val retryUpload: KFunction<Unit>,
    private val fromOnboarding: Ref<Boolean>,
    private val queueBatchSubmission: KFunction<Unit>,
    private val openPortraitSheet: KFunction<Unit>,
    private val managing: Ref<Boolean>,
    private val portraitPreviewItems: ComputedRef<UTSArray<PortraitPreviewItem>>,
    private val portraitPreviewSlot: Ref<Number>,
    private val portraitPreviewSession: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val portraitPreviewVisible: Ref<Boolean>,
) : (Number) -> Unit {
    override fun invoke(slot: Number) {
        GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_handlePortraitTap_fn`(portraitItem, portraitSubmitting, retryUpload, fromOnboarding, queueBatchSubmission, openPortraitSheet, managing, portraitPreviewItems, portraitPreviewSlot, portraitPreviewSession, portraitPreviewVisible, slot)
    }
}
