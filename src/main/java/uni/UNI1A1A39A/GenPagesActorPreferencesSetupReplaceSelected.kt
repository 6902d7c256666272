/*
 * Holds the topic, role, style and refusal id refs and hands them, plus a kind and replacement
 * ids, to GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesActorPreferencesSetupReplaceSelected(private val topicIds: Ref<UTSArray<String>>, private val roleIds: Ref<UTSArray<String>>, private val styleIds: Ref<UTSArray<String>>, private val refusalIds: Ref<UTSArray<String>>): Function2<String, UTSArray<String>, Unit> {
    /**
     * Arguments keep constructor order, with kind and ids last.
     */
    override fun invoke(kind: String, ids: UTSArray<String>) {
        return GenPagesActorPreferences.setupLambda55GenReplaceSelectedFn(topicIds, roleIds, styleIds, refusalIds, kind, ids)
    }
}
