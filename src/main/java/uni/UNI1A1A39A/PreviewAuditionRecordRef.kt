/*
 * Wraps three captured function references into a one-argument callable; each invoke passes them,
 * followed by the given audition record, to the component's static preview function, so callers
 * supply only the record.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

// Reference to the setup's local previewAuditionRecord function, bound to its captured state.
internal class PreviewAuditionRecordRef : Function1<AuditionRecord, Unit> {
    override fun invoke(record: AuditionRecord) {
        GenComponentsTabsActorMaterialTabContent.setupLambda246GenPreviewAuditionRecordFn(this.isCompleted, this.showFailure, this.auditionStatusText, record)
    }
    constructor(isCompleted: KFunction<Boolean>, showFailure: KFunction<Unit>, auditionStatusText: KFunction<String>) {
        this.isCompleted = isCompleted
        this.showFailure = showFailure
        this.auditionStatusText = auditionStatusText
    }
    private val isCompleted: KFunction<Boolean>
    private val showFailure: KFunction<Unit>
    private val auditionStatusText: KFunction<String>
}
