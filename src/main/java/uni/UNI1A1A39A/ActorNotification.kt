package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 演员通知: status 1 unread, 2 read; messageType 1 出演, 2 收益, 3 系统, 4 素材, 5 邀约. tab is the main tab
 * the notice leads to ("" for none).
 */
open class ActorNotification(
    @JsonNotNull open var id: String,
    @JsonNotNull open var status: Number,
    @JsonNotNull open var messageType: Number,
    @JsonNotNull open var title: String,
    @JsonNotNull open var content: String,
    @JsonNotNull open var createTime: String,
    @JsonNotNull open var tab: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActorNotificationReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
