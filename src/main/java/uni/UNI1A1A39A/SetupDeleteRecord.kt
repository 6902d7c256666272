/*
 * Captures the page's delete-related state and callbacks at construction, then on each call
 * forwards them with the chosen record to the page's delete logic.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * recordRequesting is a plain mutable boolean box, not a reactive Ref, so writes through it reach
 * every holder of the same box but are not tracked by the view.
 */
internal class SetupDeleteRecord(private val loading: Ref<Boolean>, private val switching: Ref<Boolean>, private val selectedRecordId: Ref<String>, private val recordRequesting: kotlin.jvm.internal.Ref.BooleanRef, private val styleId: Ref<String>, private val errorMessage: Ref<String>, private val records: Ref<UTSArray<AuditionRecord>>, private val selectedGeneratingPlaceholder: ComputedRef<Boolean>, private val pendingRecordId: Ref<String>, private val generatingRequested: Ref<Boolean>, private val syncPolling: KFunction<Unit>, private val showFailure: KFunction<Unit>): (AuditionRecord) -> Unit {
    override fun invoke(record: AuditionRecord) {
        GenPagesActorChangeShowcase.genDeleteRecordFn(this.loading, this.switching, this.selectedRecordId, this.recordRequesting, this.styleId, this.errorMessage, this.records, this.selectedGeneratingPlaceholder, this.pendingRecordId, this.generatingRequested, this.syncPolling, this.showFailure, record)
    }
}
