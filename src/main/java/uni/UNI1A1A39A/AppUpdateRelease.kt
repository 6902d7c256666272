/*
 * Describes one app release with its version, an Android and an iOS URL, a force-update flag and
 * release notes. __v_create wraps the instance in an AppUpdateReleaseReactiveObject with the
 * requested flags.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class AppUpdateRelease : UTSReactiveObject {
    @JsonNotNull
    open var version: String
    @JsonNotNull
    open var androidApkUrl: String
    @JsonNotNull
    open var iosStoreUrl: String
    @JsonNotNull
    open var forceUpdate: Boolean
    @JsonNotNull
    open var releaseNotes: UTSArray<String>
    /**
     * forceUpdate defaults to false but comes before releaseNotes, which has no default, so a
     * caller relying on that default must pass releaseNotes by name.
     */
    constructor(version: String, androidApkUrl: String, iosStoreUrl: String, forceUpdate: Boolean = false, releaseNotes: UTSArray<String>) : super() {
        this.version = version
        this.androidApkUrl = androidApkUrl
        this.iosStoreUrl = iosStoreUrl
        this.forceUpdate = forceUpdate
        this.releaseNotes = releaseNotes
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppUpdateReleaseReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
