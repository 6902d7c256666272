/*
 * Carries one revenue breakdown: optional price, rates, fees and tax, plus required mcnName,
 * mcnNickName and receivableAmount. __v_create wraps this very instance in a
 * RevenueBreakdownReactiveObject, passing along the requested readonly, shallow and skip flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RevenueBreakdown(
    open var price: Number? = null,
    open var commissionRate: Number? = null,
    open var mcnCommissionRate: Number? = null,
    @JsonNotNull
    open var mcnName: String,
    @JsonNotNull
    open var mcnNickName: String,
    open var platformServiceFee: Number? = null,
    open var mcnServiceFee: Number? = null,
    open var estimatedTax: Number? = null,
    open var taxRate: Number? = null,
    @JsonNotNull
    open var receivableAmount: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RevenueBreakdownReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
