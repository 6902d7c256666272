/*
 * Packages captured values as a no-argument function object; invoke passes them, in constructor
 * order, to GenComponentsUploadPortraitSheet.scheduleSheetTimers and returns its result.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The timer ObjectRefs are shared boxes, so writes through them reach every holder of the same
 * box, while the Number fields stay as passed at construction.
 */
internal class ScheduleSheetTimers(private val transitionVersion: Number, private val openTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val openTimerTask: KFunction<*>, private val closeVersion: Number, private val sheet: GenComponentsUploadPortraitSheet, private val closeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val closeTimerTask: KFunction<*>, private val sheetVisible: Ref<kotlin.Boolean>, private val sheetOpen: Ref<kotlin.Boolean>): () -> kotlin.Any? {
    override operator fun invoke(): kotlin.Any? {
        return GenComponentsUploadPortraitSheet.scheduleSheetTimers(transitionVersion, openTimer, openTimerTask, closeVersion, sheet, closeTimer, closeTimerTask, sheetVisible, sheetOpen)
    }
}
