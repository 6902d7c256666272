/*
 * Carries eleven non-null fields for one feed card and can hand out a reactive wrapper of itself.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 演员卡片数据结构
 */
open class FeedItem(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var recordId: String,
    @JsonNotNull
    open var actorId: String,
    @JsonNotNull
    open var feedIndex: Number,
    @JsonNotNull
    open var videoAssetsId: String,
    @JsonNotNull
    open var src: String,
    @JsonNotNull
    open var poster: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var avatarLetter: String,
    @JsonNotNull
    open var displayName: String,
    @JsonNotNull
    open var auditionStyleName: String
) : UTSReactiveObject() {

    /**
     * Builds the wrapper over this very instance, not a copy, so writes accepted by the wrapper
     * change this object's own fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeedItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
