package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The agreement document of a pending contract: its display name and the URL of the file.
 */
open class ContractAgreement(
    @JsonNotNull open var name: String,
    @JsonNotNull open var url: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ContractAgreementReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
