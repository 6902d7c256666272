/*
 * Exposes the app view model as GenApp through two properties.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
            // The as cast throws if appVm is not a GenApp.
            return appVm as GenApp;
        }
    open val `$vm`: GenApp
        get() {
            return appVm as GenApp;
        }
}
