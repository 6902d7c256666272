/*
 * Builds the text shown with an audition record. Invoke passes the two captured formatting
 * function references and the record to the component's static function and returns its string
 * unchanged.
 */
package uni.UNI1A1A39A

import kotlin.reflect.KFunction

// Reference to the setup's local recordMeta function, bound to its captured state.
internal class RecordMetaRef : Function1<AuditionRecord, String> {
    override fun invoke(record: AuditionRecord): String {
        return GenComponentsTabsActorMaterialTabContent.setupLambda246GenRecordMetaFn(this.shortRecordTime, this.formatAuditionDuration, record)
    }
    constructor(shortRecordTime: KFunction<String>, formatAuditionDuration: KFunction<String>) {
        this.shortRecordTime = shortRecordTime
        this.formatAuditionDuration = formatAuditionDuration
    }
    private val shortRecordTime: KFunction<String>
    private val formatAuditionDuration: KFunction<String>
}
