/*
 * Holds one FAQ entry, a title and its answer, both non-null.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FaqItem(@JsonNotNull
    open var title: String, @JsonNotNull
    open var answer: String
    ) : UTSObject() {
}
