/*
 * Models one wallet transaction in which every field is marked JsonNotNull, with the type codes
 * held as numbers. When __v_create is called, it builds a WalletTransactionReactiveObject around
 * itself using the given flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WalletTransaction(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var transactionType: Number,
    @JsonNotNull
    open var businessType: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var amount: Number,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var timestamp: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WalletTransactionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
