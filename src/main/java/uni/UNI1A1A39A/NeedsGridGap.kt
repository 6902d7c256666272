package uni.UNI1A1A39A

/**
 * A stateless predicate over a column count and an index that delegates the grid gap decision to
 * the material tab.
 */
internal object NeedsGridGap: (Number, Number) -> Boolean {
    override fun invoke(columns: Number, index: Number): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_needsGridGap_fn`(columns, index)
    }
}
