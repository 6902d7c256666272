/*
 * Supplies fixed app settings by overriding AppConfig with constant name, identifiers, version
 * strings, compiler version and a dark default theme.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "示例应用"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "2.0.5"
    override var versionCode: String = "20005"
    override var uniCompilerVersion: String = "5.26"
    override var defaultAppTheme: String = "dark"
}
