/*
 * Holds one contract's fields, each marked JsonNotNull for JSON mapping, and keeps the values
 * itself. __v_create returns a ContractDetailReactiveObject wrapping this instance, so reads and
 * writes through that wrapper land here.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ContractDetail (
    @JsonNotNull open var id: String,
    @JsonNotNull open var userId: String,
    @JsonNotNull open var name: String,
    @JsonNotNull open var projectTypeName: String,
    @JsonNotNull open var categoryNames: UTSArray<String>,
    @JsonNotNull open var platforms: UTSArray<String>,
    @JsonNotNull open var coverImage: String,
    @JsonNotNull open var title: String,
    @JsonNotNull open var description: String,
    @JsonNotNull open var price: Number,
    @JsonNotNull open var revenue: RevenueBreakdown,
    @JsonNotNull open var status: Number,
    @JsonNotNull open var rejectReason: String,
    @JsonNotNull open var orderId: String,
    @JsonNotNull open var hash: String
) : UTSReactiveObject() {
    /**
     * The three flags pass through unchanged, so the wrapper's readonly, shallow and skip settings
     * come only from the caller.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ContractDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
