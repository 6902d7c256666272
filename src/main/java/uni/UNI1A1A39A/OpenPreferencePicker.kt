/*
 * Bundles the thirteen references needed to open the preference picker and passes them, in a fixed
 * order, to GenPagesActorOnboarding on each call. The Refs are passed as references, so any writes
 * the handler makes to the picker key, keyword, open flag or drafts are seen by every other holder
 * of those Refs. Each of the four categories (topic, role, style, refusal) contributes a draft Ref
 * next to its selected Ref.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * showFailure is only stored and handed on here; this class never invokes it itself.
 */
class OpenPreferencePicker (private val preferenceGroups: Ref<UTSArray<PreferenceGroup>>, private val showFailure: KFunction<Unit>, private val pickerKey: Ref<String>, private val pickerDraftTopic: Ref<UTSArray<String>>, private val selectedTopic: Ref<UTSArray<String>>, private val pickerDraftRole: Ref<UTSArray<String>>, private val selectedRole: Ref<UTSArray<String>>, private val pickerDraftStyle: Ref<UTSArray<String>>, private val selectedStyle: Ref<UTSArray<String>>, private val pickerDraftRefusal: Ref<UTSArray<String>>, private val selectedRefusal: Ref<UTSArray<String>>, private val pickerKeyword: Ref<String>, private val pickerOpen: Ref<Boolean>): () -> Unit {
    override operator fun invoke() {
    return GenPagesActorOnboarding.gen_openPreferencePicker_fn(this.preferenceGroups, this.showFailure, this.pickerKey, this.pickerDraftTopic, this.selectedTopic, this.pickerDraftRole, this.selectedRole, this.pickerDraftStyle, this.selectedStyle, this.pickerDraftRefusal, this.selectedRefusal, this.pickerKeyword, this.pickerOpen)
    }
}
