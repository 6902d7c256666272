/*
 * Stateless singleton computing a String from a temperatureType number and a picker index.
 */
package uni.UNI1A1A39A

internal object PickerValueClassRef: Function2<Number, Number, String> {
    override fun invoke(temperatureType: Number, pickerIndex: Number): String {
        return GenComponentsWalletExportSheet.gen_pickerValueClass_fn(temperatureType, pickerIndex)
    }
}
