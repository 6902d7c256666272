// Stand-in for the uni-app x runtime: the result of getWindowInfo (module DCloudUniGetSystemInfo).
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeAreaInsets(var top: Number, var bottom: Number, var left: Number = 0, var right: Number = 0)
open class SafeArea(var left: Number, var right: Number, var top: Number, var bottom: Number, var width: Number, var height: Number)
open class GetWindowInfoResult(
    var windowWidth: Number,
    var windowHeight: Number,
    var screenWidth: Number,
    var screenHeight: Number,
    var statusBarHeight: Number,
    var pixelRatio: Number,
    var safeArea: SafeArea,
    var safeAreaInsets: SafeAreaInsets,
    var windowTop: Number = 0,
    var windowBottom: Number = 0,
)
