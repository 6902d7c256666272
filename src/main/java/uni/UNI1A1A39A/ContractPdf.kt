/*
 * Holds a path and a filename, both marked non-null for JSON mapping.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ContractPdf (
    @JsonNotNull open var path: String,
    @JsonNotNull open var filename: String
) : UTSObject()
