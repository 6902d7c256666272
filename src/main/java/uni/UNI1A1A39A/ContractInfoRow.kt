package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One label/value row of the contract detail's info card.
 */
open class ContractInfoRow(
    @JsonNotNull open var label: String,
    @JsonNotNull open var value: String
) : UTSObject()
