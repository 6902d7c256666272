/*
 * Plain record of a withdrawal account: a type code and its text, the real name, the account
 * number, the bank and the branch. As a UTSReactiveObject, it builds its reactive form through
 * __v_create, which wraps this very instance.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "SENSELESS_COMPARISON")
open class PaymentAccount : UTSReactiveObject {
    @JsonNotNull
    open var withdrawalType: Number
    @JsonNotNull
    open var withdrawalTypeText: String
    @JsonNotNull
    open var realName: String
    @JsonNotNull
    open var accountNo: String
    @JsonNotNull
    open var bankName: String
    @JsonNotNull
    open var bankBranch: String
    constructor(withdrawalType: Number, withdrawalTypeText: String, realName: String, accountNo: String, bankName: String, bankBranch: String) : super() {
        this.withdrawalType = withdrawalType
        this.withdrawalTypeText = withdrawalTypeText
        this.realName = realName
        this.accountNo = accountNo
        this.bankName = bankName
        this.bankBranch = bankBranch
    }
    /**
     * Hands this instance, not a copy, to the wrapper, so writes through the wrapper change these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PaymentAccountReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
