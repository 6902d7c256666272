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

open class ChooseVideoSuccess(
    var tempFilePath: String,
    var duration: Number = 0,
    var size: Number = 0,
    var height: Number = 0,
    var width: Number = 0,
    var errMsg: String = "chooseVideo:ok",
)
open class ChooseVideoOptions(
    var sourceType: UTSArray<String>? = null,
    var compressed: Boolean? = true,
    var maxDuration: Number? = 60,
    var success: ((ChooseVideoSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)

open class ChooseFileTempFile(var path: String, var size: Number, var name: String = path.substringAfterLast('/'))
open class ChooseFileSuccess(
    var tempFilePaths: UTSArray<String>,
    var tempFiles: UTSArray<ChooseFileTempFile>,
    var errMsg: String = "chooseFile:ok",
)
open class ChooseFileOptions(
    var count: Number? = 100,
    var type: String? = "all",
    var extension: UTSArray<String>? = null,
    var success: ((ChooseFileSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
)
