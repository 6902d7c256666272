// Stand-in for the uni-app x runtime: the file system manager returned by getFileSystemManager (module DCloudUniFileSystemManager).
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.UniHost
import java.io.File
import java.util.Base64

open class IFileSystemManagerFail(var errMsg: String, var errCode: Number = 1300002, var errSubject: String = "uni-fileSystemManager")
/** data is a String: the file text (utf-8) or its base64 form. */
open class ReadFileSuccessResult(var data: Any)
open class ReadFileOptions(
    var encoding: String? = null,
    var filePath: String,
    var success: ((ReadFileSuccessResult) -> Unit)? = null,
    var fail: ((IFileSystemManagerFail) -> Unit)? = null,
)

/** Reads files off the main thread; callbacks arrive on the main thread. */
open class FileSystemManager {
    fun readFile(options: ReadFileOptions) {
        val file = resolve(options.filePath)
        val base64 = options.encoding.equals("base64", ignoreCase = true)
        run("readFile", { ReadFileSuccessResult(file.readBytes().let { if (base64) Base64.getEncoder().encodeToString(it) else String(it, Charsets.UTF_8) }) }, options.success, options.fail)
    }

    private fun <R> run(api: String, work: () -> R, success: ((R) -> Unit)?, fail: ((IFileSystemManagerFail) -> Unit)?) {
        UniHost.background(work) { r ->
            r.fold({ success?.invoke(it) }, { fail?.invoke(IFileSystemManagerFail("$api:fail " + (it.message ?: it.javaClass.simpleName))) })
        }
    }

    companion object {
        /** A path as the app passes it: "file://…", absolute, or relative to the app's files folder. */
        fun resolve(path: String): File {
            val p = path.removePrefix("file://")
            return if (p.startsWith("/")) File(p) else File(UniHost.context.filesDir, p)
        }
    }
}
