// Stand-in for the uni-app x runtime: image, video and file choosing and album saving (files from the host's chooser queue), the
// video / audio / web-view contexts, the file system manager and the document viewer.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniDocument.OpenDocumentFail
import uts.sdk.modules.DCloudUniDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniVideo.VideoContext
import java.io.File

/** Takes up to count paths from UniHost.chooser; an empty queue fails with "chooseImage:fail cancel". */
fun chooseImage(options: ChooseImageOptions) {
    val count = (options.count ?: 9).toInt().coerceAtLeast(1)
    val paths = mutableListOf<String>()
    while (paths.size < count && UniHost.chooser.isNotEmpty()) paths.add(UniHost.chooser.removeFirst())
    if (paths.isEmpty()) {
        UniHost.post { options.fail?.invoke(IMediaError("chooseImage:fail cancel", 1101001)) }
        return
    }
    UniHost.background({ paths.map { ChooseImageTempFile(it, File(it.removePrefix("file://")).length()) } }) { r ->
        r.fold({ files ->
            options.success?.invoke(ChooseImageSuccess(_uA(*paths.toTypedArray()), _uA(*files.toTypedArray())))
        }, { options.fail?.invoke(IMediaError("chooseImage:fail " + it.message, 1101010)) })
    }
}

/** Takes the next path from UniHost.chooser; an empty queue fails with "chooseVideo:fail cancel". */
fun chooseVideo(options: ChooseVideoOptions) {
    val path = UniHost.chooser.removeFirstOrNull()
    if (path == null) {
        UniHost.post { options.fail?.invoke(IMediaError("chooseVideo:fail cancel", 1101001)) }
        return
    }
    UniHost.background({ File(path.removePrefix("file://")).length() }) { r ->
        r.fold({ size -> options.success?.invoke(ChooseVideoSuccess(path, 0, size)) },
            { options.fail?.invoke(IMediaError("chooseVideo:fail " + it.message, 1101010)) })
    }
}

/**
 * Takes up to count paths from UniHost.chooser whose extension is in options.extension (when given; others stay
 * queued); none fails with "chooseFile:fail cancel".
 */
fun chooseFile(options: ChooseFileOptions) {
    val count = (options.count ?: 100).toInt().coerceAtLeast(1)
    val extensions = options.extension?.toList()?.map { it.removePrefix(".").lowercase() }
    val paths = UniHost.chooser.filter { extensions == null || it.substringAfterLast('.').lowercase() in extensions }.take(count)
    paths.forEach { UniHost.chooser.remove(it) }
    if (paths.isEmpty()) {
        UniHost.post { options.fail?.invoke(IMediaError("chooseFile:fail cancel", 1101001)) }
        return
    }
    UniHost.background({ paths.map { ChooseFileTempFile(it, File(it.removePrefix("file://")).length()) } }) { r ->
        r.fold({ files ->
            options.success?.invoke(ChooseFileSuccess(_uA(*paths.toTypedArray()), _uA(*files.toTypedArray())))
        }, { options.fail?.invoke(IMediaError("chooseFile:fail " + it.message, 1101010)) })
    }
}

/** Copies the file into the "album" folder under the app's files folder and reports "album: <name>". */
private fun saveToAlbum(api: String, filePath: String, success: (String) -> Unit, fail: ((IMediaError) -> Unit)?) {
    val src = FileSystemManager.resolve(filePath)
    val album = File(UniHost.context.filesDir, "album")
    UniHost.background({
        if (!src.isFile) throw java.io.FileNotFoundException(filePath)
        album.mkdirs()
        src.copyTo(File(album, src.name), overwrite = true)
    }) { r ->
        r.fold({
            UniHost.report("album: " + it.name)
            success(it.path)
        }, { fail?.invoke(IMediaError("$api:fail " + (it.message ?: "error"), 1101009)) })
    }
}

fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    saveToAlbum("saveImageToPhotosAlbum", options.filePath, { options.success?.invoke(SaveImageToPhotosAlbumSuccess(it)) }, options.fail)
}

fun saveVideoToPhotosAlbum(options: SaveVideoToPhotosAlbumOptions) {
    saveToAlbum("saveVideoToPhotosAlbum", options.filePath, { options.success?.invoke(SaveVideoToPhotosAlbumSuccess(it)) }, options.fail)
}

private val videoContexts = mutableMapOf<String, VideoContext>()

/** The context of the video with this id (one per id, so its state persists). */
fun createVideoContext(id: String, component: Any? = null): VideoContext? = videoContexts.getOrPut(id) { VideoContext(id) }

fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()

/** Runs nothing: each evalJS is reported as "webview <id>: evalJS <first 60 chars>". */
open class WebviewContext(val id: String) {
    fun evalJS(js: String) {
        UniHost.report("webview $id: evalJS " + js.take(60))
    }
    fun reload() {
        UniHost.report("webview $id: reload")
    }
}

fun createWebviewContext(id: String, component: Any? = null): WebviewContext? = WebviewContext(id)

private val sharedFileSystemManager = FileSystemManager()

fun getFileSystemManager(): FileSystemManager = sharedFileSystemManager

/** Shows nothing: reports "document: <file name>" (plus " menu" when showMenu); a missing file fails. */
fun openDocument(options: OpenDocumentOptions) {
    val file = FileSystemManager.resolve(options.filePath)
    UniHost.post {
        if (!file.isFile) {
            options.fail?.invoke(OpenDocumentFail(1300002, "openDocument:fail file not found"))
            return@post
        }
        UniHost.report("document: " + file.name + if (options.showMenu == true) " menu" else "")
        options.success?.invoke(AsyncApiSuccessResult())
    }
}
