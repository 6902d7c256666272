/*
 * Holds one icon entry as a font class string and a unicode string; JsonNotNull on both backing
 * fields marks them as non-null for JSON parsing.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class IconsDataItem: UTSObject {
    @field:JsonNotNull
    open var font_class: String;
    @field:JsonNotNull
    open var unicode: String;
    constructor(font_class: String, unicode: String) {
        this.font_class = font_class
        this.unicode = unicode
    }
}
