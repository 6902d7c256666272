/*
 * Pairs a numeric key with a display label as a UTSObject.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BillFilter(@JsonNotNull open var key: Number, @JsonNotNull open var label: String) : UTSObject()
