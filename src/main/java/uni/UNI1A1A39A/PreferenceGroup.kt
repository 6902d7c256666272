/*
 * Holds a reactive preference group: a numeric type, label, description, a list of CategoryOption
 * entries and a loading flag. On request it builds a PreferenceGroupReactiveObject around itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PreferenceGroup : UTSReactiveObject {
    @JsonNotNull
    open var type: Number;
    @JsonNotNull
    open var label: String;
    @JsonNotNull
    open var description: String;
    @JsonNotNull
    open var options: UTSArray<CategoryOption>;
    @JsonNotNull
    open var loading: Boolean;
    /**
     * loading defaults to false, so callers may leave it out when creating a group.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(type: Number, label: String, description: String, options: UTSArray<CategoryOption>, loading: Boolean = false) : super() {
        this.type = type
        this.label = label
        this.description = description
        this.options = options
        this.loading = loading
    }
    /**
     * The wrapper receives this very instance as its raw object, so writes through it change these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreferenceGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
