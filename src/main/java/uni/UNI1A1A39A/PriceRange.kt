/*
 * Holds a min and max Number as a reactive-capable object; __v_create wraps this instance in a
 * PriceRangeReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 价格区间
 */
open class PriceRange (
    @JsonNotNull open var min: Number,
    @JsonNotNull open var max: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PriceRangeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
