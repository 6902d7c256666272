/*
 * Holds the abort callback of a PDF download; invoking abort runs the function given to the
 * constructor.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSObject

open class PdfDownloadTask : UTSObject {
    open var abort: () -> Unit
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    constructor(abort: () -> Unit) : super() {
        this.abort = abort
    }
}
