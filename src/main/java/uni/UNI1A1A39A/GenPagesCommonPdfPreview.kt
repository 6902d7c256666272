/*
 * Shows a locally stored PDF inside a web-view and falls back to an error panel with a retry
 * button. On load, the key from the navigation options looks up a preview entry; the entry
 * supplies the title, and the viewer URL is set and the auth session event subscribed. Once the
 * web-view fires its load event, the file is read as base64 and pushed into the viewer through
 * evalJS calls. A shared read counter, a disposed flag and the preview key tie the asynchronous
 * read to the page's lifetime, so invalidation, a newer read or unload make a pending read's
 * callbacks return without effect.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

open class GenPagesCommonPdfPreview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)

    companion object {
        // Builds the page state and closures once per instance and returns the render function.
        // previewKey, disposed and readVersion are plain captured variables, not refs, so changing
        // them never triggers a re-render; only viewerUrl and errorMessage drive the view.
        var setup = fun(__props: GenPagesCommonPdfPreview): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommonPdfPreview
            val __temp = __ins.renderCache
            val viewerUrl = ref("")
            val errorMessage = ref("")
            // Stays empty until onLoad runs; every lookup and release afterwards goes through this
            // key.
            var previewKey = ""
            var disposed = false
            // Bumped on every new read and on invalidation so that stale read callbacks are ignored
            var readVersion: Number = 0

            fun gen_handleViewerError_fn() {
                errorMessage.value = "PDF 预览加载失败，请重试"
            }
            val handleViewerError = ::gen_handleViewerError_fn

            // Runs from the web-view's load event, so the viewer page exists before any evalJS
            // call. It checks the entry again because it can disappear between onLoad and the
            // viewer finishing its load.
            fun gen_loadLocalPdf_fn() {
                val preview = getPdfPreview(previewKey)
                if (disposed || preview == null) {
                    errorMessage.value = "协议已失效，请返回后重新打开"
                    return
                }
                // Captures this read's version; both callbacks compare it with the live counter,
                // so when reads overlap only the newest one touches the viewer or the error text.
                val requestVersion = ++readVersion
                getFileSystemManager().readFile(ReadFileOptions(
                    encoding = "base64",
                    filePath = preview.path,
                    success = fun(result: ReadFileSuccessResult) {
                        if (disposed || !numberEquals(requestVersion, readVersion)) {
                            return
                        }
                        // Checked again after the asynchronous read, since the entry can vanish
                        // while the file is being read.
                        val currentPreview = getPdfPreview(previewKey)
                        if (currentPreview == null) {
                            errorMessage.value = "协议已失效，请返回后重新打开"
                            return
                        }
                        val data = result.data as String
                        val webview = createWebviewContext("pdf-viewer", null)
                        // A missing viewer context and an empty file both end in the same message
                        // as a web-view load error.
                        if (webview == null || data.length == 0) {
                            handleViewerError()
                            return
                        }
                        // Hand the base64 content to the viewer page in chunks
                        webview.evalJS("window.ACTIDPdf.begin()")
                        var offset: Number = 0
                        // For example, a 100000-character string goes out as three appends
                        // covering 0 to 49152, 49152 to 98304 and 98304 to 100000; Math.min keeps
                        // the last slice from running past the end.
                        val chunkSize: Number = 49152
                        while (offset < data.length) {
                            val chunk = data.substring(offset, Math.min(offset + chunkSize, data.length))
                            // JSON.stringify turns the chunk into a quoted, escaped script literal
                            // so it can be spliced into the evaluated text.
                            webview.evalJS("window.ACTIDPdf.append(" + JSON.stringify(chunk) + ")")
                            offset += chunkSize
                        }
                        webview.evalJS("window.ACTIDPdf.end()")
                    },
                    fail = fun(_: IFileSystemManagerFail) {
                        if (disposed || !numberEquals(requestVersion, readVersion)) {
                            return
                        }
                        errorMessage.value = "PDF 文件读取失败，请返回后重新下载"
                    }
                ))
            }
            val loadLocalPdf = ::gen_loadLocalPdf_fn

            // Does not read the file itself; clearing errorMessage lets the render function show
            // the web-view again while viewerUrl is set, and its load event then starts a new
            // read.
            fun gen_retryPreview_fn() {
                if (getPdfPreview(previewKey) == null) {
                    errorMessage.value = "协议已失效，请返回后重新打开"
                    return
                }
                errorMessage.value = ""
            }
            val retryPreview = ::gen_retryPreview_fn

            // Bumping readVersion drops any read in flight, and clearing viewerUrl removes the
            // web-view, which only onLoad sets again, so the onShow check cannot fire twice.
            fun gen_invalidatePreview_fn() {
                readVersion = readVersion + 1
                viewerUrl.value = ""
                releasePdfPreview(previewKey)
                errorMessage.value = "登录已变化，请返回后重新打开协议"
            }
            val invalidatePreview = ::gen_invalidatePreview_fn

            onLoad(fun(options: OnLoadOptions) {
                // A missing key becomes an empty string, and the leading concatenation forces a
                // string whatever type the option holds.
                previewKey = "" + (options["key"] ?: "")
                val preview = getPdfPreview(previewKey)
                if (preview == null) {
                    errorMessage.value = "协议已失效，请返回后重新打开"
                    return
                }
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = preview.title))
                viewerUrl.value = "/static/pdf-viewer/index.html#native=1"
                // Only subscribed when the entry was found, so a page that failed here never
                // reacts to the session event.
                `$on`(AUTH_SESSION_CHANGED_EVENT, invalidatePreview)
            })
            onShow(fun() {
                // If loading failed, no viewer URL was set, so there is nothing to invalidate.
                if (viewerUrl.value.length > 0 && getPdfPreview(previewKey) == null) {
                    // Catches an entry that went away while the page was hidden.
                    invalidatePreview()
                }
            })
            onUnload(fun() {
                // Setting disposed first makes both read callbacks and any later loadLocalPdf call
                // return early; the version bump covers the same read from the other side.
                disposed = true
                readVersion = readVersion + 1
                `$off`(AUTH_SESSION_CHANGED_EVENT, invalidatePreview)
                releasePdfPreview(previewKey)
            })
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                // The web-view needs a URL and no error, and the error panel needs a non-empty
                // message, so the two are never shown together.
                return _cE("view", _uM("class" to "pdf-page"), _uA(
                    if (isTrue(unref(viewerUrl).length > 0 && unref(errorMessage).length == 0)) {
                        _cV(_component_web_view, _uM("key" to 0, "id" to "pdf-viewer", "class" to "pdf-viewer", "src" to unref(viewerUrl), "onLoad" to loadLocalPdf, "onError" to handleViewerError), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(errorMessage).length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "pdf-error"), _uA(
                            _cE("text", _uM("class" to "pdf-error-text"), _tD(unref(errorMessage)), 1),
                            _cE("button", _uM("class" to "pdf-retry", "onClick" to retryPreview), "重新加载")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once on first access from styles0, whose getter creates a fresh map on every call.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pdf-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "backgroundColor" to "#151515")), "pdf-viewer" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "backgroundColor" to "#151515")), "pdf-error" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "pdf-error-text" to _pS(_uM("color" to "#cccccc", "fontSize" to 14, "textAlign" to "center")), "pdf-retry" to _pS(_uM("marginTop" to 20, "paddingTop" to 0, "paddingRight" to 28, "paddingBottom" to 0, "paddingLeft" to 28, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "color" to "#ffffff", "backgroundColor" to "#333333", "fontSize" to 14)))
            }
    }
}
