/*
 * Captures the saving and loading flags, the picker state refs, the selectedIds lookup and the
 * drawer flag, then forwards them with the requested kind to GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1

internal class GenPagesActorPreferencesSetupOpenPicker(private val saving: Ref<Boolean>, private val loading: Ref<Boolean>, private val pickerKey: Ref<String>, private val pickerDraft: Ref<UTSArray<String>>, private val selectedIds: KFunction1<String, UTSArray<String>>, private val pickerKeyword: Ref<String>, private val collapsedKeys: Ref<UTSArray<String>>, private val drawerOpen: Ref<Boolean>): Function1<String, Unit> {
    /**
     * kind is passed last, after all captured values.
     */
    override fun invoke(kind: String) {
        return GenPagesActorPreferences.setupLambda55GenOpenPickerFn(saving, loading, pickerKey, pickerDraft, selectedIds, pickerKeyword, collapsedKeys, drawerOpen, kind)
    }
}
