/*
 * Wraps a ContractDetail so that every property read and write goes through the reactive helpers.
 * The constructor records the source as __v_raw together with the readonly, shallow and skip
 * flags. Each getter takes the current value from __v_raw at call time and returns what _tRG gives
 * back for it. Each setter asks __v_canSet first, then writes to __v_raw and reports the old and
 * new value to _tRS. Several wrappers can share one source, and a change made directly on the
 * source is what the next read through any of them starts from.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ContractDetailReactiveObject : ContractDetail, io.dcloud.uniapp.vue.IUTSReactive<ContractDetail> {
    /**
     * The super call fills the inherited fields from src, but every property below is overridden
     * to use __v_raw, so those inherited copies are not what callers read or write.
     */
    constructor(src: ContractDetail, isReadonly: Boolean, isShallow: Boolean, skip: Boolean): super(src.id, src.userId, src.name, src.projectTypeName, src.categoryNames, src.platforms, src.coverImage, src.title, src.description, src.price, src.revenue, src.status, src.rejectReason, src.orderId, src.hash) {
        // Keeps a reference to src itself, so writes through this wrapper change src and are
        // visible to anything else holding it.
        __v_raw = src
        __v_isReadonly = isReadonly
        __v_isShallow = isShallow
        __v_skip = skip
    }
    /**
     * The object whose fields hold the actual values; every accessor below reads from it or writes
     * to it.
     */
    override var __v_raw: ContractDetail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Wraps __v_raw rather than this wrapper, so a clone with different flags still points at the
     * same source and wrappers never stack.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ContractDetailReactiveObject {
        return ContractDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Passes the key name, the value currently on __v_raw and both flags to _tRG.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without any exception and
            // __v_raw keeps its value.
            if (!(__v_canSet("id"))) {
                return
            }
            // The old value has to be read before the assignment, or _tRS would get the new value
            // twice; changing id from "a" to "b" reports "a" then "b".
            val old = __v_raw.id
            __v_raw.id = value
            // Reached only after the write went through and __v_raw already holds the new value.
            _tRS(__v_raw, "id", old, value)
        }
    override var userId: String
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("userId"))) {
                return
            }
            val old = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", old, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("name"))) {
                return
            }
            val old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", old, value)
        }
    override var projectTypeName: String
        get() {
            return _tRG(__v_raw, "projectTypeName", __v_raw.projectTypeName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("projectTypeName"))) {
                return
            }
            val old = __v_raw.projectTypeName
            __v_raw.projectTypeName = value
            _tRS(__v_raw, "projectTypeName", old, value)
        }
    override var categoryNames: UTSArray<String>
        get() {
            // The array handed to _tRG is the one stored on __v_raw; the setter below swaps in a
            // whole new array rather than editing elements.
            return _tRG(__v_raw, "categoryNames", __v_raw.categoryNames, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("categoryNames"))) {
                return
            }
            val old = __v_raw.categoryNames
            __v_raw.categoryNames = value
            _tRS(__v_raw, "categoryNames", old, value)
        }
    override var platforms: UTSArray<String>
        get() {
            return _tRG(__v_raw, "platforms", __v_raw.platforms, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("platforms"))) {
                return
            }
            val old = __v_raw.platforms
            __v_raw.platforms = value
            _tRS(__v_raw, "platforms", old, value)
        }
    override var coverImage: String
        get() {
            return _tRG(__v_raw, "coverImage", __v_raw.coverImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("coverImage"))) {
                return
            }
            val old = __v_raw.coverImage
            __v_raw.coverImage = value
            _tRS(__v_raw, "coverImage", old, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("title"))) {
                return
            }
            val old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", old, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("description"))) {
                return
            }
            val old = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", old, value)
        }
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("price"))) {
                return
            }
            val old = __v_raw.price
            __v_raw.price = value
            // Setting price from 10 to 12 stores 12 on __v_raw, then calls _tRS(__v_raw, "price",
            // 10, 12).
            _tRS(__v_raw, "price", old, value)
        }
    override var revenue: RevenueBreakdown
        get() {
            // revenue is a nested object; its stored RevenueBreakdown goes to _tRG with the same
            // flags as the flat fields.
            return _tRG(__v_raw, "revenue", __v_raw.revenue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("revenue"))) {
                return
            }
            val old = __v_raw.revenue
            __v_raw.revenue = value
            _tRS(__v_raw, "revenue", old, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("status"))) {
                return
            }
            // Same order as every other setter: check, capture the old value, assign, then report.
            val old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", old, value)
        }
    override var rejectReason: String
        get() {
            return _tRG(__v_raw, "rejectReason", __v_raw.rejectReason, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("rejectReason"))) {
                return
            }
            val old = __v_raw.rejectReason
            __v_raw.rejectReason = value
            _tRS(__v_raw, "rejectReason", old, value)
        }
    override var orderId: String
        get() {
            return _tRG(__v_raw, "orderId", __v_raw.orderId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("orderId"))) {
                return
            }
            val old = __v_raw.orderId
            __v_raw.orderId = value
            _tRS(__v_raw, "orderId", old, value)
        }
    /**
     * A property added to ContractDetail needs its own override here as well, or reads and writes
     * of it would hit the inherited field copied at construction instead of __v_raw.
     */
    override var hash: String
        get() {
            return _tRG(__v_raw, "hash", __v_raw.hash, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("hash"))) {
                return
            }
            val old = __v_raw.hash
            __v_raw.hash = value
            // The key strings given to __v_canSet, _tRG and _tRS are written out by hand and each
            // matches the name of its property.
            _tRS(__v_raw, "hash", old, value)
        }
}
