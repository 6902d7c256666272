// Stand-in for the uni-app x runtime: options and results of chooseImage and the save-to-album APIs (module DCloudUniMedia).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class IMediaError(var errMsg: String, var errCode: Number = 1101001)

open class ChooseImageTempFile(var path: String, var size: Number, var name: String = path.substringAfterLast('/'))
open class ChooseImageSuccess(
    var tempFilePaths: UTSArray<String>,
    var tempFiles: UTSArray<ChooseImageTempFile>,
    var errMsg: String = "chooseImage:ok",
)
open class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)

open class SaveImageToPhotosAlbumSuccess(var path: String)
open class SaveImageToPhotosAlbumOptions(
    var filePath: String,
    var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)
open class SaveVideoToPhotosAlbumSuccess(var path: String = "")
open class SaveVideoToPhotosAlbumOptions(
    var filePath: String,
    var success: ((SaveVideoToPhotosAlbumSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)
