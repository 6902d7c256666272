/*
 * Callable that bundles page state for an action on an AuditionRecord and forwards that state,
 * with the record, to a GenPagesActorChangeShowcase handler. The reactive refs, the computed
 * placeholder flag and the BooleanRef box are shared by reference with the page, and the polling
 * and failure functions are passed on without being called here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * recordRequesting is a plain kotlin.jvm BooleanRef box, so writes to it trigger no reactive
 * updates, unlike the Ref fields beside it.
 */
internal class SetAsShowcase(private val loading: Ref<Boolean>, private val switching: Ref<Boolean>, private val selectedRecordId: Ref<String>, private val recordRequesting: BooleanRef, private val styleId: Ref<String>, private val errorMessage: Ref<String>, private val records: Ref<UTSArray<AuditionRecord>>, private val selectedGeneratingPlaceholder: ComputedRef<Boolean>, private val pendingRecordId: Ref<String>, private val generatingRequested: Ref<Boolean>, private val syncPolling: KFunction<Unit>, private val showFailure: KFunction<Unit>) : (AuditionRecord) -> Unit {
    override fun invoke(value: AuditionRecord) {
        return GenPagesActorChangeShowcase.`setup$lambda$56$gen_setAsShowcase_fn`(this.loading, this.switching, this.selectedRecordId, this.recordRequesting, this.styleId, this.errorMessage, this.records, this.selectedGeneratingPlaceholder, this.pendingRecordId, this.generatingRequested, this.syncPolling, this.showFailure, value)
    }
}
