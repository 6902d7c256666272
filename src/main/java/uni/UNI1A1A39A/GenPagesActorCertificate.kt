/*
 * Builds the certificate page. The setup closure holds all page state in refs and derives display
 * state from them with computed values. It hands those refs to factory objects such as
 * SetupLoadCertificateFunction, registers the onLoad, onReady and onPageShow hooks, and returns
 * the render closure. The companion's setup$lambda$44 and setupLambda44Gen functions take the same
 * refs as parameters and do the loading, the canvas rendering, sharing, copying and saving. A
 * successful fetch or the config callback calls ensureCertificateImages. That function checks its
 * own readiness gates and renders at most one certificate at a time on the offscreen canvas.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives entirely in the companion's setup, styles and option fields; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesActorCertificate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    companion object {
        /**
         * Runs once per page instance. It creates every ref and computed, binds helpers to them,
         * and registers the lifecycle hooks. It returns the render closure, which reads the refs
         * through unref, so the view follows any change to them.
         */
        var setup: (GenPagesActorCertificate) -> Any? = fun(__props: GenPagesActorCertificate): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorCertificate
            val _cache = __ins.renderCache
            // Null until the first successful fetch, and a failed fetch leaves it unchanged. While
            // it is null the fallback state shows statusMessage instead of a card.
            val certificate = ref<ActorCertificate?>(null)
            // Only ever set to "portrait" or "actor" by switchType and syncCertificateType; every
            // computed that branches on it treats anything other than "portrait" as the actor
            // side.
            val certificateType = ref<String>("portrait")
            // True only while a certificate fetch is in flight; the loader returns at once while
            // it is set, so overlapping calls never start a second request.
            val certificateLoading = ref(false)
            val accountLoading = ref(false)
            // Set true on both profile success and failure, so pageLoading stops waiting on the
            // account even when the profile request fails.
            val accountLoaded = ref(false)
            // onLoad already loads everything, so the first page show is skipped
            val skipNextPageShow = ref(true)
            // True only when the fetched profile's signed field equals 2, and forced to false when
            // the profile request fails; it gates the actor certificate and widens when the
            // portrait card shows.
            val actorQualified = ref(false)
            // Re-entry guard for saveImage; cleared only by the album save callbacks or by a
            // failed download.
            val certificateSaving = ref(false)
            val certificateSharing = ref(false)
            // Set by onLoad when the page was opened through a share entry; onReady and onPageShow
            // check it and skip all loading and rendering.
            val redirectingToShare = ref(false)
            // True while one canvas generation is running; ensureCertificateImages does nothing
            // while it is set, so the portrait and actor renders never share the canvas at the
            // same time.
            val certificateGenerating = ref(false)
            val pageCanvasReady = BooleanRef()
            // File URL of the first fetched certificate photo, or "" when there are none or the
            // fetch failed; actor rendering waits until it is non-empty.
            val latestCertificatePhoto = ref("")
            val photosLoading = ref(false)
            // Becomes true once the public config callback has stored the template URLs; until
            // then pageLoading stays true and no rendering starts.
            val publicConfigLoaded = ref(false)
            // Template image for the portrait render, copied from portraitCertificateTemplateUrl
            // when the config arrives; a portrait render never starts while it is "".
            val portraitCertificateTemplatePhoto = ref("")
            val actorCertificateTemplatePhoto = ref("")
            // Shown in the fallback state while certificate is null; replaced by the error message
            // when the certificate fetch fails.
            val statusMessage = ref("证书信息加载失败")
            // Per-type in-progress flags set by ensureCertificateImages before a render;
            // runGeneration clears them, and they stop the same type from being queued twice.
            val portraitRendering = ref(false)
            val actorRendering = ref(false)
            // Local image paths produced by the canvas render; the display computeds prefer these
            // over the server URLs on the certificate.
            val portraitCertificateImageUrl = ref("")
            val actorCertificateImageUrl = ref("")
            // Because && binds tighter than ||, this is true when the config is missing, when a
            // certificate fetch runs with no certificate yet, or when the profile is loading for
            // the first time. A refresh from onPageShow with a certificate already held therefore
            // does not bring back the loading state.
            val pageLoading = computed(fun(): Boolean {
                return !publicConfigLoaded.value || certificateLoading.value && certificate.value == null || accountLoading.value && !accountLoaded.value
            }
            )
            // True only when a certificate is present and its portraitNumber is non-empty.
            val hasPortraitCertificateNumber = computed(fun(): Boolean {
                return certificate.value != null && certificate.value!!.portraitNumber.length > 0
            }
            )
            // The portrait card shows for any qualified actor even without a number; in that case
            // portraitCertificateEmpty turns true and the card shows the placeholder.
            val showPortraitCertificate = computed(fun(): Boolean {
                return actorQualified.value || hasPortraitCertificateNumber.value
            }
            )
            // Requires qualification as well as a number, so an actorNumber on the certificate
            // alone does not show the actor card.
            val hasActorCertificateNumber = computed(fun(): Boolean {
                return actorQualified.value && certificate.value != null && certificate.value!!.actorNumber.length > 0
            }
            )
            // Tabs appear only when both cards can show; with a single card there is nothing to
            // switch between.
            val showCertificateTabs = computed(fun(): Boolean {
                return showPortraitCertificate.value && hasActorCertificateNumber.value
            }
            )
            // Server-side portrait image, or "" with no certificate.
            val portraitCertificateImage = computed(fun(): String {
                if (certificate.value == null) {
                    return ""
                }
                return certificate.value!!.portraitImageUrl
            }
            )
            // Prefers actorShareImageUrl and falls back to actorImageUrl only when the share URL
            // is empty.
            val actorCertificateShareImage = computed(fun(): String {
                if (certificate.value == null) {
                    return ""
                }
                return if (certificate.value!!.actorShareImageUrl.length > 0) certificate.value!!.actorShareImageUrl else certificate.value!!.actorImageUrl
            }
            )
            // A locally rendered portrait wins over the server URL; example: after a render sets
            // portraitCertificateImageUrl to a temp path, that path is shown even if
            // portraitImageUrl is also set.
            val displayPortraitCertificateImage = computed(fun(): String {
                if (portraitCertificateImageUrl.value.length > 0) {
                    return portraitCertificateImageUrl.value
                }
                return portraitCertificateImage.value
            }
            )
            // Same precedence as the portrait side: the local render first, then
            // actorCertificateShareImage.
            val displayActorCertificateImage = computed(fun(): String {
                if (actorCertificateImageUrl.value.length > 0) {
                    return actorCertificateImageUrl.value
                }
                return actorCertificateShareImage.value
            }
            )
            // The single image that preview, sharing and saving act on; it follows the selected
            // tab, not the card that was tapped.
            val generatedCertificateImage = computed(fun(): String {
                return if (certificateType.value == "portrait") displayPortraitCertificateImage.value else displayActorCertificateImage.value
            }
            )
            // Stays false until the config is loaded. After that, a missing number or an empty
            // display image makes the portrait card show the placeholder.
            val portraitCertificateEmpty = computed(fun(): Boolean {
                return publicConfigLoaded.value && (!hasPortraitCertificateNumber.value || displayPortraitCertificateImage.value.length == 0)
            }
            )
            // Unlike the portrait side, this is not gated on the config and looks only at whether
            // an image exists.
            val actorCertificateEmpty = computed(fun(): Boolean {
                return displayActorCertificateImage.value.length == 0
            }
            )
            // Picks the empty flag of the selected tab; it hides the share row and blocks preview.
            val currentCertificateEmpty = computed(fun(): Boolean {
                return if (certificateType.value == "portrait") portraitCertificateEmpty.value else actorCertificateEmpty.value
            }
            )
            // The replace-photo button shows only on the actor tab, with an actor number, an actor
            // image and a loaded actor template.
            val canReplaceActorPhoto = computed(fun(): Boolean {
                return certificateType.value == "actor" && hasActorCertificateNumber.value && !actorCertificateEmpty.value && actorCertificateTemplatePhoto.value.length > 0
            }
            )
            // Number of the selected certificate type, or ""; copyLink refuses to copy when it is
            // empty.
            val certificateNumber = computed(fun(): String {
                if (certificate.value == null) {
                    return ""
                }
                return if (certificateType.value == "portrait") certificate.value!!.portraitNumber else certificate.value!!.actorNumber
            }
            )
            // Joins the holder's name, "的" and the type name, with a fixed fallback when the type
            // name is empty. Example: name "A" on the actor tab with an empty actorName gives
            // "A的数字演员认证书".
            val certificateTitle = computed(fun(): String {
                if (certificate.value == null) {
                    return "示例应用"
                }
                val c = certificate.value!!
                val typeText = if (certificateType.value == "portrait") c.portraitName else c.actorName
                val fallback = if (certificateType.value == "portrait") "肖像保护证书" else "数字演员认证书"
                return c.name + "的" + (if (typeText.length > 0) typeText else fallback)
            }
            )
            // Each factory result is wrapped in a local fun and taken by reference, so it can be
            // passed on as a KFunction to later factories that cast it back to a plain function
            // type.
            val showFailureFn = GenPagesActorCertificateShowFailure
            fun gen_showFailure_fn(message: String) = showFailureFn(message)
            val showFailure = ::gen_showFailure_fn
            // switchType is the tab click handler; it needs showFailure to warn when the actor tab
            // is not available.
            val switchType = GenPagesActorCertificateSwitchType(hasActorCertificateNumber, showFailure, showPortraitCertificate, certificateType)
            // Rechecks certificateType after the certificate or profile changes, so the selected
            // tab never points at a card that is hidden.
            val syncCertificateTypeFn = GenPagesActorCertificateSyncCertificateType(certificateType, hasActorCertificateNumber, showPortraitCertificate)
            fun gen_syncCertificateType_fn() = syncCertificateTypeFn()
            val syncCertificateType = ::gen_syncCertificateType_fn
            // Bound as the onClick of both certificate cards in the render tree.
            val preview = SetupPreviewFunction(currentCertificateEmpty, generatedCertificateImage)
            val openPhoto = SetupOpenPhotoFunction(canReplaceActorPhoto)
            val shareToWeChat = GenPagesActorCertificateShareToWeChat(certificateSharing, generatedCertificateImage, showFailure)
            // Used only by onLoad; its Boolean result decides whether bootstrap runs.
            val openSharedCertificate = SetupOpenSharedCertificateFunction(redirectingToShare)
            val copyLink = SetupCopyLinkFunction(certificateNumber, showFailure)
            val saveToAlbumFn = GenPagesActorCertificateSaveToAlbum(certificateSaving, showFailure)
            fun gen_saveToAlbum_fn(filePath: String) = saveToAlbumFn(filePath)
            val saveToAlbum = ::gen_saveToAlbum_fn
            // saveImage gets saveToAlbum as a function so both the local-path and the
            // downloaded-file routes end in the same album save.
            val saveImage = GenPagesActorCertificateSaveImage(certificateSaving, generatedCertificateImage, showFailure, saveToAlbum)
            // The nullable certificate ref is passed under a non-null Ref type; the receiving
            // companion functions cast it back to Ref<ActorCertificate?> before reading it.
            val loadCertificateFn = SetupLoadCertificateFunction(certificateLoading, certificate.let { it as Ref<ActorCertificate> }, syncCertificateType, statusMessage)
            // The onLoaded callback lets each caller choose what runs after a successful fetch;
            // bootstrap and onPageShow both pass ensureCertificateImages.
            fun gen_loadCertificate_fn(onLoaded: () -> Unit) = loadCertificateFn(onLoaded)
            val loadCertificate = ::gen_loadCertificate_fn
            // Builds portrait render data from the current portrait template, read when the build
            // runs rather than when it is created.
            val buildPortraitDataFn = SetupBuildPortraitDataFunction(portraitCertificateTemplatePhoto)
            fun gen_buildPortraitData_fn(target: ActorCertificate): CertificateTemplateData = buildPortraitDataFn(target)
            val buildPortraitData = ::gen_buildPortraitData_fn
            val buildActorDataFn = SetupBuildActorDataFunction(latestCertificatePhoto)
            fun gen_buildActorData_fn(target: ActorCertificate, templateUrl: String): CertificateTemplateData = buildActorDataFn(target, templateUrl)
            val buildActorData = ::gen_buildActorData_fn
            // Must equal the id of the canvas element created first in the render tree, because
            // generation draws on that element.
            val canvasId = "certificate-canvas"
            // runGeneration reloads the certificate after a render, so it receives loadCertificate
            // and the certificate ref as well as the image refs.
            val runGenerationFn = SetupRunGenerationFunction(certificateGenerating, canvasId, portraitCertificateImageUrl, actorCertificateImageUrl, certificate.let { it as Ref<ActorCertificate> }, loadCertificate, portraitRendering, actorRendering, showFailure)
            fun gen_runGeneration_fn(data: CertificateTemplateData, onFinished: () -> Unit) = runGenerationFn(data, onFinished)
            val runGeneration = ::gen_runGeneration_fn
            // Takes every gate the render decision reads: the canvas flag, the config flag, the
            // generation and rendering flags, the photo state and both templates.
            val ensureCertificateImagesFn = SetupEnsureCertificateImagesFunction(pageCanvasReady, publicConfigLoaded, certificateGenerating, certificate.let { it as Ref<ActorCertificate> }, hasPortraitCertificateNumber, portraitRendering, portraitCertificateTemplatePhoto, runGeneration, buildPortraitData, hasActorCertificateNumber, actorRendering, photosLoading, latestCertificatePhoto, actorCertificateTemplatePhoto, buildActorData)
            fun gen_ensureCertificateImages_fn() = ensureCertificateImagesFn()
            val ensureCertificateImages = ::gen_ensureCertificateImages_fn
            // The profile loader calls syncCertificateType and ensureCertificateImages itself,
            // because qualification changes which cards can render.
            val loadAccountProfileFn = SetupLoadAccountProfileFunction(accountLoading, accountLoaded, actorQualified, syncCertificateType, ensureCertificateImages, showFailure)
            fun gen_loadAccountProfile_fn() = loadAccountProfileFn()
            val loadAccountProfile = ::gen_loadAccountProfile_fn
            // The photo loader calls ensureCertificateImages after a successful fetch, because the
            // actor render needs the latest photo.
            val loadCertificatePhotosFn = SetupLoadCertificatePhotosFunction(photosLoading, latestCertificatePhoto, ensureCertificateImages)
            fun gen_loadCertificatePhotos_fn() = loadCertificatePhotosFn()
            val loadCertificatePhotos = ::gen_loadCertificatePhotos_fn
            // bootstrap starts the config, profile, photo and certificate requests without waiting
            // on any of them.
            val bootstrap = SetupBootstrapFunction(loadAccountProfile, loadCertificatePhotos, loadCertificate, portraitCertificateTemplatePhoto, actorCertificateTemplatePhoto, publicConfigLoaded, ensureCertificateImages)
            // A share redirect or a home share entry returns before bootstrap, so none of this
            // page's data is fetched.
            onLoad(fun(options: OnLoadOptions){
                if (openSharedCertificate(options)) {
                    return
                }
                bootstrap()
            }
            )
            onReady(fun(){
                // A plain box rather than a ref, because it is only read inside
                // ensureCertificateImages and never by the render function.
                pageCanvasReady.element = true
                // The canvas may become ready after all data has arrived, so rendering is tried
                // here as well; before this point ensureCertificateImages returns without doing
                // anything.
                if (!redirectingToShare.value) {
                    ensureCertificateImages()
                }
            }
            )
            // On later shows, such as coming back from the photo page opened by openPhoto, it
            // refetches the profile, photos and certificate and retries rendering; the config is
            // not fetched again.
            onPageShow(fun(){
                if (redirectingToShare.value) {
                    return
                }
                if (skipNextPageShow.value) {
                    skipNextPageShow.value = false
                    return
                }
                loadAccountProfile()
                loadCertificatePhotos()
                loadCertificate(fun(){
                    ensureCertificateImages()
                }
                )
            }
            )
            // Render closure; the canvas comes first and stays in the tree, outside the scroll
            // view, regardless of state.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("canvas", _uM("id" to "certificate-canvas", "class" to "offscreen-canvas")),
                    _cE("view", _uM("class" to "page-content"), _uA(
                        _cE("image", _uM("class" to "page-background", "src" to unref(PUBLIC_GUEST_HEADER), "mode" to "scaleToFill"), null, 8, _uA("src")),
                        _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "我的证书", "bg-color" to "transparent")),
                        _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                            if (isTrue(unref(pageLoading))) {
                                // Branch 1 of 3: the loading text while pageLoading is true.
                                _cE("view", _uM("key" to 0, "class" to "state"), _uA(
                                    _cE("text", _uM("class" to "state-text"), "正在加载证书...")
                                ))
                            } else if (isTrue(unref(certificate) != null && (unref(showPortraitCertificate) || unref(hasActorCertificateNumber)))) {
                                // Branch 2: a certificate exists and at least one card can show;
                                // it holds the optional tabs, the card stage and the share row.
                                _cE("view", _uM("key" to 1, "class" to "content"), _uA(
                                    if (isTrue(unref(showCertificateTabs))) {
                                        // The indicator slides half the bar's width when
                                        // tab-indicator-actor is applied, which happens only when
                                        // certificateType is "actor".
                                        _cE("view", _uM("key" to 0, "class" to "certificate-tabs"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA("tab-indicator", _uM("tab-indicator-actor" to (unref(certificateType) == "actor"))))), null, 2),
                                            _cE("view", _uM("class" to "certificate-tab", "onClick" to fun(){
                                                // switchType ignores the portrait tab when the
                                                // portrait card is hidden, so the click may leave
                                                // the selection unchanged.
                                                switchType("portrait")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "tab-text"), "肖像保护证书")
                                            ), 8, _uA("onClick")),
                                            _cE("view", _uM("class" to "certificate-tab", "onClick" to fun(){
                                                // Tapping the actor tab without an actor number
                                                // shows a toast instead of switching.
                                                switchType("actor")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "tab-text"), "数字演员认证书")
                                            ), 8, _uA("onClick"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "certificate-stage"), _uA(
                                        if (isTrue(unref(showPortraitCertificate))) {
                                            // Both cards sit stacked in the stage; the front and
                                            // back classes swap their z-order, rotation and dim
                                            // overlay by certificateType, and a tap on either card
                                            // previews the selected type's image.
                                            _cE("view", _uM("key" to 0, "class" to _nC(_uA("certificate-card", _uM("certificate-card-front" to (unref(certificateType) == "portrait"), "certificate-card-back" to (unref(certificateType) == "actor")))), "onClick" to preview), _uA(
                                                if (isTrue(!unref(portraitCertificateEmpty) && unref(displayPortraitCertificateImage).length > 0)) {
                                                    // Shown only when the card is not empty and has an
                                                    // image.
                                                    _cE("image", _uM("key" to 0, "class" to "certificate-image", "src" to unref(displayPortraitCertificateImage), "mode" to "aspectFill"), null, 8, _uA("src"))
                                                } else if (isTrue(unref(portraitCertificateEmpty))) {
                                                    _cE("view", _uM("key" to 1, "class" to "certificate-empty"), _uA(
                                                        _cE("image", _uM("class" to "certificate-empty-icon", "src" to "/static/certificate/beautify-empty@3x.png", "mode" to "aspectFit")),
                                                        _cE("text", _uM("class" to "certificate-empty-text"), "暂未发放")
                                                    ))
                                                } else {
                                                    // Reached only before the config loads, when
                                                    // portraitCertificateEmpty is still false and no
                                                    // image exists; the card then shows only its dim
                                                    // layer.
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to _nC(_uA("certificate-dim", _uM("certificate-dim-on" to (unref(certificateType) == "actor"))))), null, 2)
                                            ), 2)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(unref(hasActorCertificateNumber))) {
                                            // Rendered only when hasActorCertificateNumber is
                                            // true; an actor card without an image shows the same
                                            // placeholder as the portrait card.
                                            _cE("view", _uM("key" to 1, "class" to _nC(_uA("certificate-card", _uM("certificate-card-front" to (unref(certificateType) == "actor"), "certificate-card-back" to (unref(certificateType) == "portrait")))), "onClick" to preview), _uA(
                                                if (unref(displayActorCertificateImage).length > 0) {
                                                    _cE("image", _uM("key" to 0, "class" to "certificate-image", "src" to unref(displayActorCertificateImage), "mode" to "aspectFill"), null, 8, _uA("src"))
                                                } else {
                                                    _cE("view", _uM("key" to 1, "class" to "certificate-empty"), _uA(
                                                        _cE("image", _uM("class" to "certificate-empty-icon", "src" to "/static/certificate/beautify-empty@3x.png", "mode" to "aspectFit")),
                                                        _cE("text", _uM("class" to "certificate-empty-text"), "暂未发放")
                                                    ))
                                                },
                                                _cE("view", _uM("class" to _nC(_uA("certificate-dim", _uM("certificate-dim-on" to (unref(certificateType) == "portrait"))))), null, 2)
                                            ), 2)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(unref(canReplaceActorPhoto))) {
                                            // The stop modifier keeps this tap from bubbling to
                                            // the card's preview handler.
                                            _cE("view", _uM("key" to 2, "class" to "replace-button-hit", "onClick" to withModifiers(openPhoto, _uA("stop"))), _uA(
                                                _cE("view", _uM("class" to "replace-button"), _uA(
                                                    _cE("image", _uM("class" to "replace-icon", "src" to "/static/certificate/replace-image@3x.png", "mode" to "aspectFit")),
                                                    _cE("text", _uM("class" to "replace-text"), "替换图片")
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(!unref(currentCertificateEmpty))) {
                                        // The share row shows only when the selected certificate
                                        // has an image to act on.
                                        _cE("view", _uM("key" to 1, "class" to "share-actions"), _uA(
                                            _cE("view", _uM("class" to _nC(_uA("share-action", _uM("share-action-disabled" to (unref(certificateSharing) || unref(generatedCertificateImage).length == 0)))), "onClick" to fun(){
                                                // false sends to a friend; the disabled class is
                                                // only styling, so shareToWeChat still runs and
                                                // guards itself with certificateSharing.
                                                shareToWeChat(false)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "share-icon-wrap"), _uA(
                                                    _cE("image", _uM("class" to "share-circle", "src" to "/static/certificate/share-circle@3x.png", "mode" to "aspectFit")),
                                                    _cE("image", _uM("class" to "share-icon", "src" to "/static/certificate/wechat@3x.png", "mode" to "aspectFit"))
                                                )),
                                                _cE("text", _uM("class" to "share-label"), "微信好友")
                                            ), 10, _uA("onClick")),
                                            _cE("view", _uM("class" to _nC(_uA("share-action", _uM("share-action-disabled" to (unref(certificateSharing) || unref(generatedCertificateImage).length == 0)))), "onClick" to fun(){
                                                // true selects the timeline target of
                                                // shareCertificateToWeChat.
                                                shareToWeChat(true)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "share-icon-wrap"), _uA(
                                                    _cE("image", _uM("class" to "share-circle", "src" to "/static/certificate/share-circle@3x.png", "mode" to "aspectFit")),
                                                    _cE("image", _uM("class" to "share-icon", "src" to "/static/certificate/moments@3x.png", "mode" to "aspectFit"))
                                                )),
                                                _cE("text", _uM("class" to "share-label"), "朋友圈")
                                            ), 10, _uA("onClick")),
                                            _cE("view", _uM("class" to "share-action", "onClick" to copyLink), _uA(
                                                _cE("view", _uM("class" to "share-icon-wrap"), _uA(
                                                    _cE("image", _uM("class" to "share-circle", "src" to "/static/certificate/share-circle@3x.png", "mode" to "aspectFit")),
                                                    _cE("image", _uM("class" to "share-icon", "src" to "/static/certificate/copy-link@3x.png", "mode" to "aspectFit"))
                                                )),
                                                _cE("text", _uM("class" to "share-label"), "复制链接")
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA("share-action", _uM("share-action-disabled" to unref(certificateSaving)))), "onClick" to saveImage), _uA(
                                                _cE("view", _uM("class" to "share-icon-wrap"), _uA(
                                                    _cE("image", _uM("class" to "share-circle", "src" to "/static/certificate/share-circle@3x.png", "mode" to "aspectFit")),
                                                    _cE("image", _uM("class" to "share-icon", "src" to "/static/certificate/save-image@3x.png", "mode" to "aspectFit"))
                                                )),
                                                _cE("text", _uM("class" to "share-label"), _tD(if (unref(certificateSaving)) "保存中" else "保存图片"), 1)
                                            ), 2)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                // Branch 3: with no certificate it shows statusMessage; with a
                                // certificate whose current type is empty it shows the placeholder
                                // icon and "暂未发放".
                                _cE("view", _uM("key" to 2, "class" to "state"), _uA(
                                    if (isTrue(unref(certificate) != null && unref(currentCertificateEmpty))) {
                                        _cE("image", _uM("key" to 0, "class" to "certificate-empty-icon", "src" to "/static/certificate/beautify-empty@3x.png", "mode" to "aspectFit"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to _nC(_uA("state-text", _uM("certificate-empty-text" to (unref(certificate) != null && unref(currentCertificateEmpty)))))), _tD(if (unref(certificate) == null) unref(statusMessage) else "暂未发放"), 3)
                                ))
                            }
                        ))
                    ))
                ))
            }
        }
        /**
         * Shared error toast with no icon, shown for 2500 ms.
         */
        fun `setup$lambda$44$gen_showFailure_fn`(message: String) {
            uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
        }
        /**
         * Actor is refused with a toast when there is no actor number; portrait is dropped
         * silently when the portrait card is hidden; otherwise the type is stored.
         */
        fun `setup$lambda$44$gen_switchType_fn`(hasActorCertificateNumber: ComputedRef<Boolean>, showFailure: KFunction<Unit>, showPortraitCertificate: ComputedRef<Boolean>, certificateType: Ref<String>, type: String) {
            val showFailure = showFailure as (String) -> Unit
            if (type == "actor" && !hasActorCertificateNumber.value) {
                showFailure("成为数字演员后发放认证书")
                return
            }
            if (type == "portrait" && !showPortraitCertificate.value) {
                return
            }
            certificateType.value = type
        }
        /**
         * Keeps "actor" when still valid, else prefers portrait, then actor, then portrait as a
         * default. Example: with certificateType "actor" but the actor number gone,
         * showPortraitCertificate true gives "portrait"; with both false it still ends at
         * "portrait".
         */
        fun `setup$lambda$44$gen_syncCertificateType_fn`(certificateType: Ref<String>, hasActorCertificateNumber: ComputedRef<Boolean>, showPortraitCertificate: ComputedRef<Boolean>) {
            if (certificateType.value == "actor" && hasActorCertificateNumber.value) {
                return
            }
            if (showPortraitCertificate.value) {
                certificateType.value = "portrait"
                return
            }
            if (hasActorCertificateNumber.value) {
                certificateType.value = "actor"
                return
            }
            certificateType.value = "portrait"
        }
        /**
         * Opens the system image preview with a single-element list holding the selected image;
         * nothing happens when the selected certificate is empty or has no image.
         */
        fun setupLambda44GenPreviewFn(currentCertificateEmpty: ComputedRef<Boolean>, generatedCertificateImage: ComputedRef<String>) {
            if (!currentCertificateEmpty.value && generatedCertificateImage.value.length > 0) {
                uni_previewImage(PreviewImageOptions(current = generatedCertificateImage.value, urls = _uA(generatedCertificateImage.value)))
            }
        }
        /**
         * Rechecks canReplaceActorPhoto, because the handler is also reachable as a plain function
         * and the button may be stale.
         */
        fun setupLambda44GenOpenPhotoFn(canReplaceActorPhoto: ComputedRef<Boolean>) {
            if (!canReplaceActorPhoto.value) {
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/certificate-photo"))
        }
        /**
         * certificateSharing is set before the call and cleared only through the completion
         * callback passed to shareCertificateToWeChat, so a second tap during a share is ignored.
         */
        fun `setup$lambda$44$gen_shareToWeChat_fn`(certificateSharing: Ref<Boolean>, generatedCertificateImage: ComputedRef<String>, showFailure: KFunction<Unit>, toTimeline: Boolean) {
            val showFailure = showFailure as (String) -> Unit
            if (certificateSharing.value) {
                return
            }
            certificateSharing.value = true
            shareCertificateToWeChat(generatedCertificateImage.value, toTimeline, fun(){
                certificateSharing.value = false
            }
            , showFailure)
        }
        /**
         * A non-empty id redirects to the share path built from it and returns true. Example:
         * options id "123" turns into the string "123" through "" + certificateId and redirects.
         * share_entry "home" only raises the flag and returns true, so the page stays without
         * loading.
         */
        fun setupLambda44GenOpenSharedCertificateFn(redirectingToShare: Ref<Boolean>, options: OnLoadOptions): Boolean {
            val certificateId = options["id"]
            if (certificateId != null && ("" + certificateId).length > 0) {
                redirectingToShare.value = true
                uni_redirectTo(RedirectToOptions(url = certificateSharePath("" + certificateId)))
                return true
            }
            if (options["share_entry"] == "home") {
                redirectingToShare.value = true
                return true
            }
            return false
        }
        /**
         * The copied text is certificateShareLink applied to the selected type's number; only the
         * success path shows a toast.
         */
        fun setupLambda44GenCopyLinkFn(certificateNumber: ComputedRef<String>, showFailure: KFunction<Unit>) {
            val showFailure = showFailure as (String) -> Unit
            if (certificateNumber.value.length == 0) {
                showFailure("证书编号尚未生成")
                return
            }
            uni_setClipboardData(SetClipboardDataOptions(data = certificateShareLink(certificateNumber.value), success = fun(res){
                uni_showToast(ShowToastOptions(title = "公开链接已复制", icon = "success"))
            }
            ))
        }
        /**
         * Ends every save that saveImage started: both callbacks clear certificateSaving and
         * report the result.
         */
        fun `setup$lambda$44$gen_saveToAlbum_fn`(certificateSaving: Ref<Boolean>, showFailure: KFunction<Unit>, filePath: String) {
            val showFailure = showFailure as (String) -> Unit
            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(res){
                certificateSaving.value = false
                uni_showToast(ShowToastOptions(title = "已保存到相册", icon = "success"))
            }
            , fail = fun(err){
                certificateSaving.value = false
                showFailure("保存失败，请检查相册权限")
            }
            ))
        }
        fun `setup$lambda$44$gen_saveImage_fn`(certificateSaving: Ref<Boolean>, generatedCertificateImage: ComputedRef<String>, showFailure: KFunction<Unit>, saveToAlbum: KFunction<Unit>) {
            val showFailure = showFailure as (String) -> Unit
            val saveToAlbum = saveToAlbum as (String) -> Unit
            if (certificateSaving.value) {
                return
            }
            if (generatedCertificateImage.value.length == 0) {
                showFailure("证书暂不可用，请稍后重试")
                return
            }
            // Set only after both early returns, so a refused call never leaves the flag stuck.
            certificateSaving.value = true
            if (!generatedCertificateImage.value.startsWith("http://") && !generatedCertificateImage.value.startsWith("https://")) {
                saveToAlbum(generatedCertificateImage.value)
                return
            }
            uni_downloadFile(DownloadFileOptions(url = generatedCertificateImage.value, success = fun(res){
                if (numberEquals(res.statusCode, 200) && res.tempFilePath.length != 0) {
                    saveToAlbum(res.tempFilePath)
                    return
                }
                certificateSaving.value = false
                showFailure("证书图片下载失败")
            }
            , fail = fun(err){
                certificateSaving.value = false
                showFailure("证书图片下载失败")
            }
            ))
        }
        /**
         * Returns at once while a fetch runs, and then the caller's onLoaded is never called. On
         * success it stores the result, clears the flag, syncs the tab and then calls onLoaded; on
         * failure it keeps the old certificate and stores the message.
         */
        fun setupLambda44GenLoadCertificateFn(certificateLoading: Ref<Boolean>, certificate: Ref<ActorCertificate>, syncCertificateType: KFunction<Unit>, statusMessage: Ref<String>, onLoaded: () -> Unit) {
            val certificate = certificate as Ref<ActorCertificate?>
            val syncCertificateType = syncCertificateType as () -> Unit
            if (certificateLoading.value) {
                return
            }
            certificateLoading.value = true
            fetchActorCertificate(fun(result){
                certificate.value = result
                certificateLoading.value = false
                // The tab is synced before onLoaded so any render or display that follows sees a
                // valid certificateType.
                syncCertificateType()
                onLoaded()
            }
            , fun(message){
                certificateLoading.value = false
                statusMessage.value = message
            }
            )
        }
        /**
         * The portrait issue date wins; the general issueDate is used when it is "". The photo
         * slot is "" because the portrait template carries no user photo.
         */
        fun setupLambda44GenBuildPortraitDataFn(portraitCertificateTemplatePhoto: Ref<String>, target: ActorCertificate): CertificateTemplateData {
            val signedAt = if (target.portraitIssueDate.length > 0) target.portraitIssueDate else target.issueDate
            return CertificateTemplateData(true, portraitCertificateTemplatePhoto.value, target.name, target.portraitNumber, signedAt, "")
        }
        /**
         * The actor template URL comes from the caller rather than a ref, and the holder photo is
         * the latest certificate photo.
         */
        fun setupLambda44GenBuildActorDataFn(latestCertificatePhoto: Ref<String>, target: ActorCertificate, templateUrl: String): CertificateTemplateData {
            return CertificateTemplateData(false, templateUrl, target.name, target.actorNumber, target.issueDate, latestCertificatePhoto.value)
        }
        /**
         * Draws one certificate on the canvas. The image callback stores the path in the ref for
         * its type; the finish callback clears the flags, records the render for the certificate
         * id and reloads the certificate; the failure callback clears the flags and may toast.
         */
        fun setupLambda44GenRunGenerationFn(certificateGenerating: Ref<Boolean>, canvasId: String, portraitCertificateImageUrl: Ref<String>, actorCertificateImageUrl: Ref<String>, certificate: Ref<ActorCertificate>, loadCertificate: KFunction<Unit>, portraitRendering: Ref<Boolean>, actorRendering: Ref<Boolean>, showFailure: KFunction<Unit>, data: CertificateTemplateData, onFinished: () -> Unit) {
            val certificate = certificate as Ref<ActorCertificate?>
            val loadCertificate = loadCertificate as (() -> Unit) -> Unit
            val showFailure = showFailure as (String) -> Unit
            certificateGenerating.value = true
            // The image callback can store a path before the finish callback runs, so the display
            // computeds switch to the local image as soon as it arrives.
            generateAndApplyCertificate(canvasId, data, fun(imagePath){
                if (data.isPortrait) {
                    portraitCertificateImageUrl.value = imagePath
                } else {
                    actorCertificateImageUrl.value = imagePath
                }
            }
            , fun(){
                certificateGenerating.value = false
                if (!data.isPortrait) {
                    actorRendering.value = false
                }
                val currentCertificate = certificate.value
                if (currentCertificate != null) {
                    markCertificateRendered(currentCertificate.id, data.isPortrait)
                }
                // onFinished runs only after the reload succeeds; if a certificate fetch is
                // already in flight, loadCertificate returns and onFinished is never called.
                loadCertificate(onFinished)
            }
            , fun(message){
                certificateGenerating.value = false
                if (data.isPortrait) {
                    portraitRendering.value = false
                } else {
                    actorRendering.value = false
                }
                // A failure toasts only when there is no earlier local image for that type, so a
                // failed re-render keeps the old image without showing an error.
                if (!data.isPortrait && actorCertificateImageUrl.value.length == 0) {
                    showFailure(message)
                } else if (data.isPortrait && portraitCertificateImageUrl.value.length == 0) {
                    showFailure(message)
                }
            }
            )
        }
        /**
         * Needs the canvas, the config and no running generation. It renders the portrait first
         * when it has a number, needs a render, is not already rendering and has a template; only
         * after that does it try the actor certificate.
         */
        fun setupLambda44GenEnsureCertificateImagesFn(pageCanvasReady: BooleanRef, publicConfigLoaded: Ref<Boolean>, certificateGenerating: Ref<Boolean>, certificate: Ref<ActorCertificate>, hasPortraitCertificateNumber: ComputedRef<Boolean>, portraitRendering: Ref<Boolean>, portraitCertificateTemplatePhoto: Ref<String>, runGeneration: KFunction<Unit>, buildPortraitData: KFunction<CertificateTemplateData>, hasActorCertificateNumber: ComputedRef<Boolean>, actorRendering: Ref<Boolean>, photosLoading: Ref<Boolean>, latestCertificatePhoto: Ref<String>, actorCertificateTemplatePhoto: Ref<String>, buildActorData: KFunction<CertificateTemplateData>) {
            val nullableCertificate = certificate as Ref<ActorCertificate?>
            val runGenerationFn = runGeneration as (CertificateTemplateData, () -> Unit) -> Unit
            val buildPortraitDataFn = buildPortraitData as (ActorCertificate) -> CertificateTemplateData
            val buildActorDataFn = buildActorData as (ActorCertificate, String) -> CertificateTemplateData
            if (pageCanvasReady.element && publicConfigLoaded.value && !certificateGenerating.value) {
                val targetCertificate = nullableCertificate.value
                if (targetCertificate != null) {
                    // certificateNeedsRender receives the server portrait URL, so a certificate
                    // that already has one may be skipped.
                    if (hasPortraitCertificateNumber.value && certificateNeedsRender(targetCertificate.id, true, targetCertificate.portraitImageUrl) && !portraitRendering.value && portraitCertificateTemplatePhoto.value.length > 0) {
                        portraitRendering.value = true
                        // after the portrait is done, check whether the actor certificate still needs rendering
                        runGenerationFn(buildPortraitDataFn(targetCertificate), fun(){
                            setupLambda44GenEnsureCertificateImagesFn(pageCanvasReady, publicConfigLoaded, certificateGenerating, certificate, hasPortraitCertificateNumber, portraitRendering, portraitCertificateTemplatePhoto, runGeneration, buildPortraitData, hasActorCertificateNumber, actorRendering, photosLoading, latestCertificatePhoto, actorCertificateTemplatePhoto, buildActorData)
                        }
                        )
                        // Returning here keeps the actor render from starting while the portrait
                        // render holds the canvas.
                        return
                    }
                    // The actor render also waits for the photo fetch to finish and for a
                    // non-empty latest photo, since the photo is drawn into the actor certificate.
                    if (hasActorCertificateNumber.value && !actorRendering.value && certificateNeedsRender(targetCertificate.id, false, targetCertificate.actorShareImageUrl) && !photosLoading.value && latestCertificatePhoto.value.length != 0) {
                        val actorTemplate = actorCertificateTemplatePhoto.value
                        if (actorTemplate.length != 0) {
                            actorRendering.value = true
                            // Nothing is chained after the actor render, because it is the last
                            // step.
                            runGenerationFn(buildActorDataFn(targetCertificate, actorTemplate), fun(){})
                        }
                    }
                }
            }
        }
        /**
         * Guarded by accountLoading. Success and failure both mark the account loaded and resync
         * the tab; only success retries rendering, and failure toasts the message.
         */
        fun setupLambda44GenLoadAccountProfileFn(accountLoading: Ref<Boolean>, accountLoaded: Ref<Boolean>, actorQualified: Ref<Boolean>, syncCertificateType: KFunction<Unit>, ensureCertificateImages: KFunction<Unit>, showFailure: KFunction<Unit>) {
            val syncCertificateType = syncCertificateType as () -> Unit
            val ensureCertificateImages = ensureCertificateImages as () -> Unit
            val showFailure = showFailure as (String) -> Unit
            if (accountLoading.value) {
                return
            }
            accountLoading.value = true
            fetchActorAccountProfile(fun(profile){
                accountLoaded.value = true
                accountLoading.value = false
                // Qualification is an exact numeric check through numberEquals, so any other
                // signed value leaves the actor certificate hidden.
                actorQualified.value = numberEquals(profile.signed, 2)
                syncCertificateType()
                ensureCertificateImages()
            }
            , fun(message){
                accountLoaded.value = true
                accountLoading.value = false
                actorQualified.value = false
                syncCertificateType()
                showFailure(message)
            }
            )
        }
        /**
         * Guarded by photosLoading. On failure the photo is reset to "" and no render is tried, so
         * the actor render stays blocked until a later successful fetch.
         */
        fun setupLambda44GenLoadCertificatePhotosFn(photosLoading: Ref<Boolean>, latestCertificatePhoto: Ref<String>, ensureCertificateImages: KFunction<Unit>) {
            val ensureCertificateImages = ensureCertificateImages as () -> Unit
            if (photosLoading.value) {
                return
            }
            photosLoading.value = true
            fetchCertificatePhotos(fun(photos){
                // Only the first photo is used; an empty list gives "".
                latestCertificatePhoto.value = if (photos.length > 0) photos[0].fileUrl else ""
                photosLoading.value = false
                ensureCertificateImages()
            }
            , fun(message){
                latestCertificatePhoto.value = ""
                photosLoading.value = false
            }
            )
        }
        /**
         * The four requests may finish in any order; each success path calls
         * ensureCertificateImages, which checks its gates, so the first call that finds everything
         * ready starts rendering.
         */
        fun setupLambda44GenBootstrapFn(loadAccountProfile: KFunction<Unit>, loadCertificatePhotos: KFunction<Unit>, loadCertificate: KFunction<Unit>, portraitCertificateTemplatePhoto: Ref<String>, actorCertificateTemplatePhoto: Ref<String>, publicConfigLoaded: Ref<Boolean>, ensureCertificateImages: KFunction<Unit>) {
            val loadAccountProfile = loadAccountProfile as () -> Unit
            val loadCertificatePhotos = loadCertificatePhotos as () -> Unit
            val loadCertificate = loadCertificate as (() -> Unit) -> Unit
            val ensureCertificateImages = ensureCertificateImages as () -> Unit
            // The config callback copies both template URLs before it raises publicConfigLoaded,
            // so no render starts with empty templates.
            loadPublicConfig(false, fun(){
                portraitCertificateTemplatePhoto.value = portraitCertificateTemplateUrl
                actorCertificateTemplatePhoto.value = actorCertificateTemplateUrl
                publicConfigLoaded.value = true
                ensureCertificateImages()
            }
            )
            loadAccountProfile()
            loadCertificatePhotos()
            loadCertificate(fun(){
                ensureCertificateImages()
            }
            )
        }
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so the map is rebuilt on every read; styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The tab bar is 294 wide and the indicator 147, so translateX(147px) under
                // tab-indicator-actor moves it exactly onto the second tab. The @TRANSITION block
                // repeats the transition settings of the indicator, the cards and the dim layer.
                return _uM(
                    "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")),
                    "page-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#000000")),
                    "page-background" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to 292)),
                    "offscreen-canvas" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to 750, "height" to 1000)),
                    "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "content" to _pS(_uM("minHeight" to 674, "paddingTop" to 24, "paddingBottom" to 34, "alignItems" to "center")),
                    "state" to _pS(_uM("minHeight" to 440, "alignItems" to "center", "justifyContent" to "center")),
                    "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.62)", "fontSize" to 14)),
                    "certificate-tabs" to _pS(_uM("position" to "relative", "width" to 294, "height" to 38, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "flexDirection" to "row", "overflow" to "hidden", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "rgba(255,255,255,0.1)")),
                    "tab-indicator" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to 147, "height" to 38, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#ff7701", "transform" to "translateX(0px)", "transitionProperty" to "transform", "transitionDuration" to "400ms", "transitionTimingFunction" to "cubic-bezier(0.34,1.2,0.64,1)")),
                    "tab-indicator-actor" to _pS(_uM("transform" to "translateX(147px)")),
                    "certificate-tab" to _pS(_uM("position" to "relative", "zIndex" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
                    "tab-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "lines" to 1)),
                    "certificate-stage" to _pS(_uM("position" to "relative", "width" to 320, "height" to 404, "marginTop" to 42)),
                    "certificate-card" to _pS(_uM("position" to "absolute", "top" to 14, "left" to 19, "width" to 282, "height" to 377, "overflow" to "hidden", "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13, "backgroundColor" to "#fdf3eb", "transformOrigin" to "center center", "transitionProperty" to "transform", "transitionDuration" to "500ms", "transitionTimingFunction" to "cubic-bezier(0.34,1.2,0.64,1)")),
                    "certificate-card-front" to _pS(_uM("zIndex" to 2, "transform" to "rotate(0deg) scale(1)")),
                    "certificate-card-back" to _pS(_uM("zIndex" to 1, "transform" to "rotate(-6deg) scale(0.97)")),
                    "certificate-image" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "certificate-empty" to _pS(_uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#151515")),
                    "certificate-empty-icon" to _pS(_uM("width" to 50, "height" to 48)),
                    "certificate-empty-text" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.8)", "fontSize" to 12, "lineHeight" to "17px")),
                    "certificate-dim" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "opacity" to 0, "backgroundColor" to "#000000", "transitionProperty" to "opacity", "transitionDuration" to "500ms", "transitionTimingFunction" to "cubic-bezier(0.34,1.2,0.64,1)")),
                    "certificate-dim-on" to _pS(_uM("opacity" to 0.6)),
                    "replace-button-hit" to _pS(_uM("position" to "absolute", "top" to 240.5, "left" to 56, "zIndex" to 10, "width" to 84, "height" to 44, "alignItems" to "center", "justifyContent" to "center")),
                    "replace-button" to _pS(_uM("width" to 84, "height" to 23, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(0,0,0,0.4)")),
                    "replace-icon" to _pS(_uM("width" to 12, "height" to 12)),
                    "replace-text" to _pS(_uM("marginLeft" to 2, "color" to "#ffffff", "fontSize" to 10, "fontWeight" to 500)),
                    "share-actions" to _pS(_uM("width" to 320, "marginTop" to 78, "flexDirection" to "row", "justifyContent" to "space-between")),
                    "share-action" to _pS(_uM("width" to 54, "alignItems" to "center")),
                    "share-icon-wrap" to _pS(_uM("position" to "relative", "width" to 54, "height" to 54)),
                    "share-circle" to _pS(_uM("width" to 54, "height" to 54)),
                    "share-icon" to _pS(_uM("position" to "absolute", "top" to 15, "left" to 15, "width" to 24, "height" to 24)),
                    "share-label" to _pS(_uM("marginTop" to 10, "color" to "#ffffff", "fontSize" to 12, "fontWeight" to 500, "whiteSpace" to "nowrap", "textAlign" to "center")),
                    "share-action-disabled" to _pS(_uM("opacity" to 0.5)),
                    "@TRANSITION" to _uM(
                        "tab-indicator" to _uM("property" to "transform", "duration" to "400ms", "timingFunction" to "cubic-bezier(0.34,1.2,0.64,1)"),
                        "certificate-card" to _uM("property" to "transform", "duration" to "500ms", "timingFunction" to "cubic-bezier(0.34,1.2,0.64,1)"),
                        "certificate-dim" to _uM("property" to "opacity", "duration" to "500ms", "timingFunction" to "cubic-bezier(0.34,1.2,0.64,1)")
                    )
                )
            }
        /**
         * Empty component options: the page declares no inject entries, emits, props or registered
         * components, and the nav bar is created directly from GenComponentsPageNavBarClass in the
         * render closure.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
