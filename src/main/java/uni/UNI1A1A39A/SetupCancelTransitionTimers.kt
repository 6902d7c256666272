/*
 * Wraps three shared Kotlin ObjectRef boxes in a no-argument function that hands them to
 * GenComponentsUploadPortraitSheet.cancelTransitionTimers.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref

internal class SetupCancelTransitionTimers(private val transitionVersion: Ref.ObjectRef<Number>, private val openTimer: Ref.ObjectRef<Number>, private val closeTimer: Ref.ObjectRef<Number>): () -> Unit {
    override operator fun invoke() {
        return GenComponentsUploadPortraitSheet.cancelTransitionTimers(transitionVersion, openTimer, closeTimer)
    }
}
