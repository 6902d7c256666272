package uni.UNI1A1A39A

// Reference to the setup's local recordPoster function; it captures nothing, so one shared instance serves.
internal class RecordPosterRef : Function1<AuditionRecord, String> {
    override fun invoke(record: AuditionRecord): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenRecordPosterFn(record)
    }
    companion object {
        @JvmField
        val INSTANCE = RecordPosterRef()
    }
}
