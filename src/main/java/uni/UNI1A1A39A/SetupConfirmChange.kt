/*
 * Packs the page's loading, switching, generating and selection state with the record list and a
 * showcase setter, so a no-argument call hands them all to the page's confirm-change logic.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupConfirmChange(private val loading: Ref<Boolean>, private val switching: Ref<Boolean>, private val hasGeneratingRecord: ComputedRef<Boolean>, private val selectedRecordId: Ref<String>, private val records: Ref<UTSArray<AuditionRecord>>, private val setAsShowcase: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesActorChangeShowcase.genConfirmChangeFn(this.loading, this.switching, this.hasGeneratingRecord, this.selectedRecordId, this.records, this.setAsShowcase)
    }
}
