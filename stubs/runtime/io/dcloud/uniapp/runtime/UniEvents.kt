// Stand-in for the uni-app x runtime: the event objects the host hands to event handlers (tap, input, touch, swiper, refresher, image load).
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

/** Base of every event: its type and the flag a handler may set. */
open class UniEvent(var type: String) {
    var target: Any? = null
    var currentTarget: Any? = null
    var timeStamp: Number = System.currentTimeMillis()
    var propagationStopped = false
    fun stopPropagation() {
        propagationStopped = true
    }
}

/** A tap or click. */
open class UniPointerEvent(type: String = "click", var clientX: Number = 0, var clientY: Number = 0) : UniEvent(type) {
    var pageX: Number = clientX
    var pageY: Number = clientY
    var x: Number = clientX
    var y: Number = clientY
}

open class UniInputEventDetail(var value: String, var cursor: Number = value.length, var keyCode: Number = 0)
open class UniInputEvent(type: String, var detail: UniInputEventDetail) : UniEvent(type) {
    constructor(value: String) : this("input", UniInputEventDetail(value))
}

open class UniTouch(
    var identifier: Number,
    var pageX: Number,
    var pageY: Number,
    var clientX: Number = pageX,
    var clientY: Number = pageY,
    var screenX: Number = clientX,
    var screenY: Number = clientY,
    var force: Number = 1,
)
open class UniTouchEvent(type: String, var touches: UTSArray<UniTouch>, var changedTouches: UTSArray<UniTouch>) : UniEvent(type)

open class UniSwiperChangeEventDetail(var current: Number, var source: String = "touch", var currentItemId: String = "")
open class UniSwiperChangeEvent(type: String, var detail: UniSwiperChangeEventDetail) : UniEvent(type) {
    constructor(current: Number) : this("change", UniSwiperChangeEventDetail(current))
}

open class UniSwiperTransitionEventDetail(var dx: Number, var dy: Number)
open class UniSwiperTransitionEvent(type: String, var detail: UniSwiperTransitionEventDetail) : UniEvent(type) {
    constructor(dx: Number, dy: Number) : this("transition", UniSwiperTransitionEventDetail(dx, dy))
}

open class UniImageLoadEventDetail(var width: Number, var height: Number)
open class UniImageLoadEvent(type: String, var detail: UniImageLoadEventDetail) : UniEvent(type) {
    constructor(width: Number, height: Number) : this("load", UniImageLoadEventDetail(width, height))
}

open class UniRefresherEventDetail(var dy: Number = 0)
open class UniRefresherEvent(type: String, var detail: UniRefresherEventDetail = UniRefresherEventDetail()) : UniEvent(type)
