/*
 * Wraps the picker key and drawer flag refs as a no-argument callable that delegates to
 * GenPagesActorPreferences.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class GenPagesActorPreferencesSetupClosePicker(private val pickerKey: Ref<String>, private val drawerOpen: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorPreferences.setupLambda55GenClosePickerFn(pickerKey, drawerOpen)
    }
}
