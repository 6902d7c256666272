/*
 * Describes a preference group with a string key, label, numeric limit and CategoryOption list.
 * Unlike PreferenceGroup it extends UTSObject, defines no __v_create, and its constructor requires
 * all four fields.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PreferenceGroup__1 : UTSObject {
    @JsonNotNull
    open var key: String;
    @JsonNotNull
    open var label: String;
    @JsonNotNull
    open var limit: Number;
    @JsonNotNull
    open var options: UTSArray<CategoryOption>;
    @Suppress("UNCHECKED_CAST")
    constructor(key: String, label: String, limit: Number, options: UTSArray<CategoryOption>) : super() {
        this.key = key
        this.label = label
        this.limit = limit
        this.options = options
    }
}
