// Stand-in for the uni-app x runtime: the video context and the video events (module DCloudUniVideo).
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.runtime.UniEvent

/** Controls the video with this id; there is no player, so it keeps the state and reports each call. */
open class VideoContext(val id: String) {
    var playing = false
        private set
    var position: Number = 0
        private set
    var muted = false
    fun play() {
        playing = true
        UniHost.report("video $id: play")
    }
    fun pause() {
        playing = false
        UniHost.report("video $id: pause")
    }
    fun seek(position: Number) {
        this.position = position
        UniHost.report("video $id: seek $position")
    }
    fun stop() {
        playing = false
        position = 0
        UniHost.report("video $id: stop")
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
