/*
 * Wraps a ContractAgreement so that name and url are read through _tRG and written through _tRS,
 * with the values kept in the wrapped object.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ContractAgreementReactiveObject(override var __v_raw: ContractAgreement, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : ContractAgreement(name = __v_raw.name, url = __v_raw.url), IUTSReactive<ContractAgreement> {
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key drops the write, leaving __v_raw unchanged and _tRS uncalled.
            if (!__v_canSet("name")) {
                return
            }
            // Read before assignment so that _tRS gets the replaced value.
            val old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", old, value)
        }
    override var url: String
        get() = _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val old = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", old, value)
        }
    /**
     * Returns a new wrapper over the same __v_raw with the given flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ContractAgreementReactiveObject {
        return ContractAgreementReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
