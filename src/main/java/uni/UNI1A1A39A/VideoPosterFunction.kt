package uni.UNI1A1A39A

/** Forwards to the component's generated video poster helper. */
internal object VideoPosterFunction : (MaterialItem) -> String {
    /**
     * This object holds no state, so one shared instance serves every item.
     */
    override fun invoke(item: MaterialItem): String {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_videoPoster_fn`(item)
    }
}
