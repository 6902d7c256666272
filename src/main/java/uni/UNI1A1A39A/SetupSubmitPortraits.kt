/*
 * Turns the portrait submit step into a function that takes material ids. The constructor captures
 * the sheet's shared state: the session, the submitting, visible, open and closing flags, the
 * transition version and the close timer. It also captures the callables that check the session,
 * touch slots, cancel timers and stop the spinner.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup's local gen_submitPortraits_fn.
internal class SetupSubmitPortraits (
    private val sheetSession: Ref.ObjectRef<Number>,
    private val submitting: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val isSheetSessionCurrent: KFunction<Boolean>,
    private val portraitSlots: io.dcloud.uniapp.vue.Ref<UTSArray<PortraitSlot>>,
    private val touchSlots: KFunction<Unit>,
    private val sheetVisible: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val closing: Ref.BooleanRef,
    private val cancelTransitionTimers: KFunction<Unit>,
    private val sheetOpen: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val transitionVersion: Ref.ObjectRef<Number>,
    private val closeTimer: Ref.ObjectRef<Number>,
    private val stopLoadingSpin: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : Function1<UTSArray<PortraitMaterialId>, Unit> {
    /**
     * The session, closing flag, transition version and close timer are held in
     * kotlin.jvm.internal boxes. Any write the routine makes to them is seen by every other holder
     * of the same box.
     */
    override fun invoke(materialIds: UTSArray<PortraitMaterialId>) = GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_submitPortraits_fn`(sheetSession, submitting, isSheetSessionCurrent, portraitSlots, touchSlots, sheetVisible, closing, cancelTransitionTimers, sheetOpen, transitionVersion, closeTimer, stopLoadingSpin, instance, materialIds)
}
