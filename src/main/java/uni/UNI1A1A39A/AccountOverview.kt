/*
 * Carries account summary figures: six nullable numbers that default to null, plus overallRating
 * and nickName, which must be given as non-null strings.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class AccountOverview (
    open var appearanceCount: Number? = null,
    open var totalAmount: Number? = null,
    open var withdrawableAmount: Number? = null,
    @JsonNotNull
    open var overallRating: String,
    open var monthAmount: Number? = null,
    open var consumeAmount: Number? = null,
    @JsonNotNull
    open var nickName: String,
    open var onSchedule: Number? = null
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper around this same instance, so changes made through the wrapper
     * land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AccountOverviewReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
