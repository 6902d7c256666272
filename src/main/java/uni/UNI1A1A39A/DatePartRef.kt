package uni.UNI1A1A39A

/**
 * Stateless singleton exposing the date-part formatter as a Number-to-String function.
 */
internal object DatePartRef: Function1<Number, String> {
    override fun invoke(value: Number): String {
        return GenComponentsWalletExportSheet.gen_datePart_fn(value)
    }
}
