/*
 * Pairs a PDF's file path with its file name; both are non-null strings given to the constructor.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 处理后的 PDF 文件信息
 */
open class PdfPreviewFile : UTSObject {
    @JsonNotNull
    open var path: String
    @JsonNotNull
    open var filename: String
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    constructor(path: String, filename: String) : super() {
        this.path = path
        this.filename = filename
    }
}
