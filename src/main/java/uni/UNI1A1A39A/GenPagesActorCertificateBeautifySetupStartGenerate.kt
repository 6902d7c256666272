/*
 * Gathers the fourteen values that gen_startGenerate_fn needs and exposes them as one no-argument
 * action. Reactive refs, plain Kotlin boxes and KFunction references are captured once and
 * forwarded in a fixed order. stopPolling, rememberResult and scheduleResultPolling arrive as
 * callables and are never invoked here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateBeautifySetupStartGenerate : () -> Unit {
    private val generationBusy: ComputedRef<Boolean>
    private val sourcePhotoId: Ref<String>
    private val showFailure: KFunction<Unit>
    private val selectedStyleAvailable: ComputedRef<Boolean>
    private val stopPolling: KFunction<Unit>
    private val submitting: Ref<Boolean>
    private val pendingStyleId: Ref<String>
    private val selectedStyleId: Ref<String>
    private val errorMessage: Ref<String>
    /**
     * This is a mutable box rather than a reactive Ref, so only code holding this same box sees
     * changes to its element.
     */
    private val pageActive: BooleanRef
    /**
     * A Number held in an ObjectRef. Assigning a new element replaces it for all holders of the
     * box, without any reactive notification.
     */
    private val resultRequestVersion: ObjectRef<Number>
    private val isPendingResult: KFunction<Boolean>
    private val rememberResult: KFunction<Unit>
    private val scheduleResultPolling: KFunction<Unit>

    constructor(generationBusy: ComputedRef<Boolean>, sourcePhotoId: Ref<String>, showFailure: KFunction<Unit>, selectedStyleAvailable: ComputedRef<Boolean>, stopPolling: KFunction<Unit>, submitting: Ref<Boolean>, pendingStyleId: Ref<String>, selectedStyleId: Ref<String>, errorMessage: Ref<String>, pageActive: BooleanRef, resultRequestVersion: ObjectRef<Number>, isPendingResult: KFunction<Boolean>, rememberResult: KFunction<Unit>, scheduleResultPolling: KFunction<Unit>) {
        this.generationBusy = generationBusy
        this.sourcePhotoId = sourcePhotoId
        this.showFailure = showFailure
        this.selectedStyleAvailable = selectedStyleAvailable
        this.stopPolling = stopPolling
        this.submitting = submitting
        this.pendingStyleId = pendingStyleId
        this.selectedStyleId = selectedStyleId
        this.errorMessage = errorMessage
        this.pageActive = pageActive
        this.resultRequestVersion = resultRequestVersion
        this.isPendingResult = isPendingResult
        this.rememberResult = rememberResult
        this.scheduleResultPolling = scheduleResultPolling
    }

    /**
     * The argument order must match the shared function's parameter list exactly. Several
     * neighbours share a type, such as the Ref<String> fields and the KFunction<Unit> callables,
     * so a swap would still compile.
     */
    override fun invoke() {
        GenPagesActorCertificateBeautify.gen_startGenerate_fn(this.generationBusy, this.sourcePhotoId, this.showFailure, this.selectedStyleAvailable, this.stopPolling, this.submitting, this.pendingStyleId, this.selectedStyleId, this.errorMessage, this.pageActive, this.resultRequestVersion, this.isPendingResult, this.rememberResult, this.scheduleResultPolling)
    }
}
