/*
 * Holds a menu entry's key, title and icon as non-null strings on a UTSObject, with no __v_create
 * hook.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class AccountMenuItem (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var icon: String
) : UTSObject()
