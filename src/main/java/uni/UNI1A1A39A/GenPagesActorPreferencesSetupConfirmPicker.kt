/*
 * Packages the selection replacer, the picker key and draft refs, and the close callback into a
 * no-argument callable for GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction2

/**
 * The function references are passed on without being called here, so only the delegate decides
 * whether they run.
 */
internal class GenPagesActorPreferencesSetupConfirmPicker(private val replaceSelected: KFunction2<String, UTSArray<String>, Unit>, private val pickerKey: Ref<String>, private val pickerDraft: Ref<UTSArray<String>>, private val closePicker: KFunction0<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorPreferences.setupLambda55GenConfirmPickerFn(replaceSelected, pickerKey, pickerDraft, closePicker)
    }
}
