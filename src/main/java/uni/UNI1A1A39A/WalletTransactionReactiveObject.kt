/*
 * Gives a WalletTransaction the same reactive access pattern as the detail record. Reads of id,
 * the two types, content, amount, createTime and timestamp go through _tRG with this wrapper's
 * readonly and shallow flags. Writes go through __v_canSet, then a store into __v_raw, then _tRS
 * with the old and new values. Apart from the three flags the wrapper keeps no data of its own, so
 * __v_raw is the one place the values live.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values passed to the superclass constructor are never read again, since every property
 * below is overridden to use __v_raw.
 */
class WalletTransactionReactiveObject(
    override var __v_raw: WalletTransaction,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): WalletTransaction(__v_raw.id, __v_raw.transactionType, __v_raw.businessType, __v_raw.content, __v_raw.amount, __v_raw.createTime, __v_raw.timestamp), IUTSReactive<WalletTransaction> {

    override var __v_isReadonly: Boolean = __v_isReadonly

    override var __v_isShallow: Boolean = __v_isShallow

    override var __v_skip: Boolean = __v_skip

    /**
     * The clone keeps pointing at the same WalletTransaction, so only the flags differ between the
     * original and the copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WalletTransactionReactiveObject {
        return WalletTransactionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused id write returns quietly, so a caller that needs to know whether it took
            // effect must read id back.
            if (!__v_canSet("id")) {
                return
            }
            // Holding the old id here is what lets _tRS receive the previous value after __v_raw
            // is overwritten.
            val rawValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var transactionType: Number
        get() {
            // transactionType and businessType are plain Numbers. The wrapper does not check their
            // values; it only routes them through _tRG.
            return _tRG(__v_raw, "transactionType", __v_raw.transactionType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transactionType")) {
                return
            }
            val rawValue = __v_raw.transactionType
            __v_raw.transactionType = value
            _tRS(__v_raw, "transactionType", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var businessType: Number
        get() {
            return _tRG(__v_raw, "businessType", __v_raw.businessType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("businessType")) {
                return
            }
            val rawValue = __v_raw.businessType
            __v_raw.businessType = value
            _tRS(__v_raw, "businessType", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val rawValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var amount: Number
        get() {
            return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val rawValue = __v_raw.amount
            __v_raw.amount = value
            _tRS(__v_raw, "amount", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val rawValue = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", rawValue, value)
        }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var timestamp: Number
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val rawValue = __v_raw.timestamp
            __v_raw.timestamp = value
            // This is the last of the seven setters. A field added to WalletTransaction needs a
            // matching constructor argument and override here, or accesses to it would use the
            // wrapper's own copy instead of __v_raw.
            _tRS(__v_raw, "timestamp", rawValue, value)
        }
}
