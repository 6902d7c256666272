/*
 * Holds one selectable API environment as a key, a label and a url, all non-null. __v_create wraps
 * the instance in an ApiEnvironmentReactiveObject carrying the requested readonly, shallow and
 * skip flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ApiEnvironment : UTSReactiveObject {
    @JsonNotNull
    open var key: String
    @JsonNotNull
    open var label: String
    @JsonNotNull
    open var url: String
    constructor(key: String, label: String, url: String) : super() {
        this.key = key
        this.label = label
        this.url = url
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ApiEnvironmentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
