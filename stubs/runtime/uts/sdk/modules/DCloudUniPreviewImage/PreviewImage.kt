// Stand-in for the uni-app x runtime: options of previewImage (module DCloudUniPreviewImage).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(var current: Any? = null, var urls: UTSArray<String>)
