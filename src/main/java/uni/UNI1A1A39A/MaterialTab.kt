/*
 * Plain serializable pair of a numeric type and a text label, both marked @JsonNotNull and both
 * mutable.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class MaterialTab(
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var label: String
) : UTSObject()
