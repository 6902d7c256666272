// Stand-in for the uni-app x runtime: the video context and the video events (module DCloudUniVideo).
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.runtime.UniEvent

/**
 * Controls the video with this id. There is no player: it reports each call and, as a player does,
 * fires the play or pause event of the video node with this id once the call has returned.
 */
open class VideoContext(val id: String) {
    fun play() {
        UniHost.report("video $id: play")
        fire("play")
    }
    fun pause() {
        UniHost.report("video $id: pause")
        fire("pause")
    }
    fun seek(position: Number) {
        UniHost.report("video $id: seek $position")
    }
    private fun fire(type: String) {
        UniHost.post {
            UniScreen.byId(id)?.let { UniScreen.dispatch(it, "on" + type.replaceFirstChar { c -> c.uppercase() }, UniEvent(type)) }
        }
    }
}

open class UniVideoTimeUpdateEventDetail(var currentTime: Number, var duration: Number)
open class UniVideoTimeUpdateEvent(type: String, var detail: UniVideoTimeUpdateEventDetail) : UniEvent(type) {
    constructor(currentTime: Number, duration: Number) : this("timeupdate", UniVideoTimeUpdateEventDetail(currentTime, duration))
}
open class UniVideoErrorEventDetail(var errCode: Number, var errSubject: String, var errMsg: String)
open class UniVideoErrorEvent(type: String, var detail: UniVideoErrorEventDetail) : UniEvent(type) {
    constructor(errCode: Number, errMsg: String) : this("error", UniVideoErrorEventDetail(errCode, "uni-video", errMsg))
}
