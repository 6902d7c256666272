/*
 * Runs the actor's material tab as a Vue-style component: remote library data and locally picked
 * files are merged into the lists that the render closure draws. Nearly all logic sits in
 * companion functions that take refs and function references explicitly. Setup creates the
 * reactive state once, binds each function to that state through a helper object and a local
 * wrapper, and the render closure reads the state back. Every async callback captures
 * materialSessionVersion and drops its result once isMaterialSessionCurrent fails, which happens
 * when syncMaterialSessionFn resets everything after a login or account change. A picked file
 * becomes a pending MaterialItem tagged with a batch id; startPendingUpload uploads it,
 * queueBatchSubmission waits until the whole batch has ids, and processNextBatchSubmission sends
 * one batch at a time for audit and then reloads the library.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.chooseFile as uni_chooseFile
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The actor's "素材库" tab: the AI panel (generated audition clips by style) and the material panel (portraits
 * front/left/right, photos, videos and audios by type). Files are picked through the host's chooser and
 * uploaded one by one with progress into pending items, retried when they fail; a batch goes for audit once
 * all its files are up. Manage mode selects remote items for deletion behind a confirmation. Opened from
 * onboarding, the tab collects the three portraits and other materials and submits them on continue.
 * Its setup builds the function-object helpers (ChooseMaterialAction, SyncMaterialSession, …) whose targets
 * are the companion functions below.
 */
open class GenComponentsTabsActorMaterialTabContent(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * Read through the props delegate and defaults to true per the props map below. Setup watches
     * it: becoming true refreshes the session and applies any pending panel target, becoming false
     * stops audio and leaves manage mode. shouldRefreshMaterialSession and actionBarRequested also
     * require it, so an inactive tab neither loads nor shows the action bar.
     */
    open var active: Boolean by `$props`
    /**
     * Only changes matter, not the value itself: each new value triggers refreshContentType for
     * the AI panel, which behaves like a pull to refresh and shows an error toast if records are
     * already listed.
     */
    open var aiRecordRefreshKey: Number by `$props`
    /**
     * Each new value sets sessionReloadPending before calling refreshMaterialSession, so the
     * library reloads even when the global materialRevision has not moved; if the tab is hidden or
     * inactive at that moment, the flag waits for the next refresh.
     */
    open var materialRefreshKey: Number by `$props`

    companion object {
        /**
         * The AI panel shares one numeric space with the material type tabs: activeContentType,
         * the refresher handlers and updateMaterialLayout tell the AI panel apart by comparing
         * against 0, and chooseFilesS rejects any file type of 0 or less.
         */
        val AI_CONTENT_TYPE: Number = 0
        @Suppress("UNCHECKED_CAST")
        private fun <T> unchecked(value: Any?): T = value as T
        /**
         * A blank library with empty photo, video, audio and portrait lists and zeroed status
         * fields; guest mode and a session reset install it so no item from a previous account
         * remains on screen.
         */
        private fun emptyMaterialData(): MaterialData = MaterialData("", _uA(), _uA(), _uA(), _uA(), 0, "", "", "", 0)
        /**
         * Mutations such as progress, id or uploading flags change items in place, which the ref
         * does not see. Assigning a shallow copy of the array gives the ref a new value so
         * computed lists and the render re-run; the items themselves are shared, not copied.
         */
        private fun touchPendingS(pendingItems: Ref<UTSArray<MaterialItem>>) {
            pendingItems.value = pendingItems.value.slice()
        }
        // Loads the library for the current session; force marks it stale first (a submit, a delete elsewhere, a new key).
        internal fun reloadMaterialsS(shouldRefreshMaterialSession: KFunction<Boolean>, sessionReloadPending: BooleanRef, loading: Ref<Boolean>, guestMode: ComputedRef<Boolean>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, materialData: Ref<MaterialData>, loadedMaterialRevision: ObjectRef<Number?>, force: Boolean, onDone: (() -> Unit)?) {
            // Function references arrive as KFunction and are invoked through casts to plain
            // function types; the arity must match the bound wrapper or the cast throws when it
            // runs.
            val shouldRefresh = shouldRefreshMaterialSession as () -> Boolean
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            // The flag is set before the check, so a forced reload that cannot run yet (page
            // hidden, tab inactive, or a load already running) stays pending, and the next call to
            // shouldRefresh picks it up.
            if (force) {
                sessionReloadPending.element = true
            }
            // shouldRefresh first runs syncMaterialSession, which can reset all state and bump the
            // version; that is why the token below is read only after this check.
            if (!shouldRefresh()) {
                // onDone still runs when nothing loads, so a pull to refresh that was skipped ends
                // its spinner here.
                onDone?.invoke()
                return
            }
            // The flag is cleared as soon as a load starts, not when it succeeds; after a failed
            // request loadedMaterialRevision keeps its old value, so a null (never loaded) state
            // still triggers the next refresh.
            sessionReloadPending.element = false
            // Token and revision are taken before the request. If materialRevision moves while the
            // fetch runs, the stored revision is already behind and the next shouldRefresh reloads
            // again.
            val token = materialSessionVersion.value
            val revision = materialRevision
            // A guest has no authorization, so no request is made: the library is cleared and
            // marked loaded for the current revision, which stops repeated refreshes until the
            // revision or session changes.
            if (guestMode.value) {
                materialData.value = emptyMaterialData()
                loadedMaterialRevision.element = revision
                onDone?.invoke()
                return
            }
            // While loading is true, shouldRefresh returns false, so overlapping reloads are not
            // started; a forced one leaves sessionReloadPending set and runs on a later refresh
            // after this one ends.
            loading.value = true
            fetchMaterials(fun(data: MaterialData) {
                // A response from an older session or after unmount is ignored entirely, including
                // loading and onDone; the session reset has already set loading and
                // materialRefreshing to false.
                if (!isCurrent(token)) {
                    return
                }
                loading.value = false
                errorMessage.value = ""
                materialData.value = data
                loadedMaterialRevision.element = revision
                // In manage mode the selection is pruned to keys that still exist. Example:
                // selected ["a", "b"] and the new photos, videos and audios contain only "a", so
                // the selection becomes ["a"]. Portrait keys are not in this list, so a selected
                // portrait key would be dropped.
                if (managing.value) {
                    val keys = data.photos.concat(data.videos, data.audios).map(fun(item: MaterialItem): String {
                        return item.key
                    })
                    selectedKeys.value = selectedKeys.value.filter(fun(key: String): Boolean {
                        return keys.includes(key)
                    })
                }
                // onDone runs after the new data is in place, so a caller ending a spinner sees
                // the refreshed list.
                onDone?.invoke()
            }, fun(message: String) {
                if (!isCurrent(token)) {
                    return
                }
                loading.value = false
                // The error text is kept for the render, where tapping it calls refreshContentType
                // for the active type and forces a new load.
                errorMessage.value = message
                onDone?.invoke()
            })
        }
        // Loads the generated auditions; a request already running is followed by one more when it ends.
        internal fun loadAiRecordsS(materialDisposed: BooleanRef, refreshMaterialSession: KFunction<Unit>, guestMode: ComputedRef<Boolean>, aiRequesting: BooleanRef, aiRefreshPending: BooleanRef, materialSessionVersion: Ref<Number>, aiLoading: Ref<Boolean>, aiLoaded: Ref<Boolean>, aiErrorMessage: Ref<String>, isMaterialSessionCurrent: KFunction<Boolean>, aiRecords: Ref<UTSArray<AuditionRecord>>, showFailure: KFunction<Unit>, silent: Boolean, onDone: (() -> Unit)?) {
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            val fail = showFailure as (String) -> Unit
            // After unmount nothing runs, not even onDone, so a refresher spinner started just
            // before is left as it is.
            if (materialDisposed.element) {
                return
            }
            (refreshMaterialSession as () -> Unit)()
            // The session check above may already have reset the AI state. A guest gets an empty,
            // loaded list without a request, which also makes aiPollingNeeded false.
            if (guestMode.value) {
                aiRecords.value = UTSArray()
                aiLoaded.value = true
                onDone?.invoke()
                return
            }
            // Only one fetch runs at a time. A caller arriving meanwhile marks a follow-up and
            // gets onDone at once, so a pull to refresh ends its spinner before the follow-up
            // fetch has even started.
            if (aiRequesting.element) {
                aiRefreshPending.element = true
                onDone?.invoke()
                return
            }
            aiRequesting.element = true
            // The loading indicator is only for the first load; polling and refreshes after that
            // keep the existing list on screen.
            if (!aiLoaded.value) {
                aiLoading.value = true
            }
            val token = materialSessionVersion.value
            fetchAuditionRecords(fun(records: UTSArray<AuditionRecord>) {
                // A stale response returns before clearing aiRequesting; syncMaterialSession has
                // already reset it to false for the new session, so fetching is not blocked.
                if (!isCurrent(token)) {
                    return
                }
                aiRequesting.element = false
                aiLoading.value = false
                aiLoaded.value = true
                aiErrorMessage.value = ""
                // The old array is passed to syncAuditionRecords together with the new one, rather
                // than the response replacing the list directly.
                aiRecords.value = syncAuditionRecords(aiRecords.value, records)
                onDone?.invoke()
                // The queued follow-up runs only after this callback's onDone, as a silent fetch
                // without onDone, so its errors never toast while records exist.
                if (aiRefreshPending.element) {
                    aiRefreshPending.element = false
                    loadAiRecordsS(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, true, null)
                }
            }, fun(message: String) {
                if (!isCurrent(token)) {
                    return
                }
                aiRequesting.element = false
                aiLoading.value = false
                // A failure cancels a queued follow-up instead of retrying; polling or a later
                // refresh loads again.
                aiRefreshPending.element = false
                // With records already on screen the error becomes a toast, unless silent
                // (polling, follow-ups and update reloads pass true); with none it goes to
                // aiErrorMessage, which the panel shows as tap-to-retry text.
                if (aiRecords.value.length > 0) {
                    if (!silent) {
                        fail(message)
                    }
                } else {
                    aiErrorMessage.value = message
                }
                onDone?.invoke()
            })
        }
        // Picks files of the type (a portrait slot or a replaced item takes one) and starts their uploads as one batch.
        internal fun chooseFilesS(type: Number, portraitSlot: Number, replacementKey: String, source: String, selectionToken: Number, fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<*>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<*>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>) {
            val isSelectionCurrent = isMaterialSelectionCurrent as (Number, Number) -> Boolean
            val fail = showFailure as (String) -> Unit
            val itemAt = portraitItem as (Number) -> MaterialItem?
            val remove = removePendingItem as (MaterialItem) -> Unit
            val start = startPendingUpload as (MaterialItem) -> Unit
            val chooseFailed = handleChooseFailure as (String) -> Unit
            // The slot-key ref arrives as Ref<*> because callers hold it with String or String?
            // elements; after the cast it is only read and replaced with a copy.
            val slotKeys: Ref<UTSArray<String>> = unchecked(onboardingPortraitSlotKeys)
            // A running audit submission blocks picking. The check is made only before the picker
            // opens; files returned later are accepted even if a submission has started since.
            if (submitting.value) {
                return
            }
            // Captured before the picker opens; accept rejects the result if the session changed
            // or the component was unmounted while the picker was up.
            val token = materialSessionVersion.value
            // A portrait slot or a replacement takes one file, otherwise the image and file
            // pickers allow up to 9; the video picker returns one file in every case.
            val single = portraitSlot.toInt() > 0 || replacementKey.length > 0
            fun accept(paths: UTSArray<String>, sizes: UTSArray<Number>, names: UTSArray<String>) {
                // selectionToken is -1 for ordinary picks; a pick from the portrait preview
                // carries its session counter and is discarded if the preview was closed or
                // reopened meanwhile.
                if (!isSelectionCurrent(token, selectionToken)) {
                    return
                }
                // Every accepted pick gets one new batch id shared by all its files;
                // queueBatchSubmission later waits until every file with that id has uploaded. Ids
                // start at 1 and only increase, and a session reset does not rewind them.
                val batch = nextUploadBatchId.element
                nextUploadBatchId.element = batch + 1
                for (i in 0 until paths.length.toInt()) {
                    val path = paths[i]
                    // The extension is the text after the last dot. Example: "a/b/clip.MP3" gives
                    // "MP3", lowercased later to "mp3"; a path with no dot yields the whole path,
                    // which matches no known extension.
                    val ext = path.substring(path.lastIndexOf(".") + 1)
                    // Files from the "wechat" source come from an all-files picker, so their type
                    // is derived from the extension; local picks use the type that chose the
                    // picker.
                    val fileType = if (source == "wechat") `setup$lambda$246$gen_wechatFileType_fn`(audioExtensions, "file", ext) else type
                    // A rejected file gets a toast and is skipped while the rest of the batch
                    // continues; the index i still advances, so keys can have gaps, for example
                    // pending-5-0 and pending-5-2.
                    if (fileType.toInt() <= 0) {
                        fail("不支持的文件格式")
                        continue
                    }
                    // A non-empty message from materialUploadSizeError rejects this file only,
                    // with the message as the toast.
                    val sizeError = materialUploadSizeError(fileType, sizes[i])
                    if (sizeError.length > 0) {
                        fail(sizeError)
                        continue
                    }
                    // For a portrait slot, a pending item the slot currently shows is removed
                    // before the new one is added, so the slot shows the new upload; a remote
                    // portrait stays until the submission replaces it. This runs after the type
                    // and size checks, so a rejected file leaves the old pending item in place.
                    if (portraitSlot.toInt() > 0) {
                        val old = itemAt(portraitSlot)
                        if (old != null && old.pending) {
                            remove(old)
                        }
                    }
                    // Key example: batch 3, first file gives "pending-3-0", unique because batch
                    // ids only increase. Non-portraits get assetsType 0, and localPath equals
                    // fileUrl so thumbnails show the local file before any upload.
                    val item = MaterialItem(key = "pending-" + batch + "-" + i, id = "", type = fileType, name = names[i],
                        assetsType = if (portraitSlot.toInt() > 0) portraitAssetsTypeForSlot(portraitSlot) else 0, assetsTypeText = "",
                        fileUrl = path, status = 0, statusText = "待提交", verifyStatus = 0, isPortrait = portraitSlot.toInt() > 0,
                        durationMs = null, localPath = path, pending = true, progress = 0, rejectReason = "", uploadBatchId = batch)
                    // push mutates the array in place, so touchPendingS follows to give the ref a
                    // new array and refresh the lists.
                    pendingItems.value.push(item)
                    touchPendingS(pendingItems)
                    // A binding ties the new upload to the item it replaces. After a successful
                    // audit submission, submitPendingMaterials deletes the bound target if it is a
                    // non-portrait remote item; gen_portraitItem_fn uses the binding to show a
                    // pending portrait in place of the remote one.
                    if (replacementKey.length > 0) {
                        replacementBindings.value = replacementBindings.value.concat(_uA(ReplacementBinding(item.key, replacementKey)))
                    }
                    // Only in onboarding does a slot remember its pending key, which
                    // gen_portraitItem_fn checks first; slot 1 writes index 0. The array is copied
                    // so the ref sees a new value.
                    if (portraitSlot.toInt() > 0 && fromOnboarding.value) {
                        val keys = slotKeys.value.slice()
                        keys[portraitSlot.toInt() - 1] = item.key
                        slotKeys.value = keys
                    }
                    // Each file starts uploading at once, without waiting for the other files of
                    // the batch.
                    start(item)
                }
            }
            // Picker errors go to handleChooseFailure, which stays silent on a user cancel.
            val failed = fun(error: IMediaError) {
                chooseFailed(error.errMsg)
            }
            // The source is checked before the type: from "wechat" every type uses the all-files
            // picker, so the type argument only matters for local picks.
            if (source == "wechat") {
                uni_chooseFile(ChooseFileOptions(count = if (single) 1 else 9, type = "all", success = fun(res: ChooseFileSuccess) {
                    accept(res.tempFilePaths, res.tempFiles.map(fun(f: ChooseFileTempFile): Number { return f.size }), res.tempFiles.map(fun(f: ChooseFileTempFile): String { return f.name }))
                }, fail = failed))
            } else if (numberEquals(type, MATERIAL_TYPE_VIDEO)) {
                // Album or camera, a single file; the name shown is the last path segment of the
                // temporary file.
                uni_chooseVideo(ChooseVideoOptions(sourceType = _uA("album", "camera"), success = fun(res: ChooseVideoSuccess) {
                    accept(_uA(res.tempFilePath), _uA(res.size), _uA(res.tempFilePath.substring(res.tempFilePath.lastIndexOf("/") + 1)))
                }, fail = failed))
            } else if (numberEquals(type, MATERIAL_TYPE_AUDIO)) {
                // Audio uses the file picker limited to audioExtensions, the same list that
                // wechatFileType uses to recognise audio.
                uni_chooseFile(ChooseFileOptions(count = if (single) 1 else 9, type = "all", extension = audioExtensions, success = fun(res: ChooseFileSuccess) {
                    accept(res.tempFilePaths, res.tempFiles.map(fun(f: ChooseFileTempFile): Number { return f.size }), res.tempFiles.map(fun(f: ChooseFileTempFile): String { return f.name }))
                }, fail = failed))
            } else {
                // Photos and any other type fall through to the image picker, with original size
                // requested and album or camera allowed.
                uni_chooseImage(ChooseImageOptions(count = if (single) 1 else 9, sizeType = _uA("original"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    accept(res.tempFilePaths, res.tempFiles.map(fun(f: ChooseImageTempFile): Number { return f.size }), res.tempFiles.map(fun(f: ChooseImageTempFile): String { return f.name }))
                }, fail = failed))
            }
        }
        /**
         * Called by the header add button and the empty-state text for the active type tab; it
         * refuses while any upload runs, unlike portrait and replacement picks, which check only
         * submitting. The onboarding view renders no type tabs, so there it picks for whatever
         * activeType holds, photo after a reset.
         */
        fun gen_chooseMaterial_fn(uploading: Ref<Boolean>, activeType: Ref<Number>, fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<MaterialItem?>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>) {
            if (uploading.value || submitting.value) {
                return
            }
            chooseFilesS(activeType.value, 0, "", "local", -1, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure)
        }
        /**
         * Blanks every slot that holds the key and keeps the three-element shape; when the key is
         * absent the ref is left untouched, so its watchers do not fire.
         */
        fun gen_clearOnboardingPortraitSlot_fn(onboardingPortraitSlotKeys: Ref<UTSArray<String>>, key: String) {
            if (onboardingPortraitSlotKeys.value.includes(key)) {
                onboardingPortraitSlotKeys.value = onboardingPortraitSlotKeys.value.map(fun(slotKey: String): String {
                    return if (slotKey == key) "" else slotKey
                })
            }
        }
        /**
         * Ignored while a delete request is running, so the dialog cannot be dismissed
         * mid-request; otherwise it hides and resetDeleteConfirm clears the stored record and
         * items.
         */
        fun gen_closeDeleteConfirm_fn(deleteConfirmLoading: Ref<Boolean>, deleteConfirmVisible: Ref<Boolean>, resetDeleteConfirm: KFunction<Unit>) {
            if (deleteConfirmLoading.value) {
                return
            }
            deleteConfirmVisible.value = false
            (resetDeleteConfirm as () -> Unit)()
        }
        /**
         * Bumping the counter invalidates any picker still open from this preview, because
         * isMaterialSelectionCurrent compares a pick's index with this value.
         */
        fun gen_closePortraitPreview_fn(portraitPreviewVisible: Ref<Boolean>, portraitPreviewSession: ObjectRef<Number>) {
            portraitPreviewVisible.value = false
            portraitPreviewSession.element = portraitPreviewSession.element + 1
        }
        fun gen_closePortraitSheet_fn(portraitSheetVisible: Ref<Boolean>) {
            portraitSheetVisible.value = false
        }
        /**
         * The replacement key is cleared as well, so a later pick through the source sheet is not
         * bound to an old target.
         */
        fun gen_closeUploadSource_fn(uploadSourceVisible: Ref<Boolean>, uploadSourceReplacementKey: Ref<String>) {
            uploadSourceVisible.value = false
            uploadSourceReplacementKey.value = ""
        }
        /**
         * The success path: unlike closeDeleteConfirm it does not check the loading flag, because
         * it is what clears that flag after a delete finishes.
         */
        fun gen_completeDeleteConfirm_fn(deleteConfirmLoading: Ref<Boolean>, deleteConfirmVisible: Ref<Boolean>, resetDeleteConfirm: KFunction<Unit>) {
            deleteConfirmLoading.value = false
            deleteConfirmVisible.value = false
            (resetDeleteConfirm as () -> Unit)()
        }
        // Onboarding: the front portrait is required; what is still pending goes for audit before going back.
        fun gen_continueOnboarding_fn(uploading: Ref<Boolean>, submitting: Ref<Boolean>, onboardingFrontReady: ComputedRef<Boolean>, showFailure: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, canContinueOnboarding: ComputedRef<Boolean>, submitPendingMaterials: KFunction<Unit>) {
            val fail = showFailure as (String) -> Unit
            val submit = submitPendingMaterials as (UTSArray<MaterialItem>, () -> Unit, (String) -> Unit) -> Unit
            // Checks run in order: an upload in progress and a missing front portrait each show a
            // toast, while the remaining guards return quietly because the button already renders
            // as disabled for them.
            if (uploading.value) {
                fail("素材上传中，请稍候")
                return
            }
            if (!onboardingFrontReady.value) {
                fail("请先上传正面照")
                return
            }
            // canContinueOnboarding also requires that no pending item has a failed upload, so a
            // failed file must be retried or removed first.
            if (submitting.value || !canContinueOnboarding.value) {
                return
            }
            val finish = fun() {
                // The stored flag is removed before going back so a later visit to the page does
                // not start in onboarding mode; onMounted reads this key.
                removeStorageSync("actorMaterialEntryFromOnboarding")
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            // Only items that have a server id, meaning their upload finished, are submitted;
            // failed uploads cannot reach here because canContinueOnboarding rejects them.
            val ready = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                return item.id.length > 0
            })
            // With nothing uploaded pending, the page closes at once without a toast; the front
            // portrait is then a remote one.
            if (ready.length == 0) {
                finish()
                return
            }
            // On failure the error is shown by showFailure and the page stays, with the items
            // still pending so continuing again resubmits them.
            submit(ready, fun() {
                uni_showToast(ShowToastOptions(title = "已提交审核", icon = "success"))
                finish()
            }, fail)
        }
        /**
         * Deletes remote items by server id in one request. A version that no longer matches the
         * current session returns without calling either callback; both callbacks additionally
         * require the session to still be current when the response arrives.
         */
        fun gen_deleteGroups_fn(materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, groups: UTSArray<MaterialItem>, version: Number, onDone: () -> Unit, onError: (error: String) -> Unit) {
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            if (!numberEquals(version, materialSessionVersion.value)) {
                return
            }
            deleteMaterials(groups.map(fun(item: MaterialItem): String {
                return item.id
            }), fun() {
                if (isCurrent(version)) {
                    onDone()
                }
            }, fun(message: String) {
                if (isCurrent(version)) {
                    onError(message)
                }
            })
        }
        /**
         * Deletes the remote items that newly submitted uploads replaced. Pending or id-less items
         * are skipped, and with none left onDone runs at once. A delete error shows a toast but
         * still calls onDone, so the submission that triggered it still counts as a success.
         */
        fun gen_deleteReplacedSourceItems_fn(materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, items: UTSArray<MaterialItem>, onDone: () -> Unit) {
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            val fail = showFailure as (String) -> Unit
            val remote = items.filter(fun(item: MaterialItem): Boolean {
                return !item.pending && item.id.length > 0
            })
            if (remote.length == 0) {
                onDone()
                return
            }
            val token = materialSessionVersion.value
            deleteMaterials(remote.map(fun(item: MaterialItem): String {
                return item.id
            }), fun() {
                if (isCurrent(token)) {
                    onDone()
                }
            }, fun(message: String) {
                if (isCurrent(token)) {
                    fail(message)
                    onDone()
                }
            })
        }
        /**
         * The selection is copied before the dialog opens, so later changes to the selection do
         * not alter what gets deleted; the copy is stored only if the dialog actually opened.
         */
        fun gen_deleteSelected_fn(managing: Ref<Boolean>, selectedItems: ComputedRef<UTSArray<MaterialItem>>, openDeleteConfirm: KFunction<Boolean>, deleteConfirmItems: Ref<UTSArray<MaterialItem>>) {
            val open = openDeleteConfirm as (String, String, String) -> Boolean
            val items = selectedItems.value.slice()
            if (!managing.value || items.length == 0) {
                return
            }
            // The message embeds the count, for example three selected items ask about deleting 3
            // materials that cannot be restored.
            if (open("materials", "删除素材", "确定删除选中的" + items.length + "个素材吗？删除后不可恢复")) {
                deleteConfirmItems.value = items
            }
        }
        /**
         * True while the slot's current item is uploading, used to hide the onboarding delete link
         * during an upload.
         */
        fun gen_onboardingPortraitUploading_fn(onboardingPortraitItem: KFunction<MaterialItem>, slot: Number): Boolean {
            val item = (onboardingPortraitItem as (Number) -> MaterialItem?)(slot)
            return item != null && item.uploading
        }
        /**
         * Style key and name are URL-encoded into the query, so names with spaces, & or non-ASCII
         * characters arrive intact.
         */
        fun gen_openChangeShowcase_fn(group: AuditionGroup) {
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/change-showcase?styleId=" + encodeURIComponent(group.key) + "&styleName=" + encodeURIComponent(group.name)))
        }
        /**
         * Returns false and changes nothing while a dialog is open or a delete is running; every
         * caller stores its target only on true, so a second request cannot overwrite the first
         * one's target.
         */
        fun gen_openDeleteConfirm_fn(deleteConfirmVisible: Ref<Boolean>, deleteConfirmLoading: Ref<Boolean>, deleteConfirmOperation: Ref<String>, deleteConfirmTitle: Ref<String>, deleteConfirmMessage: Ref<String>, operation: String, title: String, message: String): Boolean {
            if (deleteConfirmVisible.value || deleteConfirmLoading.value) {
                return false
            }
            deleteConfirmOperation.value = operation
            deleteConfirmTitle.value = title
            deleteConfirmMessage.value = message
            deleteConfirmVisible.value = true
            return true
        }
        // The upload sheet handles the three portraits; in onboarding a slot takes one picked photo instead.
        fun gen_openPortraitSheet_fn(managing: Ref<Boolean>, fromOnboarding: Ref<Boolean>, portraitSheetSlot: Ref<Number>, portraitSheetVisible: Ref<Boolean>, submitting: Ref<Boolean>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<MaterialItem?>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String?>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, slot: Number) {
            // Manage mode and a running submission block the sheet and the direct pick alike.
            if (managing.value || submitting.value) {
                return
            }
            // In onboarding the sheet is skipped and one photo is picked straight into the slot.
            if (fromOnboarding.value) {
                chooseFilesS(MATERIAL_TYPE_PHOTO, slot, "", "local", -1, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure)
                return
            }
            // The sheet opens at the tapped slot; it uploads and submits on its own and reports
            // back through onPortraitSubmitted.
            portraitSheetSlot.value = slot
            portraitSheetVisible.value = true
        }
        fun gen_playAudio_fn(materialSessionVersion: Ref<Number>, audioPlayingKey: Ref<String>, audioContext: ObjectRef<InnerAudioContext>, stopAudio: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, audioProgress: Ref<Number>, item: MaterialItem) {
            val stop = stopAudio as () -> Unit
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            // Tapping the item that is playing stops it; any other item stops the current one
            // first and plays from the start.
            if (audioPlayingKey.value == item.key) {
                stop()
                return
            }
            stop()
            // One audio context is created lazily and reused for every item. Its handlers are
            // attached only here, so they read audioPlayingKey at event time instead of capturing
            // an item.
            if (audioContext.element == null) {
                val context = uni_createInnerAudioContext()
                context.onTimeUpdate(fun(_: Any) {
                    // Progress is a percentage: currentTime 12 of duration 48 gives 25. A zero
                    // duration is skipped to avoid dividing by zero, and events after a stop are
                    // ignored because the key is empty.
                    if (isCurrent(materialSessionVersion.value) && audioPlayingKey.value.length > 0 && context.duration.toDouble() > 0) {
                        audioProgress.value = context.currentTime.toDouble() / context.duration.toDouble() * 100
                    }
                })
                // Ending clears the playing key and progress, so the icon returns to play and the
                // bar hides.
                context.onEnded(fun(_: Any) {
                    if (isCurrent(materialSessionVersion.value)) {
                        audioPlayingKey.value = ""
                        audioProgress.value = 0
                    }
                })
                context.onError(fun(_: ICreateInnerAudioContextFail) {
                    if (isCurrent(materialSessionVersion.value)) {
                        audioPlayingKey.value = ""
                        audioProgress.value = 0
                        // The error toast goes through the companion's showFailure directly, since
                        // this handler outlives the call that created it.
                        `setup$lambda$246$gen_showFailure_fn`("音频播放失败")
                    }
                })
                audioContext.element = context
            }
            val context = audioContext.element
            // A local path, when present, wins over the remote URL, so pending audio plays from
            // the picked file.
            context.src = if (item.localPath.length > 0) item.localPath else item.fileUrl
            // The key is set before play so the first onTimeUpdate already passes its non-empty
            // key check.
            audioPlayingKey.value = item.key
            audioProgress.value = 0
            context.play()
        }
        // A slot shows its pending upload (onboarding key or a replacement) before the remote portrait.
        fun gen_portraitItem_fn(onboardingPortraitSlotKeys: Ref<UTSArray<String?>>, pendingItems: Ref<UTSArray<MaterialItem>>, remotePortraitItems: ComputedRef<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, slot: Number): MaterialItem? {
            // Pending portraits are created with this same assetsType for their slot in
            // chooseFilesS, which is what lets the lookups below match them.
            val assetsType = portraitAssetsTypeForSlot(slot)
            // Slots are 1-based against the three-element key array. Keys are only written in
            // onboarding, so elsewhere they stay blank and this step is skipped.
            val key = onboardingPortraitSlotKeys.value[slot.toInt() - 1] ?: ""
            if (key.length > 0) {
                val item = pendingItems.value.find(fun(item: MaterialItem): Boolean {
                    return item.key == key
                })
                // A key whose pending item is gone (removed or submitted) falls through to the
                // normal lookup.
                if (item != null) {
                    return item
                }
            }
            val remote = remotePortraitItems.value.find(fun(item: MaterialItem): Boolean {
                return numberEquals(item.assetsType, assetsType)
            })
            // A pending portrait is shown only when no remote portrait fills the slot, or when it
            // was bound as that remote portrait's replacement. Example: remote front photo r1 plus
            // pending p1 bound to r1 gives p1; an unbound pending front photo stays hidden behind
            // r1.
            val pending = pendingItems.value.find(fun(item: MaterialItem): Boolean {
                return item.isPortrait && numberEquals(item.assetsType, assetsType) && (remote == null || replacementBindings.value.some(fun(binding: ReplacementBinding): Boolean {
                    return binding.uploadKey == item.key && binding.targetKey == remote.key
                }))
            })
            return pending ?: remote
        }
        /**
         * Busy means uploading; the render uses it to show the spinning loader on a portrait card.
         */
        fun gen_portraitItemBusy_fn(portraitItem: KFunction<MaterialItem?>, slot: Number): Boolean {
            val item = (portraitItem as (Number) -> MaterialItem?)(slot)
            return item != null && item.uploading
        }
        /**
         * Slot 1 is the front label and slot 2 the left side; every other value, not just 3, gets
         * the right-side label.
         */
        fun gen_portraitLabel_fn(slot: Number): String {
            return if (numberEquals(slot, 1)) "正面" else if (numberEquals(slot, 2)) "左侧面" else "右侧面"
        }
        /**
         * assetsType 11, 12 and 13 map to slots 1, 2 and 3 by subtracting 10. Other items fall
         * back to their position in the onboarding slot keys plus one, so an item in no slot gets
         * 0.
         */
        fun gen_portraitSlotForItem_fn(onboardingPortraitSlotKeys: Ref<UTSArray<String?>>, item: MaterialItem): Number {
            if (item.isPortrait && item.assetsType.toInt() in 11..13) {
                return item.assetsType.toInt() - 10
            }
            return onboardingPortraitSlotKeys.value.indexOf(item.key) + 1
        }
        /**
         * Remote items always get 0 here, so submitPendingMaterials never sends them as portraits.
         */
        fun gen_portraitSlotForPendingItem_fn(portraitSlotForItem: KFunction<Number>, item: MaterialItem): Number {
            return if (item.pending) (portraitSlotForItem as (MaterialItem) -> Number)(item) else 0
        }
        /**
         * True for a pending item whose batch is being submitted or waits in the queue. Batch id 0
         * never counts, since picks start ids at 1.
         */
        fun gen_portraitSubmitting_fn(submittingBatchId: Ref<Number>, submitBatchQueue: Ref<UTSArray<Number>>, item: MaterialItem): Boolean {
            return item.pending && item.uploadBatchId.toInt() > 0 && (numberEquals(submittingBatchId.value, item.uploadBatchId) || submitBatchQueue.value.includes(item.uploadBatchId))
        }
        /**
         * The item's own reason comes first, then the library-wide audit message; with neither,
         * only the rejected label is shown.
         */
        fun setupLambda246GenRejectedReasonFn(auditMessage: ComputedRef<String>, item: MaterialItem): String {
            val reason = if (item.rejectReason.length > 0) item.rejectReason else auditMessage.value
            return if (reason.length > 0) "未通过：" + reason else "未通过"
        }
        /**
         * Removes items by key from every list, portraits included, without a reload; if the
         * playing audio is among them it is stopped first. A new MaterialData is built instead of
         * mutating the lists, so the ref notifies.
         */
        fun setupLambda246GenRemoveMaterialViewItemsFn(materialData: Ref<MaterialData>, audioPlayingKey: Ref<String>, stopAudio: KFunction<Unit>, items: UTSArray<MaterialItem>) {
            val keys = items.map(fun(item: MaterialItem): String {
                return item.key
            })
            if (keys.includes(audioPlayingKey.value)) {
                (stopAudio as () -> Unit)()
            }
            val keep = fun(item: MaterialItem): Boolean {
                return !keys.includes(item.key)
            }
            val data = materialData.value
            materialData.value = MaterialData(data.coverUrl, data.photos.filter(keep), data.videos.filter(keep), data.audios.filter(keep), data.portraits.filter(keep),
                data.verifyStatus, data.auditRejectReason, data.auditRemarks, data.auditNickName, data.nickNameVerifyStatus)
        }
        /**
         * Only a pending photo is removed; a slot showing a remote portrait is left unchanged.
         */
        fun setupLambda246GenRemoveOnboardingPortraitFn(onboardingPortraitItem: KFunction<MaterialItem>, removePendingItem: KFunction<Unit>, value: Number) {
            val item = (onboardingPortraitItem as (Number) -> MaterialItem?)(value)
            if (item != null && item.pending) {
                (removePendingItem as (MaterialItem) -> Unit)(item)
            }
        }
        /**
         * Blocked during a submission except in onboarding. It drops the item, its replacement
         * binding and its onboarding slot key, then recomputes the uploading flag. An upload still
         * running for the item ends quietly, because startPendingUpload's live check no longer
         * finds the key.
         */
        fun setupLambda246GenRemovePendingItemFn(fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, clearOnboardingPortraitSlot: KFunction<Unit>, syncUploadingState: KFunction<Unit>, item: MaterialItem) {
            if (submitting.value && !fromOnboarding.value) {
                return
            }
            pendingItems.value = pendingItems.value.filter(fun(it: MaterialItem): Boolean {
                return it.key != item.key
            })
            replacementBindings.value = replacementBindings.value.filter(fun(binding: ReplacementBinding): Boolean {
                return binding.uploadKey != item.key
            })
            (clearOnboardingPortraitSlot as (String) -> Unit)(item.key)
            (syncUploadingState as () -> Unit)()
        }
        /**
         * Removal is refused while the item uploads; the render only offers the close icon for
         * pending items that are not uploading.
         */
        fun setupLambda246GenRemovePortraitPendingItemFn(portraitItem: KFunction<MaterialItem?>, removePendingItem: KFunction<Unit>, value: Number) {
            val item = (portraitItem as (Number) -> MaterialItem?)(value)
            if (item != null && item.pending && !item.uploading) {
                (removePendingItem as (MaterialItem) -> Unit)(item)
            }
        }
        /**
         * Hides the bar at once, without the closing animation, after cancelling both timers.
         */
        fun setupLambda246GenResetActionBarTransitionFn(cancelActionBarTimers: KFunction<Unit>, actionBarOpen: Ref<Boolean>, actionBarVisible: Ref<Boolean>) {
            (cancelActionBarTimers as () -> Unit)()
            actionBarOpen.value = false
            actionBarVisible.value = false
        }
        /**
         * Clears the delete target and operation; the dialog's visibility, title and message are
         * left to the caller.
         */
        fun setupLambda246GenResetDeleteConfirmFn(deleteConfirmOperation: Ref<String>, deleteConfirmRecord: Ref<AuditionRecord>, deleteConfirmItem: Ref<MaterialItem>, deleteConfirmItems: Ref<UTSArray<MaterialItem>>) {
            deleteConfirmOperation.value = ""
            (deleteConfirmRecord as Ref<AuditionRecord?>).value = null
            (deleteConfirmItem as Ref<MaterialItem?>).value = null
            deleteConfirmItems.value = UTSArray()
        }
        /**
         * Any value other than the AI type resets the material pull distance, whichever material
         * tab is active.
         */
        fun setupLambda246GenResetRefresherPullingFn(aiContentType: Number, aiPullingDistance: Ref<Number>, materialPullingDistance: Ref<Number>, value: Number) {
            if (numberEquals(value, aiContentType)) {
                aiPullingDistance.value = 0
            } else {
                materialPullingDistance.value = 0
            }
        }
        /**
         * Only a pending item whose last upload failed and that is not uploading; it restarts the
         * same item with its batch id, so the batch can still be queued once every file is up.
         */
        fun setupLambda246GenRetryUploadFn(startPendingUpload: KFunction<Unit>, item: MaterialItem) {
            if (item.pending && item.uploadFailed && !item.uploading) {
                (startPendingUpload as (MaterialItem) -> Unit)(item)
            }
        }
        /**
         * Tapping the active tab does nothing. Switching stops audio, records the type as visited,
         * clears the selection, since keys of another type would no longer be visible, and
         * recomputes the layout.
         */
        fun setupLambda246GenSelectTypeFn(activeType: Ref<Number>, stopAudio: KFunction<Unit>, cacheContentType: KFunction<Unit>, selectedKeys: Ref<UTSArray<String>>, updateMaterialLayout: KFunction<Unit>, value: Number) {
            if (numberEquals(activeType.value, value)) {
                return
            }
            (stopAudio as () -> Unit)()
            activeType.value = value
            (cacheContentType as (Number) -> Unit)(value)
            selectedKeys.value = UTSArray()
            (updateMaterialLayout as () -> Unit)()
        }
        /**
         * The 1-based position in selection order, shown as the badge number; 0 means not
         * selected.
         */
        fun setupLambda246GenSelectedIndexFn(selectedKeys: Ref<UTSArray<String>>, key: String): Number {
            return selectedKeys.value.indexOf(key) + 1
        }
        // "2025-06-01 10:00:00" → "06-01 10:00".
        fun setupLambda246GenShortRecordTimeFn(time: String): String {
            // Strings shorter than 16 characters are returned unchanged rather than cut.
            if (time.length < 16) {
                return time
            }
            return time.substring(5, 16)
        }
        /**
         * syncMaterialSession runs on every call, so a changed login is detected even when no
         * reload follows. A reload then needs the page visible, the tab active and no load
         * running, and happens when flagged, never loaded (null), or when the global
         * materialRevision differs from the loaded one.
         */
        fun setupLambda246GenShouldRefreshMaterialSessionFn(materialDisposed: BooleanRef, syncMaterialSession: KFunction<Boolean>, sessionReloadPending: BooleanRef, loadedMaterialRevision: ObjectRef<Number?>, loading: Ref<Boolean>, materialPageVisible: Ref<Boolean>, props: GenComponentsTabsActorMaterialTabContent): Boolean {
            if (materialDisposed.element) {
                return false
            }
            (syncMaterialSession as () -> Boolean)()
            if (!materialPageVisible.value || !props.active || loading.value) {
                return false
            }
            val loaded = loadedMaterialRevision.element
            return sessionReloadPending.element || loaded == null || !numberEquals(loaded, materialRevision)
        }
        /**
         * consumeMaterialPanelTarget is not called while the page is hidden or the tab inactive,
         * so a target is read only once the tab can show it, on show, mount or activation.
         */
        fun setupLambda246GenApplyPendingPanelTargetFn(materialPageVisible: Ref<Boolean>, `$props`: GenComponentsTabsActorMaterialTabContent, switchPanel: KFunction<Unit>) {
            if (!materialPageVisible.value || !`$props`.active) {
                return
            }
            val target = consumeMaterialPanelTarget()
            if (target != null) {
                (switchPanel as (String) -> Unit)(target)
            }
        }
        // Submitted portraits show as in audit at once, before the library reloads.
        fun setupLambda246GenApplySubmittedPortraitsFn(materialData: Ref<MaterialData>, clearOnboardingPortraitSlot: KFunction<Unit>, items: UTSArray<MaterialItem>) {
            // An empty list returns without rebuilding materialData, so no needless update is
            // triggered.
            if (items.length == 0) {
                return
            }
            val clear = clearOnboardingPortraitSlot as (String) -> Unit
            val data = materialData.value
            var portraits = data.portraits.slice()
            items.forEach(fun(item: MaterialItem) {
                clear(item.key)
                // Each submitted portrait first removes any portrait with the same assetsType, so
                // a slot ends up with exactly one entry, the new one.
                portraits = portraits.filter(fun(p: MaterialItem): Boolean {
                    return !numberEquals(p.assetsType, item.assetsType)
                })
                // The entry uses the server id and the local path and is marked as auditing, so
                // the card shows it in audit with the picked image until the reload brings the
                // server's own state.
                portraits.push(MaterialItem(key = "remote-" + item.id, id = item.id, type = MATERIAL_TYPE_PHOTO, name = item.name, assetsType = item.assetsType,
                    assetsTypeText = "", fileUrl = item.fileUrl, status = 0, statusText = "审核中", verifyStatus = 2, isPortrait = true, durationMs = null,
                    localPath = item.localPath, pending = false, progress = 100, rejectReason = "", uploadBatchId = 0, auditing = true))
            })
            materialData.value = MaterialData(data.coverUrl, data.photos, data.videos, data.audios, portraits, data.verifyStatus, data.auditRejectReason,
                data.auditRemarks, data.auditNickName, data.nickNameVerifyStatus)
        }
        /**
         * Dims auditing audio rows, but only in manage mode.
         */
        fun setupLambda246GenAudioAuditingFn(managing: Ref<Boolean>, itemAuditing: KFunction<Boolean>, item: MaterialItem): Boolean {
            return managing.value && (itemAuditing as (MaterialItem) -> Boolean)(item)
        }
        /**
         * A pending row shows its upload progress; others share the one playback percentage, which
         * only the playing row displays.
         */
        fun setupLambda246GenAudioBarPercentFn(audioProgressPercent: ComputedRef<Number>, item: MaterialItem): Number {
            return if (item.pending) item.progress else audioProgressPercent.value
        }
        fun setupLambda246GenAudioCircleIconFn(isAudioPlaying: KFunction<Boolean>, item: MaterialItem): String {
            return if ((isAudioPlaying as (MaterialItem) -> Boolean)(item)) "/static/icons/sound-on@3x.png" else "/static/icons/play-circle@3x.png"
        }
        /**
         * A missing duration yields an empty string, which audioSubtitle replaces with a generic
         * audio label.
         */
        fun setupLambda246GenAudioDurationFn(item: MaterialItem): String {
            val ms = item.durationMs ?: return ""
            return `setup$lambda$246$gen_formatAuditionDuration_fn`(ms)
        }
        /**
         * The bar shows during an upload, as progress, or while the item plays.
         */
        fun setupLambda246GenAudioShowsBarFn(isAudioPlaying: KFunction<Boolean>, item: MaterialItem): Boolean {
            return item.uploading || (isAudioPlaying as (MaterialItem) -> Boolean)(item)
        }
        fun setupLambda246GenAudioSubtitleFn(audioDuration: KFunction<String>, item: MaterialItem): String {
            val duration = (audioDuration as (MaterialItem) -> String)(item)
            return if (duration.length > 0) duration else "音频"
        }
        fun setupLambda246GenAuditionDisplayNameFn(group: AuditionGroup): String {
            return if (group.name.length > 0) group.name else "AI试镜"
        }
        /**
         * Status 1 or 2 reads as generating, 3 as shown or generated depending on visible, and any
         * other value as failed; a null record gives an empty string.
         */
        fun setupLambda246GenAuditionStatusTextFn(record: AuditionRecord?): String {
            if (record == null) {
                return ""
            }
            val status = record.status.toInt()
            return if (status == 1 || status == 2) "生成中" else if (status == 3) (if (record.visible) "展示中" else "已生成") else "生成失败"
        }
        /**
         * Appends a type only once, building a new array so the ref notifies.
         */
        fun setupLambda246GenCacheContentTypeFn(cachedContentTypes: Ref<UTSArray<Number>>, type: Number) {
            if (!cachedContentTypes.value.includes(type)) {
                cachedContentTypes.value = cachedContentTypes.value.concat(_uA(type))
            }
        }
        fun setupLambda246GenCancelActionBarTimersFn(actionBarTransitionVersion: ObjectRef<Number>, actionBarOpenTimer: ObjectRef<Number>, actionBarCloseTimer: ObjectRef<Number>) {
            // The version is bumped first, so a timer callback that already ran past clearTimeout
            // still sees a mismatch and does nothing.
            actionBarTransitionVersion.element = actionBarTransitionVersion.element + 1
            if (actionBarOpenTimer.element != null) {
                clearTimeout(actionBarOpenTimer.element)
                actionBarOpenTimer.element = null
            }
            if (actionBarCloseTimer.element != null) {
                clearTimeout(actionBarCloseTimer.element)
                actionBarCloseTimer.element = null
            }
        }
        /**
         * Only completed records open the preview page; others get a toast naming their status.
         * Name and URL are URL-encoded, and type=2 is passed as the page's type parameter.
         */
        fun setupLambda246GenPreviewAuditionRecordFn(isCompleted: KFunction<Boolean>, showFailure: KFunction<Unit>, auditionStatusText: KFunction<String>, record: AuditionRecord) {
            if (!(isCompleted as (AuditionRecord?) -> Boolean)(record)) {
                (showFailure as (String) -> Unit)("试镜视频" + (auditionStatusText as (AuditionRecord?) -> String)(record) + "，暂不能预览")
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/material-preview?type=2&name=" + encodeURIComponent(record.styleName) + "&url=" + encodeURIComponent(record.videoUrl)))
        }
        // One batch at a time goes for audit; the next queued batch follows when it ends.
        fun setupLambda246GenProcessNextBatchSubmissionFn(submittingBatchId: Ref<Number>, submitBatchQueue: Ref<UTSArray<Number>>, pendingItems: Ref<UTSArray<MaterialItem>>, submitPendingMaterials: KFunction<Unit>, showFailure: KFunction<Unit>, materialDisposed: BooleanRef, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: BooleanRef, guestMode: ComputedRef<Boolean>, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, materialData: Ref<MaterialData>, loadedMaterialRevision: ObjectRef<Number>, shouldRefreshMaterialSession: KFunction<Boolean>) {
            val submit = submitPendingMaterials as (UTSArray<MaterialItem>, () -> Unit, (String) -> Unit) -> Unit
            val fail = showFailure as (String) -> Unit
            // Nothing runs after unmount, while a batch is in flight, or with an empty queue; a
            // finished batch calls this again through next.
            if (materialDisposed.element || submittingBatchId.value.toInt() != 0 || submitBatchQueue.value.length == 0) {
                return
            }
            // First in, first out: the head is taken off the queue before any work, so it cannot
            // run twice.
            val batchId = submitBatchQueue.value[0]
            submitBatchQueue.value = submitBatchQueue.value.slice(1)
            val next = fun() {
                setupLambda246GenProcessNextBatchSubmissionFn(submittingBatchId, submitBatchQueue, pendingItems, submitPendingMaterials, showFailure, materialDisposed, syncMaterialSession, loading, sessionReloadPending, guestMode, activePanel, activeType, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, loadedMaterialRevision, shouldRefreshMaterialSession)
            }
            // Only items of the batch that have an id and are not uploading are sent. Items
            // removed meanwhile drop out, and a batch left empty is skipped straight to the next
            // one.
            val items = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                return numberEquals(item.uploadBatchId, batchId) && item.id.length > 0 && !item.uploading
            })
            if (items.length == 0) {
                next()
                return
            }
            // While this id is set, portraitSubmitting and itemPending report the batch's items as
            // submitting.
            submittingBatchId.value = batchId
            submit(items, fun() {
                submittingBatchId.value = 0
                uni_showToast(ShowToastOptions(title = "已提交审核", icon = "success"))
                // Success forces a library reload so submitted items reappear as remote ones; it
                // runs only if shouldRefresh allows it and otherwise stays pending.
                reloadMaterialsS(shouldRefreshMaterialSession, sessionReloadPending, loading, guestMode, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision), true, null)
                next()
            }, fun(message: String) {
                // On failure the items stay pending with their ids. The batch is not requeued;
                // tapping a pending portrait, or retry in the preview, can queue it again.
                submittingBatchId.value = 0
                fail(message)
                next()
            })
        }
        // A batch is queued once all its files are uploaded; onboarding submits on continue instead.
        fun setupLambda246GenQueueBatchSubmissionFn(fromOnboarding: Ref<Boolean>, submittingBatchId: Ref<Number>, submitBatchQueue: Ref<UTSArray<Number>>, pendingItems: Ref<UTSArray<MaterialItem>>, processNextBatchSubmission: KFunction<Unit>, batchId: Number) {
            // Onboarding submits on continue instead; a batch already in flight or in the queue is
            // not added twice.
            if (fromOnboarding.value || numberEquals(submittingBatchId.value, batchId) || submitBatchQueue.value.includes(batchId)) {
                return
            }
            val batch = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                return numberEquals(item.uploadBatchId, batchId)
            })
            // Example: batch 4 has two files, one uploaded and one still uploading, so nothing is
            // queued; when the second succeeds, startPendingUpload calls this again and the batch
            // is queued. A failed file keeps the whole batch back until it is retried or removed.
            if (batch.length == 0 || batch.some(fun(item: MaterialItem): Boolean {
                    return item.uploading || item.uploadFailed || item.id.length == 0
                })) {
                return
            }
            submitBatchQueue.value = submitBatchQueue.value.concat(_uA(batchId))
            (processNextBatchSubmission as () -> Unit)()
        }
        /**
         * Example: a duration of 65000 ms gives "1:05" after the shortened time and a middle dot.
         */
        fun setupLambda246GenRecordMetaFn(shortRecordTime: KFunction<String>, formatAuditionDuration: KFunction<String>, record: AuditionRecord): String {
            return (shortRecordTime as (String) -> String)(record.createTime) + " · " + (formatAuditionDuration as (Number) -> String)(record.durationMilliseconds)
        }
        /**
         * Records without a cover use a bundled placeholder image.
         */
        fun setupLambda246GenRecordPosterFn(record: AuditionRecord): String {
            return if (record.coverUrl.length > 0) record.coverUrl else "/static/material/showcase-generating-thumb@3x.png"
        }
        // Pull to refresh of the AI panel or the material panel.
        fun setupLambda246GenRefreshContentTypeFn(AI_CONTENT_TYPE: Number, aiRefreshing: Ref<Boolean>, materialRefreshing: Ref<Boolean>, materialDisposed: BooleanRef, refreshMaterialSession: KFunction<Unit>, guestMode: ComputedRef<Boolean>, aiRequesting: BooleanRef, aiRefreshPending: BooleanRef, materialSessionVersion: Ref<Number>, aiLoading: Ref<Boolean>, aiLoaded: Ref<Boolean>, aiErrorMessage: Ref<String>, isMaterialSessionCurrent: KFunction<Boolean>, aiRecords: Ref<UTSArray<AuditionRecord>>, showFailure: KFunction<Unit>, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: BooleanRef, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialData: Ref<MaterialData>, loadedMaterialRevision: ObjectRef<Number>, shouldRefreshMaterialSession: KFunction<Boolean>, contentType: Number) {
            // Nothing runs after unmount, so a spinner set by the refresher is not reset here.
            if (materialDisposed.element) {
                return
            }
            if (numberEquals(contentType, AI_CONTENT_TYPE)) {
                aiRefreshing.value = true
                // Not silent, so a failure with records on screen shows a toast; onDone ends the
                // refresher spinner even when the fetch was merged into a running one.
                loadAiRecordsS(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, false, fun() {
                    aiRefreshing.value = false
                })
                return
            }
            materialRefreshing.value = true
            // A forced reload: even with an unchanged revision it loads again, or stays pending if
            // it cannot run now.
            reloadMaterialsS(shouldRefreshMaterialSession, sessionReloadPending, loading, guestMode, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision), true, fun() {
                materialRefreshing.value = false
            })
        }
        /**
         * Non-forced: loads only if the session is stale, never loaded, or the revision moved.
         */
        fun setupLambda246GenRefreshMaterialSessionFn(shouldRefreshMaterialSession: KFunction<Boolean>, materialDisposed: BooleanRef, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: BooleanRef, guestMode: ComputedRef<Boolean>, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, materialData: Ref<MaterialData>, loadedMaterialRevision: ObjectRef<Number>) {
            if (materialDisposed.element) {
                return
            }
            reloadMaterialsS(shouldRefreshMaterialSession, sessionReloadPending, loading, guestMode, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision), false, null)
        }
        /**
         * Ignored in manage mode, where the row's delete link is hidden. Portrait items name their
         * side in the title, for example slot 2 gives the left-side photo title.
         */
        fun `setup$lambda$246$gen_deleteStatusItem_fn`(portraitSlotForItem: KFunction<Number>, managing: Ref<Boolean>, openDeleteConfirm: KFunction<Boolean>, deleteConfirmItem: Ref<MaterialItem>, item: MaterialItem) {
            if (managing.value) {
                return
            }
            val slot = (portraitSlotForItem as (MaterialItem) -> Number)(item)
            val title = if (slot.toInt() > 0) "删除" + gen_portraitLabel_fn(slot) + "照" else "删除素材"
            if ((openDeleteConfirm as (String, String, String) -> Boolean)("item", title, "确定删除该素材吗？删除后不可恢复")) {
                deleteConfirmItem.value = item
            }
        }
        /**
         * The dialog stays open with loading cleared, so the user can confirm again or cancel.
         */
        fun `setup$lambda$246$gen_failDeleteConfirm_fn`(deleteConfirmLoading: Ref<Boolean>, showFailure: KFunction<Unit>, message: String) {
            deleteConfirmLoading.value = false
            (showFailure as (String) -> Unit)(message)
        }
        /**
         * A success toast, then a silent reload of the records so the new visibility shows;
         * nothing runs after unmount.
         */
        fun `setup$lambda$246$gen_finishAuditionUpdate_fn`(materialDisposed: BooleanRef, refreshMaterialSession: KFunction<Unit>, guestMode: ComputedRef<Boolean>, aiRequesting: BooleanRef, aiRefreshPending: BooleanRef, materialSessionVersion: Ref<Number>, aiLoading: Ref<Boolean>, aiLoaded: Ref<Boolean>, aiErrorMessage: Ref<String>, isMaterialSessionCurrent: KFunction<Boolean>, aiRecords: Ref<UTSArray<AuditionRecord>>, showFailure: KFunction<Unit>, message: String) {
            if (materialDisposed.element) {
                return
            }
            uni_showToast(ShowToastOptions(title = message, icon = "success"))
            loadAiRecordsS(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, true, null)
        }
        // Milliseconds as "m:ss".
        fun `setup$lambda$246$gen_formatAuditionDuration_fn`(value: Number): String {
            // 65400 ms rounds to 65 s, giving "1:05"; 59500 rounds to 60, giving "1:00".
            val seconds = Math.round(value.toDouble() / 1000).toInt()
            val rest = seconds % 60
            return "" + (seconds / 60) + ":" + (if (rest < 10) "0" else "") + rest
        }
        fun `setup$lambda$246$gen_goAiStyles_fn`() {
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/audition-style-templates"))
        }
        fun `setup$lambda$246$gen_goBack_fn`() {
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }
        fun `setup$lambda$246$gen_goLogin_fn`() {
            // LOGIN_PAGE_PATH holds the login route; guests reach it from the AI tab and the empty
            // text.
            uni_navigateTo(NavigateToOptions(url = LOGIN_PAGE_PATH))
        }
        fun `setup$lambda$246$gen_handleAudioTap_fn`(managing: Ref<Boolean>, handleItemTap: KFunction<Unit>, retryUpload: KFunction<Unit>, playAudio: KFunction<Unit>, fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<MaterialItem>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, item: MaterialItem) {
            // Order matters: a failed upload retries first, even in manage mode. Manage mode,
            // pending and rejected rows then go to handleItemTap to select, ignore or replace;
            // only the remaining rows play.
            if (item.uploadFailed) {
                (retryUpload as (MaterialItem) -> Unit)(item)
                return
            }
            if (managing.value || item.pending || item.rejected) {
                (handleItemTap as (MaterialItem) -> Unit)(item)
                return
            }
            (playAudio as (MaterialItem) -> Unit)(item)
        }
        fun `setup$lambda$246$gen_handleAuditionPosterTap_fn`(isCompleted: KFunction<Boolean>, previewAuditionRecord: KFunction<Unit>, openChangeShowcase: KFunction<Unit>, group: AuditionGroup) {
            // A completed showcase record opens the preview; any other state opens the
            // change-showcase page for its style.
            if ((isCompleted as (AuditionRecord?) -> Boolean)(group.selected)) {
                (previewAuditionRecord as (AuditionRecord) -> Unit)(group.selected)
            } else {
                (openChangeShowcase as (AuditionGroup) -> Unit)(group)
            }
        }
        fun `setup$lambda$246$gen_handleChooseFailure_fn`(message: String) {
            // Any message containing "cancel" is treated as the user closing the picker and stays
            // silent; other errors show a generic message instead of the raw one.
            if (message.indexOf("cancel") >= 0) {
                return
            }
            `setup$lambda$246$gen_showFailure_fn`("选择文件失败")
        }
        fun `setup$lambda$246$gen_handleHeaderAdd_fn`(activePanel: Ref<String>, goAiStyles: KFunction<Unit>, chooseMaterial: KFunction<Unit>) {
            // On the AI panel add goes to the style templates; on the material panel it picks
            // files for the active type.
            if (activePanel.value == "ai") {
                (goAiStyles as () -> Unit)()
            } else {
                (chooseMaterial as () -> Unit)()
            }
        }
        // Manage mode selects; a failed upload retries; a rejected item is replaced; others open in preview.
        fun `setup$lambda$246$gen_handleItemTap_fn`(managing: Ref<Boolean>, isManageable: KFunction<Boolean>, selectedKeys: Ref<UTSArray<String>>, retryUpload: KFunction<Unit>, visibleItems: ComputedRef<UTSArray<MaterialItem>>, itemName: KFunction<String>, fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<MaterialItem?>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, item: MaterialItem) {
            if (managing.value) {
                // Only non-pending items of the visible list can be selected.
                if (!(isManageable as (MaterialItem) -> Boolean)(item)) {
                    return
                }
                val keys = selectedKeys.value.slice()
                val index = keys.indexOf(item.key)
                // splice keeps the order of the other keys, so badge numbers after the removed one
                // shift down by one.
                if (index >= 0) keys.splice(index, 1) else keys.push(item.key)
                selectedKeys.value = keys
                return
            }
            if (item.uploadFailed) {
                (retryUpload as (MaterialItem) -> Unit)(item)
                return
            }
            // A pending item that is neither failed nor in manage mode does nothing on tap.
            if (item.pending) {
                return
            }
            // A rejected item is replaced: the new file of the same type is bound to it and
            // deletes it after submission.
            if (item.rejected) {
                chooseFilesS(item.type, 0, item.key, "local", -1, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure)
                return
            }
            // Photos open the image previewer across every visible photo, starting at the tapped
            // one.
            if (numberEquals(item.type, MATERIAL_TYPE_PHOTO)) {
                val photos = visibleItems.value.filter(fun(it: MaterialItem): Boolean {
                    return numberEquals(it.type, MATERIAL_TYPE_PHOTO)
                }).map(fun(it: MaterialItem): String {
                    return it.fileUrl
                })
                uni_previewImage(PreviewImageOptions(current = photos.indexOf(item.fileUrl), urls = photos))
                return
            }
            // Videos and audio open the preview page with their type, name and URL in the query.
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/material-preview?type=" + item.type + "&name=" + encodeURIComponent((itemName as (MaterialItem) -> String)(item)) + "&url=" + encodeURIComponent(item.fileUrl)))
        }
        fun `setup$lambda$246$gen_handleOnboardingPortraitTap_fn`(onboardingPortraitItem: KFunction<MaterialItem?>, submitting: Ref<Boolean>, handleItemTap: KFunction<Unit>, fromOnboarding: Ref<Boolean>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<MaterialItem?>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, slot: Number) {
            // A running submission blocks every tap on an onboarding portrait.
            if (submitting.value) {
                return
            }
            val item = (onboardingPortraitItem as (Number) -> MaterialItem?)(slot)
            // An uploading or failed item goes to handleItemTap, which retries a failed one and
            // ignores an uploading one, since it is pending. Anything else, an existing photo
            // included, picks a new photo for the slot.
            if (item != null && (item.uploading || item.uploadFailed)) {
                (handleItemTap as (MaterialItem) -> Unit)(item)
                return
            }
            chooseFilesS(MATERIAL_TYPE_PHOTO, slot, "", "local", -1, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure)
        }
        // An empty slot opens the upload sheet; a failed or unsubmitted upload is retried; others open the preview.
        fun `setup$lambda$246$gen_handlePortraitTap_fn`(portraitItem: KFunction<MaterialItem?>, portraitSubmitting: KFunction<Boolean>, retryUpload: KFunction<Unit>, fromOnboarding: Ref<Boolean>, queueBatchSubmission: KFunction<Unit>, openPortraitSheet: KFunction<Unit>, managing: Ref<Boolean>, portraitPreviewItems: ComputedRef<UTSArray<PortraitPreviewItem>>, portraitPreviewSlot: Ref<Number>, portraitPreviewSession: ObjectRef<Number>, portraitPreviewVisible: Ref<Boolean>, slot: Number) {
            // Portrait cards do nothing in manage mode.
            if (managing.value) {
                return
            }
            val item = (portraitItem as (Number) -> MaterialItem?)(slot)
            // An empty slot opens the upload sheet, or picks directly in onboarding.
            if (item == null) {
                (openPortraitSheet as (Number) -> Unit)(slot)
                return
            }
            // A pending portrait never opens the preview: a failed one retries, and one that
            // uploaded but was not submitted, for example after a failed submission, is queued
            // again.
            if (item.pending) {
                if (item.uploadFailed) {
                    (retryUpload as (MaterialItem) -> Unit)(item)
                } else if (!fromOnboarding.value && item.id.length > 0 && !item.uploading && !(portraitSubmitting as (MaterialItem) -> Boolean)(item)) {
                    (queueBatchSubmission as (Number) -> Unit)(item.uploadBatchId)
                }
                return
            }
            // The preview lists only non-pending portraits, so with none it does not open.
            if (portraitPreviewItems.value.length == 0) {
                return
            }
            // The slot chooses the start page; bumping the session invalidates picks from an
            // earlier preview.
            portraitPreviewSlot.value = slot
            portraitPreviewSession.element = portraitPreviewSession.element + 1
            portraitPreviewVisible.value = true
        }
        fun `setup$lambda$246$gen_handleUploadSourceAction_fn`(uploadSourceVisible: Ref<Boolean>, uploadSourceType: Ref<Number>, uploadSourcePortraitSlot: Ref<Number>, uploadSourceReplacementKey: Ref<String>, nextUploadBatchId: ObjectRef<Number>, materialSessionVersion: Ref<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, showFailure: KFunction<Unit>, portraitItem: KFunction<MaterialItem?>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, key: String) {
            // The sheet state is read and cleared first, so any key closes the sheet; only "local"
            // and "wechat" go on to open a picker.
            val type = uploadSourceType.value
            val slot = uploadSourcePortraitSlot.value
            val replacementKey = uploadSourceReplacementKey.value
            uploadSourceVisible.value = false
            uploadSourceReplacementKey.value = ""
            if (key != "local" && key != "wechat") {
                return
            }
            chooseFilesS(type, slot, replacementKey, key, -1, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure)
        }
        fun `setup$lambda$246$gen_isAudioPlaying_fn`(activeType: Ref<Number>, audioPlayingKey: Ref<String>, item: MaterialItem): Boolean {
            // Playback only counts on the audio tab, so switching tabs hides the playing state
            // even before stopAudio runs.
            return numberEquals(activeType.value, MATERIAL_TYPE_AUDIO) && audioPlayingKey.value == item.key
        }
        fun `setup$lambda$246$gen_isAuditionGenerating_fn`(record: AuditionRecord?): Boolean {
            // Status 1 and 2 are the generating states, which also drive aiPollingNeeded and the
            // spinning star.
            return record != null && (numberEquals(record.status, 1) || numberEquals(record.status, 2))
        }
        fun `setup$lambda$246$gen_isCompleted_fn`(record: AuditionRecord?): Boolean {
            // Only status 3 counts as completed, the one state that can be previewed or toggled.
            return record != null && numberEquals(record.status, 3)
        }
        // Status 4 is failed and 5 is cancelled; the IsFailed helper forwards here.
        fun `setup$lambda$246$gen_isFailed_fn`(record: AuditionRecord?): Boolean {
            return record != null && (numberEquals(record.status, 4) || numberEquals(record.status, 5))
        }
        fun `setup$lambda$246$gen_isManageable_fn`(manageableItems: ComputedRef<UTSArray<MaterialItem>>, item: MaterialItem): Boolean {
            // Membership is checked by key against the current manageable list.
            return manageableItems.value.some(fun(it: MaterialItem): Boolean {
                return it.key == item.key
            })
        }
        // token is the session version; index the preview session a pick came from (-1 when not from the preview).
        fun `setup$lambda$246$gen_isMaterialSelectionCurrent_fn`(isMaterialSessionCurrent: KFunction<Boolean>, portraitPreviewVisible: Ref<Boolean>, portraitPreviewSession: ObjectRef<Number>, token: Number, index: Number): Boolean {
            if (!(isMaterialSessionCurrent as (Number) -> Boolean)(token)) {
                return false
            }
            // Example: the preview's session counter is 5 and a pick started from it carries 5, so
            // it passes while the preview stays open; after close or reopen the counter moves on
            // and the pick is dropped.
            return index.toInt() < 0 || (portraitPreviewVisible.value && numberEquals(portraitPreviewSession.element, index))
        }
        fun `setup$lambda$246$gen_isMaterialSessionCurrent_fn`(materialDisposed: BooleanRef, materialSessionVersion: Ref<Number>, materialAuthorization: Ref<String>, materialUserId: ObjectRef<String>, token: Number): Boolean {
            // A matching version is not enough: the live auth snapshot must still equal the one
            // the session was built from, so a login change is caught even before
            // syncMaterialSession has run.
            if (materialDisposed.element || !numberEquals(token, materialSessionVersion.value)) {
                return false
            }
            val snapshot = getAuthSnapshot()
            return snapshot.authorization == materialAuthorization.value && snapshot.userId == materialUserId.element
        }
        fun `setup$lambda$246$gen_itemAuditing_fn`(item: MaterialItem): Boolean {
            // Auditing is only reported for remote items; pending items carry their own states.
            return !item.pending && item.auditing
        }
        fun `setup$lambda$246$gen_itemName_fn`(item: MaterialItem): String {
            // A missing name falls back to a label for the item's type.
            if (item.name.length > 0) {
                return item.name
            }
            return if (numberEquals(item.type, MATERIAL_TYPE_VIDEO)) "视频" else if (numberEquals(item.type, MATERIAL_TYPE_AUDIO)) "音频" else "照片"
        }
        fun `setup$lambda$246$gen_itemPending_fn`(portraitSubmitting: KFunction<Boolean>, item: MaterialItem): Boolean {
            // Pending and either uploading or in a batch being submitted or queued; the render
            // then shows a submitting label and hides the remove link.
            return item.pending && (item.uploading || (portraitSubmitting as (MaterialItem) -> Boolean)(item))
        }
        fun `setup$lambda$246$gen_loadingTransform_fn`(loadingRotation: Ref<Number>): String {
            // Builds the CSS rotate value from the shared spinner angle.
            return "rotate(" + loadingRotation.value + "deg)"
        }
        fun `setup$lambda$246$gen_materialItemsForType_fn`(photoItems: ComputedRef<UTSArray<MaterialItem>>, videoItems: ComputedRef<UTSArray<MaterialItem>>, audioItems: ComputedRef<UTSArray<MaterialItem>>, allItems: ComputedRef<UTSArray<MaterialItem>>, type: Number): UTSArray<MaterialItem> {
            // Any type other than photo, video or audio returns all items together.
            return if (numberEquals(type, MATERIAL_TYPE_PHOTO)) photoItems.value else if (numberEquals(type, MATERIAL_TYPE_VIDEO)) videoItems.value else if (numberEquals(type, MATERIAL_TYPE_AUDIO)) audioItems.value else allItems.value
        }
        fun `setup$lambda$246$gen_materialSquareStyle_fn`(materialCardWidth: ComputedRef<Number>, needsGridGap: KFunction<Boolean>, photoColumns: ComputedRef<Number>, width: Number): UTSJSONObject {
            // Square cells with an 8-unit right gap except on the last column, and an 8-unit
            // bottom gap on every cell.
            val size = materialCardWidth.value
            return _uO("width" to size, "height" to size, "marginRight" to (if ((needsGridGap as (Number, Number) -> Boolean)(photoColumns.value, width)) 8 else 0), "marginBottom" to 8)
        }
        fun `setup$lambda$246$gen_materialVideoStyle_fn`(materialVideoWidth: ComputedRef<Number>, needsGridGap: KFunction<Boolean>, videoColumns: ComputedRef<Number>, width: Number): UTSJSONObject {
            // Video cells are 4:3 portrait: width 167 gives a height of about 222.7.
            val size = materialVideoWidth.value
            return _uO("width" to size, "height" to size.toDouble() * 4 / 3, "marginRight" to (if ((needsGridGap as (Number, Number) -> Boolean)(videoColumns.value, width)) 8 else 0), "marginBottom" to 8)
        }
        // Every cell but the last of its row keeps a gap on its right.
        fun `setup$lambda$246$gen_needsGridGap_fn`(columns: Number, index: Number): Boolean {
            // Example with 3 columns: indexes 0 and 1 get a gap, 2 does not; index 5 is again the
            // last of its row.
            return index.toInt() % columns.toInt() != columns.toInt() - 1
        }
        fun `setup$lambda$246$gen_onPortraitDelete_fn`(portraitPreviewVisible: Ref<Boolean>, portraitItem: KFunction<MaterialItem?>, openDeleteConfirm: KFunction<Boolean>, deleteConfirmItem: Ref<MaterialItem?>, token: Number) {
            // The token is a slot number; with no item there nothing happens, and the preview
            // closes only when the dialog actually opened.
            val item = (portraitItem as (Number) -> MaterialItem?)(token) ?: return
            if ((openDeleteConfirm as (String, String, String) -> Boolean)("item", "删除" + gen_portraitLabel_fn(token) + "照", "确定删除该形象照吗？删除后需重新上传")) {
                deleteConfirmItem.value = item
                portraitPreviewVisible.value = false
            }
        }
        fun `setup$lambda$246$gen_showFailure_fn`(message: String) {
            // Toasts last 2500 ms without an icon; every error path shares this.
            uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
        }
        // Polls the records while any is generating.
        fun `setup$lambda$246$gen_startAiPolling_fn`(aiPollTimer: ObjectRef<Number>, aiPollingNeeded: ComputedRef<Boolean>, materialDisposed: BooleanRef, refreshMaterialSession: KFunction<Unit>, guestMode: ComputedRef<Boolean>, aiRequesting: BooleanRef, aiRefreshPending: BooleanRef, materialSessionVersion: Ref<Number>, aiLoading: Ref<Boolean>, aiLoaded: Ref<Boolean>, aiErrorMessage: Ref<String>, isMaterialSessionCurrent: KFunction<Boolean>, aiRecords: Ref<UTSArray<AuditionRecord>>, showFailure: KFunction<Unit>) {
            // Starts at most one timer, only while polling is needed and the component is mounted.
            if (aiPollTimer.element != null || !aiPollingNeeded.value || materialDisposed.element) {
                return
            }
            // Every 5000 ms; the timer cancels itself when polling is no longer needed or after
            // unmount, besides the watch that stops it.
            aiPollTimer.element = setInterval(fun() {
                if (!aiPollingNeeded.value || materialDisposed.element) {
                    clearInterval(aiPollTimer.element)
                    aiPollTimer.element = null
                    return
                }
                // Polls are silent, so an error only shows when no records are listed; a poll that
                // meets a running fetch becomes its follow-up.
                loadAiRecordsS(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, true, null)
            }, 5000)
        }
        fun `setup$lambda$246$gen_startLoadingSpin_fn`(loadingSpinTimer: ObjectRef<Number>, loadingRotation: Ref<Number>) {
            // At most one spinner timer; callers can start it freely.
            if (loadingSpinTimer.element != null) {
                return
            }
            loadingSpinTimer.element = setInterval(fun() {
                // 30 degrees every 80 ms, so a full turn takes 12 ticks, 960 ms; the modulo keeps
                // the angle in 0 to 330.
                loadingRotation.value = (loadingRotation.value.toInt() + 30) % 360
            }, 80)
        }
        // Uploads one pending item; its batch is queued for audit once the whole batch is up.
        fun `setup$lambda$246$gen_startPendingUpload_fn`(materialSessionVersion: Ref<Number>, pendingItems: Ref<UTSArray<MaterialItem>>, uploading: Ref<Boolean>, startLoadingSpin: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, syncUploadingState: KFunction<Unit>, fromOnboarding: Ref<Boolean>, queueBatchSubmission: KFunction<Unit>, _item: MaterialItem) {
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            val syncUploading = syncUploadingState as () -> Unit
            // The item object is shared with pendingItems and mutated in place, so each change is
            // followed by touchPendingS.
            val item = _item
            val token = materialSessionVersion.value
            // A retry enters here too, so the failure flag and progress are reset before the new
            // attempt.
            item.uploading = true
            item.uploadFailed = false
            item.progress = 0
            touchPendingS(pendingItems)
            uploading.value = true
            (startLoadingSpin as () -> Unit)()
            // Callbacks act only while the session is current and the item is still in the list; a
            // removed item or a new account makes every later callback do nothing.
            val live = fun(): Boolean {
                return isCurrent(token) && pendingItems.value.some(fun(it: MaterialItem): Boolean {
                    return it.key == item.key
                })
            }
            uploadMaterial(item.localPath, item.type, fun(progress: Number) {
                if (live()) {
                    item.progress = progress
                    touchPendingS(pendingItems)
                }
            }, fun(id: String) {
                if (!live()) {
                    return
                }
                // The server id makes the item submittable; queueBatchSubmission then checks
                // whether the rest of its batch is done.
                item.id = id
                item.uploading = false
                item.progress = 100
                touchPendingS(pendingItems)
                syncUploading()
                // In onboarding nothing is queued; continueOnboarding submits all uploaded items
                // together.
                if (!fromOnboarding.value) {
                    (queueBatchSubmission as (Number) -> Unit)(item.uploadBatchId)
                }
            }, fun(message: String) {
                if (!live()) {
                    return
                }
                item.uploading = false
                // The item stays pending with the failure flag, which renders a tap-to-retry label
                // and keeps its batch out of the queue.
                item.uploadFailed = true
                touchPendingS(pendingItems)
                syncUploading()
                `setup$lambda$246$gen_showFailure_fn`(message)
            }, item.name)
        }
        fun `setup$lambda$246$gen_stopAiPolling_fn`(aiPollTimer: ObjectRef<Number>) {
            // Safe to call repeatedly; the reference is cleared so startAiPolling can start a new
            // timer.
            if (aiPollTimer.element != null) {
                clearInterval(aiPollTimer.element)
                aiPollTimer.element = null
            }
        }
        fun `setup$lambda$246$gen_stopAudio_fn`(audioContext: ObjectRef<InnerAudioContext>, audioPlayingKey: Ref<String>, audioProgress: Ref<Number>) {
            // The context is stopped only when something plays; key and progress are cleared every
            // time.
            if (audioPlayingKey.value.length > 0) {
                audioContext.element?.stop()
            }
            audioPlayingKey.value = ""
            audioProgress.value = 0
        }
        fun `setup$lambda$246$gen_stopLoadingSpin_fn`(loadingSpinTimer: ObjectRef<Number>, loadingRotation: Ref<Number>) {
            // The angle goes back to 0 so the next spin starts upright.
            if (loadingSpinTimer.element != null) {
                clearInterval(loadingSpinTimer.element)
                loadingSpinTimer.element = null
            }
            loadingRotation.value = 0
        }
        // Deletes what the confirmation names: an AI record, one item, or the selected items (pending ones only locally).
        fun `setup$lambda$246$gen_submitDeleteConfirm_fn`(deleteConfirmLoading: Ref<Boolean>, deleteConfirmOperation: Ref<String>, materialSessionVersion: Ref<Number>, deleteConfirmRecord: Ref<AuditionRecord>, completeDeleteConfirm: KFunction<Unit>, deleteConfirmItem: Ref<MaterialItem>, deleteConfirmItems: Ref<UTSArray<MaterialItem>>, deleteGroups: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, failDeleteConfirm: KFunction<Unit>, aiRecords: Ref<UTSArray<AuditionRecord>>, removeMaterialViewItems: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>) {
            val complete = completeDeleteConfirm as () -> Unit
            val fail = failDeleteConfirm as (String) -> Unit
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            // A second confirm during a running delete is ignored.
            if (deleteConfirmLoading.value) {
                return
            }
            val token = materialSessionVersion.value
            val done = fun() {
                complete()
                uni_showToast(ShowToastOptions(title = "已删除", icon = "success"))
            }
            // Record deletes call modifyAuditionRecord with true as the third argument, where the
            // visibility toggle passes false, and on success remove the record from the list
            // locally.
            if (deleteConfirmOperation.value == "record") {
                val record = (deleteConfirmRecord as Ref<AuditionRecord?>).value ?: return
                deleteConfirmLoading.value = true
                modifyAuditionRecord(record.id, null, true, fun() {
                    if (!isCurrent(token)) {
                        return
                    }
                    aiRecords.value = aiRecords.value.filter(fun(it: AuditionRecord): Boolean {
                        return it.id != record.id
                    })
                    done()
                }, fun(message: String) {
                    if (isCurrent(token)) {
                        fail(message)
                    }
                })
                return
            }
            val single = (deleteConfirmItem as Ref<MaterialItem?>).value
            // Bulk deletes use the stored list copy, single deletes the stored item; with neither
            // the target list is empty and the dialog just completes.
            val targets = if (deleteConfirmOperation.value == "materials") deleteConfirmItems.value.slice() else if (single != null) _uA(single) else UTSArray()
            val pendingKeys = targets.filter(fun(item: MaterialItem): Boolean {
                return item.pending
            }).map(fun(item: MaterialItem): String {
                return item.key
            })
            // Pending targets are removed locally at once, without a server call.
            if (pendingKeys.length > 0) {
                pendingItems.value = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                    return !pendingKeys.includes(item.key)
                })
            }
            val remote = targets.filter(fun(item: MaterialItem): Boolean {
                return !item.pending
            })
            // The view is trimmed locally instead of reloading, and manage mode ends with an empty
            // selection.
            val finish = fun() {
                (removeMaterialViewItems as (UTSArray<MaterialItem>) -> Unit)(remote)
                managing.value = false
                selectedKeys.value = UTSArray()
                done()
            }
            // When every target was pending, the dialog completes without a request.
            if (remote.length == 0) {
                finish()
                return
            }
            // Loading blocks closing the dialog until deleteGroups reports back; on failure
            // failDeleteConfirm clears it.
            deleteConfirmLoading.value = true
            (deleteGroups as (UTSArray<MaterialItem>, Number, () -> Unit, (String) -> Unit) -> Unit)(remote, token, finish, fail)
        }
        // Sends uploaded items for audit (portraits with their slot); replaced remote items are deleted afterwards.
        fun `setup$lambda$246$gen_submitPendingMaterials_fn`(materialSessionVersion: Ref<Number>, submitting: Ref<Boolean>, portraitSlotForPendingItem: KFunction<Number>, isMaterialSessionCurrent: KFunction<Boolean>, applySubmittedPortraits: KFunction<Unit>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, deleteReplacedSourceItems: KFunction<Unit>, remoteItems: ComputedRef<UTSArray<MaterialItem>>, pendingItems: Ref<UTSArray<MaterialItem>>, items: UTSArray<MaterialItem>, onSuccess: () -> Unit, onFailure: (message: String) -> Unit) {
            val slotOf = portraitSlotForPendingItem as (MaterialItem) -> Number
            val isCurrent = isMaterialSessionCurrent as (Number) -> Boolean
            // A second submission while one runs fails at once through onFailure, which in the
            // batch queue still moves on to the next batch.
            if (submitting.value) {
                onFailure("素材提交中，请稍候")
                return
            }
            // Portraits are the items with a slot from portraitSlotForPendingItem and are sent
            // apart from the typed lists.
            val portraits = items.filter(fun(item: MaterialItem): Boolean {
                return slotOf(item).toInt() > 0
            })
            // Example: items p1 (photo, slot 1), p2 (photo) and v1 (video) give photos [p2],
            // videos [v1], no audio, and p1 as a portrait id.
            fun idsOf(type: Number): UTSArray<String> {
                return items.filter(fun(item: MaterialItem): Boolean {
                    return numberEquals(item.type, type) && !portraits.includes(item)
                }).map(fun(item: MaterialItem): String {
                    return item.id
                })
            }
            // Each portrait id carries the assetsType of its slot.
            val portraitIds = portraits.map(fun(item: MaterialItem): PortraitMaterialId {
                return PortraitMaterialId(item.id, portraitAssetsTypeForSlot(slotOf(item)))
            })
            val token = materialSessionVersion.value
            submitting.value = true
            submitMaterialIds(idsOf(MATERIAL_TYPE_PHOTO), idsOf(MATERIAL_TYPE_VIDEO), idsOf(MATERIAL_TYPE_AUDIO), portraitIds, "", fun() {
                if (!isCurrent(token)) {
                    return
                }
                submitting.value = false
                val keys = items.map(fun(item: MaterialItem): String {
                    return item.key
                })
                // Only bindings of the items just submitted count; targets that are remote
                // portraits are excluded, since applySubmittedPortraits already swaps them by
                // assetsType.
                val targetKeys = replacementBindings.value.filter(fun(binding: ReplacementBinding): Boolean {
                    return keys.includes(binding.uploadKey)
                }).map(fun(binding: ReplacementBinding): String {
                    return binding.targetKey
                })
                val replaced = remoteItems.value.filter(fun(item: MaterialItem): Boolean {
                    return targetKeys.includes(item.key) && !item.isPortrait
                })
                // Bindings and pending items of the submitted keys are dropped; items not in this
                // submission stay untouched.
                replacementBindings.value = replacementBindings.value.filter(fun(binding: ReplacementBinding): Boolean {
                    return !keys.includes(binding.uploadKey)
                })
                pendingItems.value = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                    return !keys.includes(item.key)
                })
                // The assetsType is rewritten from the slot before applySubmittedPortraits, so the
                // local entries replace the right slots.
                portraits.forEach(fun(item: MaterialItem) {
                    item.assetsType = portraitAssetsTypeForSlot(slotOf(item))
                })
                (applySubmittedPortraits as (UTSArray<MaterialItem>) -> Unit)(portraits)
                (deleteReplacedSourceItems as (UTSArray<MaterialItem>, () -> Unit) -> Unit)(replaced, onSuccess)
            }, fun(message: String) {
                if (!isCurrent(token)) {
                    return
                }
                submitting.value = false
                onFailure(message)
            })
        }
        /**
         * When everything is selected it clears, otherwise it selects all manageable items in list
         * order.
         */
        fun `setup$lambda$246$gen_toggleSelectAll_fn`(managing: Ref<Boolean>, allManageableSelected: ComputedRef<Boolean>, selectedKeys: Ref<UTSArray<String>>, manageableItems: ComputedRef<UTSArray<MaterialItem>>) {
            if (!managing.value) {
                return
            }
            selectedKeys.value = if (allManageableSelected.value) UTSArray() else manageableItems.value.map(fun(item: MaterialItem): String {
                return item.key
            })
        }
        // The manage action bar slides in over the tab bar: shown first, opened a frame later; closed, then hidden.
        fun `setup$lambda$246$gen_updateActionBarTransition_fn`(cancelActionBarTimers: KFunction<Unit>, materialDisposed: BooleanRef, props: GenComponentsTabsActorMaterialTabContent, activePanel: Ref<String>, guestMode: ComputedRef<Boolean>, fromOnboarding: Ref<Boolean>, resetActionBarTransition: KFunction<Unit>, actionBarTransitionVersion: ObjectRef<Number>, actionBarVisible: Ref<Boolean>, actionBarOpen: Ref<Boolean>, actionBarCloseTimer: ObjectRef<Number>, actionBarTransitionMs: Number, actionBarRequested: ComputedRef<Boolean>, actionBarOpenTimer: ObjectRef<Number>, nextOpen: Boolean) {
            (cancelActionBarTimers as () -> Unit)()
            // Every call cancels earlier timers first; outside the material panel in normal mode,
            // or when unmounted, the bar is hidden at once.
            if (materialDisposed.element || !props.active || activePanel.value != "material" || guestMode.value || fromOnboarding.value) {
                (resetActionBarTransition as () -> Unit)()
                return
            }
            // Timer callbacks act only while the version is unchanged, so a newer open or close
            // wins.
            val version = actionBarTransitionVersion.element
            if (nextOpen) {
                actionBarVisible.value = true
                actionBarOpenTimer.element = setTimeout(fun() {
                    actionBarOpenTimer.element = null
                    // The open step also rechecks actionBarRequested, in case manage mode ended
                    // within the 16 ms.
                    if (numberEquals(version, actionBarTransitionVersion.element) && actionBarRequested.value) {
                        actionBarOpen.value = true
                    }
                }, 16)
                return
            }
            actionBarOpen.value = false
            // The bar stays rendered for actionBarTransitionMs, 220, so the closing animation can
            // finish before it is hidden.
            actionBarCloseTimer.element = setTimeout(fun() {
                actionBarCloseTimer.element = null
                if (numberEquals(version, actionBarTransitionVersion.element)) {
                    actionBarVisible.value = false
                }
            }, actionBarTransitionMs)
        }
        fun `setup$lambda$246$gen_updateMaterialLayout_fn`(safeTop: Ref<Number>, safeBottom: Ref<Number>, layoutWidth: Ref<Number>, fromOnboarding: Ref<Boolean>, componentInstance: ComponentInternalInstance, guestMode: ComputedRef<Boolean>, activeContentType: ComputedRef<Number>, materialContentMinHeight: Ref<Number>) {
            // Called on mount and when the panel or type changes; safe-area insets and width feed
            // the paddings and grid sizes.
            val info = uni_getWindowInfo()
            safeTop.value = info.safeAreaInsets.top
            safeBottom.value = info.safeAreaInsets.bottom
            layoutWidth.value = info.windowWidth
            // Header and panel tabs take 96; the shell's tab bar 56 more, except in onboarding or for a guest.
            val chrome = 96 + (if (fromOnboarding.value || guestMode.value) 0 else 56) + (if (numberEquals(activeContentType.value, AI_CONTENT_TYPE)) 0 else 140)
            // Example: window height 800, insets 44 and 34, material panel in the shell tab:
            // chrome 96+56+140 = 292, minimum height 800-44-34-292 = 430. The result never goes
            // below 0.
            materialContentMinHeight.value = Math.max(0.0, info.windowHeight.toDouble() - info.safeAreaInsets.top.toDouble() - info.safeAreaInsets.bottom.toDouble() - chrome)
        }
        fun `setup$lambda$246$gen_videoPoster_fn`(item: MaterialItem): String {
            // Pending videos get no poster, since the local path is a video file, not an image.
            return if (item.pending) "" else item.fileUrl
        }
        // The material type of a file from the WeChat chooser by its kind or extension; 0 when not accepted.
        fun `setup$lambda$246$gen_wechatFileType_fn`(audioExtensions: UTSArray<String>, kind: String, ext: String): Number {
            // Matching ignores case: "clip.MOV" gives video, "notes.txt" gives 0. chooseFilesS
            // always passes "file" as kind, so there only the extension decides.
            val lower = ext.lowercase()
            if (kind == "image" || _uA("jpg", "jpeg", "png", "webp", "heic").includes(lower)) {
                return MATERIAL_TYPE_PHOTO
            }
            if (kind == "video" || _uA("mp4", "mov", "m4v").includes(lower)) {
                return MATERIAL_TYPE_VIDEO
            }
            return if (audioExtensions.includes(lower)) MATERIAL_TYPE_AUDIO else 0
        }
        fun onboardingOtherSource(item: MaterialItem): String {
            // Onboarding thumbnails use the poster rules for videos and the file URL for
            // everything else.
            return if (numberEquals(item.type, MATERIAL_TYPE_VIDEO)) `setup$lambda$246$gen_videoPoster_fn`(item) else item.fileUrl
        }
        fun onboardingOtherStyle(onboardingOtherSize: ComputedRef<Number>, needsGridGap: KFunction<Boolean>, index: Number): UTSJSONObject {
            val size = onboardingOtherSize.value
            // Four columns with an 8-unit gap: width 375 gives floor((375-32-24)/4) = 79.
            return _uO("width" to size, "height" to size, "marginRight" to (if ((needsGridGap as (Number, Number) -> Boolean)(4, index)) 8 else 0), "marginBottom" to 8)
        }
        fun onboardingPortraitItem(portraitItem: KFunction<MaterialItem>, version: Number): MaterialItem {
            // Declared non-null, but the slot lookup can return null; the callers test the result
            // for null.
            return unchecked((portraitItem as (Number) -> MaterialItem?)(version))
        }
        fun onboardingPortraitPending(onboardingPortraitItem: KFunction<MaterialItem>, itemPending: KFunction<Boolean>, version: Number): Boolean {
            val item = (onboardingPortraitItem as (Number) -> MaterialItem?)(version)
            return item != null && (itemPending as (MaterialItem) -> Boolean)(item)
        }
        fun onboardingPortraitSource(onboardingPortraitItem: KFunction<MaterialItem>, version: Number): String {
            val item = (onboardingPortraitItem as (Number) -> MaterialItem?)(version)
            return item?.fileUrl ?: ""
        }
        fun onboardingPortraitUploadFailed(onboardingPortraitItem: KFunction<MaterialItem>, version: Number): Boolean {
            val item = (onboardingPortraitItem as (Number) -> MaterialItem?)(version)
            return item != null && item.uploadFailed
        }
        // The preview's replace: the picked photo becomes a pending portrait bound to the slot's old one.
        fun onPortraitReplace(portraitPreviewVisible: Ref<Boolean>, deleteConfirmVisible: Ref<Boolean>, portraitItem: KFunction<MaterialItem>, portraitSubmitting: KFunction<Boolean>, portraitPreviewSession: ObjectRef<Number>, materialSessionVersion: Ref<Number>, nextUploadBatchId: ObjectRef<Number>, audioExtensions: UTSArray<String>, isMaterialSelectionCurrent: KFunction<Boolean>, fromOnboarding: Ref<Boolean>, submitting: Ref<Boolean>, showFailure: KFunction<Unit>, removePendingItem: KFunction<Unit>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, startPendingUpload: KFunction<Unit>, handleChooseFailure: KFunction<Unit>, isMaterialSessionCurrent: KFunction<Boolean>, sessionVersion: Number, tempFilePath: String) {
            // The preview's event passes the slot as its first argument.
            val slot = sessionVersion
            // Ignored once the preview has closed or while a delete dialog is open.
            if (!portraitPreviewVisible.value || deleteConfirmVisible.value) {
                return
            }
            val item = (portraitItem as (Number) -> MaterialItem?)(slot)
            // A portrait that is uploading or whose batch is being submitted cannot be replaced.
            if (item != null && (item.uploading || (portraitSubmitting as (MaterialItem) -> Boolean)(item))) {
                return
            }
            // A remote portrait becomes the replacement target; a pending one gets no binding,
            // since chooseFilesS removes it from the slot instead.
            val replacementKey = if (item != null && !item.pending) item.key else ""
            // The preview's session counter goes along, so closing the preview before the picker
            // returns discards the file.
            chooseFilesS(MATERIAL_TYPE_PHOTO, slot, replacementKey, "local", portraitPreviewSession.element, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure)
        }
        fun onPortraitRetry(portraitPreviewVisible: Ref<Boolean>, portraitItem: KFunction<MaterialItem>, portraitSubmitting: KFunction<Boolean>, retryUpload: KFunction<Unit>, queueBatchSubmission: KFunction<Unit>, sessionVersion: Number) {
            // Acts only while the preview is open; the second argument is the slot.
            if (!portraitPreviewVisible.value) {
                return
            }
            val item = (portraitItem as (Number) -> MaterialItem?)(sessionVersion) ?: return
            if (!item.pending) {
                return
            }
            // Like a portrait card tap: a failed upload retries, and an uploaded but unsubmitted
            // one is queued again.
            if (item.uploadFailed) {
                (retryUpload as (MaterialItem) -> Unit)(item)
            } else if (item.id.length > 0 && !item.uploading && !(portraitSubmitting as (MaterialItem) -> Boolean)(item)) {
                (queueBatchSubmission as (Number) -> Unit)(item.uploadBatchId)
            }
        }
        fun onPortraitSubmitted(portraitSheetVisible: Ref<Boolean>, materialDisposed: BooleanRef, syncMaterialSession: KFunction<Boolean>, loading: Ref<Boolean>, sessionReloadPending: BooleanRef, guestMode: ComputedRef<Boolean>, activePanel: Ref<String>, activeType: Ref<Number>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, materialData: Ref<MaterialData>, loadedMaterialRevision: ObjectRef<Number>, shouldRefreshMaterialSession: KFunction<Boolean>) {
            // The sheet submitted its portraits itself; closing it and forcing a reload brings
            // them into the library.
            portraitSheetVisible.value = false
            if (materialDisposed.element) {
                return
            }
            reloadMaterialsS(shouldRefreshMaterialSession, sessionReloadPending, loading, guestMode, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision), true, null)
        }
        // The second argument is the content type the refresher belongs to.
        fun onRefresherPulling(aiContentType: Number, aiPullingDistance: Ref<Number>, materialPullingDistance: Ref<Number>, event: UniRefresherEvent, sessionVersion: Number) {
            if (numberEquals(sessionVersion, aiContentType)) {
                // The refresher's pull distance is stored per panel, and reset by
                // resetRefresherPulling.
                aiPullingDistance.value = event.detail.dy
            } else {
                materialPullingDistance.value = event.detail.dy
            }
        }
        fun switchPanelFn(guestMode: ComputedRef<Boolean>, goLogin: KFunction<Unit>, activePanel: Ref<String>, stopAudio: KFunction<Unit>, managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>, cacheContentType: KFunction<Unit>, activeContentType: ComputedRef<Number>, updateMaterialLayout: KFunction<Unit>, aiLoaded: Ref<Boolean>, aiPollingNeeded: ComputedRef<Boolean>, materialDisposed: BooleanRef, refreshMaterialSession: KFunction<Unit>, aiRequesting: BooleanRef, aiRefreshPending: BooleanRef, materialSessionVersion: Ref<Number>, aiLoading: Ref<Boolean>, aiErrorMessage: Ref<String>, isMaterialSessionCurrent: KFunction<Boolean>, aiRecords: Ref<UTSArray<AuditionRecord>>, showFailure: KFunction<Unit>, panel: String) {
            // Guests are sent to login instead of the AI panel.
            if (panel == "ai" && guestMode.value) {
                (goLogin as () -> Unit)()
                return
            }
            // Switching stops audio, leaves manage mode and clears the selection before the layout
            // is recomputed for the new panel.
            if (activePanel.value != panel) {
                (stopAudio as () -> Unit)()
                managing.value = false
                selectedKeys.value = UTSArray()
                activePanel.value = panel
                (cacheContentType as (Number) -> Unit)(activeContentType.value)
                (updateMaterialLayout as () -> Unit)()
            }
            // The AI panel loads when it never has, or while records are generating, even if it
            // was already active.
            if (panel == "ai" && (!aiLoaded.value || aiPollingNeeded.value)) {
                loadAiRecordsS(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, false, null)
            }
        }
        // A login or account change drops everything of the old session; true when that happened.
        fun syncMaterialSessionFn(materialAuthorization: Ref<String>, materialUserId: ObjectRef<String>, materialSessionVersion: Ref<Number>, sessionReloadPending: BooleanRef, loadedMaterialRevision: ObjectRef<Number>, stopAiPolling: KFunction<Unit>, aiGeneratingAnimation: GenerationAnimation, stopLoadingSpin: KFunction<Unit>, stopAudio: KFunction<Unit>, materialData: Ref<MaterialData>, pendingItems: Ref<UTSArray<MaterialItem>>, replacementBindings: Ref<UTSArray<ReplacementBinding>>, activePanel: Ref<String>, activeType: Ref<Number>, cachedContentTypes: Ref<UTSArray<Number>>, loading: Ref<Boolean>, materialRefreshing: Ref<Boolean>, materialPullingDistance: Ref<Number>, uploading: Ref<Boolean>, submitting: Ref<Boolean>, submittingBatchId: Ref<Number>, submitBatchQueue: Ref<UTSArray<Number>>, managing: Ref<Boolean>, resetActionBarTransition: KFunction<Unit>, selectedKeys: Ref<UTSArray<String>>, errorMessage: Ref<String>, fromOnboarding: Ref<Boolean>, onboardingPortraitSlotKeys: Ref<UTSArray<String>>, aiRecords: Ref<UTSArray<AuditionRecord>>, aiLoading: Ref<Boolean>, aiLoaded: Ref<Boolean>, aiRequesting: BooleanRef, aiRefreshPending: BooleanRef, aiRefreshing: Ref<Boolean>, aiPullingDistance: Ref<Number>, aiErrorMessage: Ref<String>, selectedAuditionStyle: Ref<String>, selectedAuditionRecordId: Ref<String>, uploadSourceVisible: Ref<Boolean>, uploadSourceType: Ref<Number>, uploadSourcePortraitSlot: Ref<Number>, uploadSourceReplacementKey: Ref<String>, deleteConfirmVisible: Ref<Boolean>, deleteConfirmLoading: Ref<Boolean>, deleteConfirmTitle: Ref<String>, deleteConfirmMessage: Ref<String>, resetDeleteConfirm: KFunction<Unit>, portraitSheetVisible: Ref<Boolean>, portraitSheetSlot: Ref<Number>, portraitPreviewVisible: Ref<Boolean>, portraitPreviewSession: ObjectRef<Number>, portraitPreviewSlot: Ref<Number>, setTabbarOverlay: (hidden: Boolean) -> Unit): Boolean {
            val snapshot = getAuthSnapshot()
            // Same authorization and user id means nothing changed, and the state is kept.
            if (snapshot.authorization == materialAuthorization.value && snapshot.userId == materialUserId.element) {
                return false
            }
            materialAuthorization.value = snapshot.authorization
            materialUserId.element = snapshot.userId
            // The version bump makes every callback still in flight fail isMaterialSessionCurrent,
            // so none of them can write old data into the new session.
            materialSessionVersion.value = materialSessionVersion.value + 1
            sessionReloadPending.element = true
            (loadedMaterialRevision as ObjectRef<Number?>).element = null
            (stopAiPolling as () -> Unit)()
            // The generation animation's stop callback checks uploading, which is only cleared
            // further down, so stopLoadingSpin is called explicitly as well.
            aiGeneratingAnimation.stop()
            (stopLoadingSpin as () -> Unit)()
            (stopAudio as () -> Unit)()
            materialData.value = emptyMaterialData()
            pendingItems.value = UTSArray()
            replacementBindings.value = UTSArray()
            // Panel, type and cache return to their defaults: material panel, photo tab.
            activePanel.value = "material"
            activeType.value = MATERIAL_TYPE_PHOTO
            cachedContentTypes.value = _uA(MATERIAL_TYPE_PHOTO)
            loading.value = false
            materialRefreshing.value = false
            materialPullingDistance.value = 0
            uploading.value = false
            submitting.value = false
            submittingBatchId.value = 0
            submitBatchQueue.value = UTSArray()
            managing.value = false
            (resetActionBarTransition as () -> Unit)()
            selectedKeys.value = UTSArray()
            errorMessage.value = ""
            // Three blank slot keys, one per portrait slot.
            onboardingPortraitSlotKeys.value = _uA("", "", "")
            aiRecords.value = UTSArray()
            aiLoading.value = false
            aiLoaded.value = false
            aiRequesting.element = false
            aiRefreshPending.element = false
            aiRefreshing.value = false
            aiPullingDistance.value = 0
            aiErrorMessage.value = ""
            selectedAuditionStyle.value = ""
            selectedAuditionRecordId.value = ""
            uploadSourceVisible.value = false
            uploadSourceType.value = MATERIAL_TYPE_AUDIO
            uploadSourcePortraitSlot.value = 0
            uploadSourceReplacementKey.value = ""
            deleteConfirmVisible.value = false
            deleteConfirmLoading.value = false
            deleteConfirmTitle.value = ""
            deleteConfirmMessage.value = ""
            (resetDeleteConfirm as () -> Unit)()
            portraitSheetVisible.value = false
            portraitSheetSlot.value = 1
            portraitPreviewVisible.value = false
            // Bumping the preview counter invalidates picks started from a preview of the old
            // session.
            portraitPreviewSession.element = portraitPreviewSession.element + 1
            portraitPreviewSlot.value = 1
            // The shell's tab bar overlay is released, since the action bar is gone.
            setTabbarOverlay(false)
            return true
        }
        fun syncUploadingStateFn(uploading: Ref<Boolean>, pendingItems: Ref<UTSArray<MaterialItem>>, startLoadingSpin: KFunction<Unit>, stopLoadingSpin: KFunction<Unit>) {
            // uploading reflects whether any pending item uploads; in setup the stop callback
            // keeps the spinner running while AI records are generating.
            uploading.value = pendingItems.value.some(fun(item: MaterialItem): Boolean {
                return item.uploading
            })
            if (uploading.value) {
                (startLoadingSpin as () -> Unit)()
            } else {
                (stopLoadingSpin as () -> Unit)()
            }
        }
        fun toggleAuditionVisibleFn(isCompleted: KFunction<Boolean>, showFailure: KFunction<Unit>, auditionStatusText: KFunction<String>, materialSessionVersion: Ref<Number>, isMaterialSessionCurrent: KFunction<Boolean>, finishAuditionUpdate: KFunction<Unit>, item: AuditionRecord) {
            val fail = showFailure as (String) -> Unit
            // Only completed records can be toggled; others get a toast naming their status.
            if (!(isCompleted as (AuditionRecord?) -> Boolean)(item)) {
                fail("试镜视频" + (auditionStatusText as (AuditionRecord?) -> String)(item) + "，暂不能设置")
                return
            }
            val token = materialSessionVersion.value
            // Flips the current flag; the reload after success brings the server's view, including
            // which record now shows in its group.
            val visible = !item.visible
            modifyAuditionRecord(item.id, visible, false, fun() {
                if ((isMaterialSessionCurrent as (Number) -> Boolean)(token)) {
                    (finishAuditionUpdate as (String) -> Unit)(if (visible) "已设为展示片" else "已取消展示")
                }
            }, fun(message: String) {
                if ((isMaterialSessionCurrent as (Number) -> Boolean)(token)) {
                    fail(message)
                }
            })
        }
        fun toggleManageFn(managing: Ref<Boolean>, selectedKeys: Ref<UTSArray<String>>) {
            // Entering or leaving manage mode starts with an empty selection; the action bar
            // follows through the actionBarRequested watch.
            managing.value = !managing.value
            selectedKeys.value = UTSArray()
        }
        /**
         * setup runs once per instance: it builds the refs, binds every companion function to them
         * through a helper object and a local wrapper, registers watches and lifecycle hooks, and
         * returns the render closure.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenComponentsTabsActorMaterialTabContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val componentInstance = __ins
            // Without a provider the default does nothing, so the tab works outside the shell
            // without touching a tab bar.
            val setTabbarOverlay = inject<(Boolean) -> Unit>("actidTabbarOverlay", fun(_: Boolean) {})
            val aiContentType = AI_CONTENT_TYPE
            val actionBarTransitionMs: Number = 220
            // One list serves both the audio picker's extension filter and the classification of
            // files from the "wechat" source.
            val audioExtensions = _uA("mp3", "m4a", "wav", "aac", "flac", "ogg", "amr")
            // Set on mount: onboarding opens pages/actor/material with its flag stored; the shell's tab never is onboarding.
            val fromOnboarding = ref(false)
            val activePanel = ref("material")
            val activeType = ref<Number>(MATERIAL_TYPE_PHOTO)
            val cachedContentTypes = ref(_uA<Number>(MATERIAL_TYPE_PHOTO))
            val materialData = ref(MaterialData("", _uA(), _uA(), _uA(), _uA(), 0, "", "", "", 0))
            val loading = ref(false)
            val errorMessage = ref("")
            val materialRefreshing = ref(false)
            val materialPullingDistance = ref<Number>(0)
            // False until mounted; together with the active prop it gates every material reload.
            val materialPageVisible = ref(false)
            val materialAuthorization = ref("")
            // Authorization and user id of the current session, compared with the live auth
            // snapshot to detect account changes.
            val materialUserId = ObjectRef<String>().apply { element = "" }
            val materialSessionVersion = ref<Number>(0)
            // Set once on unmount; every async path checks it before touching state.
            val materialDisposed = BooleanRef()
            // Starts true so the first refresh loads.
            val sessionReloadPending = BooleanRef().apply { element = true }
            // Null means the library has never loaded for this session; otherwise it holds the
            // materialRevision that was loaded.
            val loadedMaterialRevision = ObjectRef<Number?>()
            val pendingItems = ref(UTSArray<MaterialItem>())
            val replacementBindings = ref(UTSArray<ReplacementBinding>())
            val uploading = ref(false)
            val submitting = ref(false)
            val submittingBatchId = ref<Number>(0)
            val submitBatchQueue = ref(UTSArray<Number>())
            // Batch ids start at 1 so that 0 can mean no batch in submittingBatchId and
            // portraitSubmitting.
            val nextUploadBatchId = ObjectRef<Number>().apply { element = 1 }
            val loadingRotation = ref<Number>(0)
            val loadingSpinTimer = ObjectRef<Number>()
            val managing = ref(false)
            val selectedKeys = ref(UTSArray<String>())
            val actionBarOpen = ref(false)
            val actionBarVisible = ref(false)
            val actionBarOpenTimer = ObjectRef<Number>()
            val actionBarCloseTimer = ObjectRef<Number>()
            // Incremented whenever action bar timers are cancelled; a timer callback acts only if
            // the value is unchanged.
            val actionBarTransitionVersion = ObjectRef<Number>().apply { element = 0 }
            val deleteConfirmVisible = ref(false)
            val deleteConfirmLoading = ref(false)
            val deleteConfirmOperation = ref("")
            val deleteConfirmTitle = ref("")
            val deleteConfirmMessage = ref("")
            val deleteConfirmRecord = ref<AuditionRecord?>(null)
            val deleteConfirmItem = ref<MaterialItem?>(null)
            val deleteConfirmItems = ref(UTSArray<MaterialItem>())
            val portraitSheetVisible = ref(false)
            val portraitSheetSlot = ref<Number>(1)
            val portraitPreviewVisible = ref(false)
            val portraitPreviewSlot = ref<Number>(1)
            // Counts preview openings and closings, tying a pick to the preview that started it.
            val portraitPreviewSession = ObjectRef<Number>().apply { element = 0 }
            // Onboarding only: the pending item key per portrait slot, front, left and right.
            val onboardingPortraitSlotKeys = ref(_uA("", "", ""))
            val uploadSourceVisible = ref(false)
            val uploadSourceType = ref<Number>(MATERIAL_TYPE_AUDIO)
            val uploadSourcePortraitSlot = ref<Number>(0)
            val uploadSourceReplacementKey = ref("")
            val audioContext = ObjectRef<InnerAudioContext>()
            val audioPlayingKey = ref("")
            val audioProgress = ref<Number>(0)
            val aiRecords = ref(UTSArray<AuditionRecord>())
            val aiLoading = ref(false)
            val aiLoaded = ref(false)
            val aiErrorMessage = ref("")
            val aiRefreshing = ref(false)
            val aiPullingDistance = ref<Number>(0)
            val aiRequesting = BooleanRef()
            val aiRefreshPending = BooleanRef()
            val aiPollTimer = ObjectRef<Number>()
            val selectedAuditionStyle = ref("")
            val selectedAuditionRecordId = ref("")
            val safeTop = ref<Number>(0)
            val safeBottom = ref<Number>(0)
            // A placeholder width until updateMaterialLayout reads the window on mount.
            val layoutWidth = ref<Number>(375)
            val materialContentMinHeight = ref<Number>(0)
            // No authorization means guest; guests see only the login prompt and never load.
            val guestMode = computed<Boolean>(fun(): Boolean {
                return materialAuthorization.value.length == 0
            })
            val remotePortraitItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return materialData.value.portraits
            })
            // Every remote item, portraits included; submitPendingMaterials searches it for
            // replaced items.
            val remoteItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                val data = materialData.value
                return data.photos.concat(data.videos, data.audios, data.portraits)
            })
            // Remote items first, then the pending items of the type, leaving out pending
            // portraits, which show only in the portrait row.
            fun itemsOfType(remote: UTSArray<MaterialItem>, type: Number): UTSArray<MaterialItem> {
                return remote.concat(pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                    return numberEquals(item.type, type) && !item.isPortrait
                }))
            }
            val photoItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return itemsOfType(materialData.value.photos, MATERIAL_TYPE_PHOTO)
            })
            val videoItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return itemsOfType(materialData.value.videos, MATERIAL_TYPE_VIDEO)
            })
            val audioItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return itemsOfType(materialData.value.audios, MATERIAL_TYPE_AUDIO)
            })
            // The three type lists joined in photo, video, audio order.
            val allItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return photoItems.value.concat(videoItems.value, audioItems.value)
            })
            val visibleItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return `setup$lambda$246$gen_materialItemsForType_fn`(photoItems, videoItems, audioItems, allItems, activeType.value)
            })
            // Pending items cannot be selected or deleted in manage mode.
            val manageableItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return visibleItems.value.filter(fun(item: MaterialItem): Boolean {
                    return !item.pending
                })
            })
            // Follows list order, not selection order; the badge numbers come from selectedKeys
            // instead.
            val selectedItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return manageableItems.value.filter(fun(item: MaterialItem): Boolean {
                    return selectedKeys.value.includes(item.key)
                })
            })
            val allManageableSelected = computed<Boolean>(fun(): Boolean {
                // An empty list never counts as all selected, so select-all shows its select
                // label.
                return manageableItems.value.length > 0 && selectedItems.value.length == manageableItems.value.length
            })
            val activeContentType = computed<Number>(fun(): Number {
                // The AI panel maps to 0, otherwise to the active material type.
                return if (activePanel.value == "ai") AI_CONTENT_TYPE else activeType.value
            })
            val aiPollingNeeded = computed<Boolean>(fun(): Boolean {
                // Polling waits for the first load, then runs while any record is generating.
                return aiLoaded.value && aiRecords.value.some(fun(record: AuditionRecord): Boolean {
                    return `setup$lambda$246$gen_isAuditionGenerating_fn`(record)
                })
            })
            // The generated auditions by style; each shows its showcase (visible) record, else the newest.
            val auditionGroups = computed<UTSArray<AuditionGroup>>(fun(): UTSArray<AuditionGroup> {
                val groups = UTSArray<AuditionGroup>()
                aiRecords.value.forEach(fun(record: AuditionRecord) {
                    val group = groups.find(fun(g: AuditionGroup): Boolean {
                        return g.key == record.styleId
                    })
                    if (group == null) {
                        groups.push(AuditionGroup(record.styleId, record.styleName, _uA(record), record))
                    } else {
                        group.records.push(record)
                        // A visible record always takes the group; otherwise a newer createTime,
                        // compared as strings, replaces a selection that is not visible. Example:
                        // old A, then newer B, both hidden, gives B; a later visible C then stays
                        // selected even over newer hidden records.
                        if (record.visible || (!group.selected.visible && record.createTime > group.selected.createTime)) {
                            group.selected = record
                        }
                    }
                })
                return groups
            })
            val auditMessage = computed<String>(fun(): String {
                val data = materialData.value
                // Only a library with verifyStatus 3 has an audit message, the reject reason or
                // else the remarks; the same status shows the rejected banner.
                if (!numberEquals(data.verifyStatus, 3)) {
                    return ""
                }
                return if (data.auditRejectReason.length > 0) data.auditRejectReason else data.auditRemarks
            })
            val photoColumns = computed<Number>(fun(): Number {
                // 600 units wide and up gives 5 photo and 3 video columns, below that 3 and 2.
                return if (layoutWidth.value.toDouble() >= 600) 5 else 3
            })
            val videoColumns = computed<Number>(fun(): Number {
                return if (layoutWidth.value.toDouble() >= 600) 3 else 2
            })
            val materialCardWidth = computed<Number>(fun(): Number {
                // 16 units of padding each side and 8 between cells: width 375 with 3 columns
                // gives floor((375-32-16)/3) = 109.
                return Math.floor((layoutWidth.value.toDouble() - 32 - 8 * (photoColumns.value.toDouble() - 1)) / photoColumns.value.toDouble())
            })
            val materialVideoWidth = computed<Number>(fun(): Number {
                // Width 375 with 2 columns gives floor((375-32-8)/2) = 167.
                return Math.floor((layoutWidth.value.toDouble() - 32 - 8 * (videoColumns.value.toDouble() - 1)) / videoColumns.value.toDouble())
            })
            val onboardingOtherSize = computed<Number>(fun(): Number {
                return Math.floor((layoutWidth.value.toDouble() - 32 - 8 * 3) / 4)
            })
            val actionBarRequested = computed<Boolean>(fun(): Boolean {
                // The action bar is wanted only in manage mode on the material panel of an active,
                // signed-in, non-onboarding tab.
                return managing.value && activePanel.value == "material" && __props.active && !guestMode.value && !fromOnboarding.value
            })
            val audioProgressPercent = computed<Number>(fun(): Number {
                // The playback percentage is clamped to 0 to 100 for the bar width.
                return Math.min(100.0, Math.max(0.0, audioProgress.value.toDouble()))
            })
            val portraitSheetItems = computed<UTSArray<PortraitSheetItem>>(fun(): UTSArray<PortraitSheetItem> {
                // The sheet gets only remote portraits in slots 1 to 3, with their id, URL and
                // review flags.
                return remotePortraitItems.value.filter(fun(item: MaterialItem): Boolean {
                    return item.assetsType.toInt() in 11..13
                }).map(fun(item: MaterialItem): PortraitSheetItem {
                    return PortraitSheetItem(item.assetsType.toInt() - 10, item.id, item.fileUrl, item.rejected, item.auditing)
                })
            })
            // Each helper object is wrapped in a local function, and a reference to that function
            // is what the companion functions receive as a KFunction.
            val startLoadingSpinFn = StartLoadingSpinAdapter(loadingSpinTimer, loadingRotation)
            fun gen_startLoadingSpin_fn() = startLoadingSpinFn()
            val startLoadingSpin = ::gen_startLoadingSpin_fn
            val goLoginFn = SetupGoLoginFunction
            fun gen_goLogin_fn() = goLoginFn()
            val goLogin = ::gen_goLogin_fn
            val stopAudioFn = StopAudioAdapter(audioContext, audioPlayingKey, audioProgress)
            fun gen_stopAudio_fn() = stopAudioFn()
            val stopAudio = ::gen_stopAudio_fn
            val cacheContentTypeFn = SetupCacheContentTypeFn(cachedContentTypes)
            fun gen_cacheContentType_fn(type: Number) = cacheContentTypeFn(type)
            val cacheContentType = ::gen_cacheContentType_fn
            val updateMaterialLayoutFn = UpdateMaterialLayoutFunction(safeTop, safeBottom, layoutWidth, fromOnboarding, componentInstance, guestMode, activeContentType, materialContentMinHeight)
            fun gen_updateMaterialLayout_fn() = updateMaterialLayoutFn()
            val updateMaterialLayout = ::gen_updateMaterialLayout_fn
            val stopAiPollingFn = StopAiPollingAdapter(aiPollTimer)
            fun gen_stopAiPolling_fn() = stopAiPollingFn()
            val stopAiPolling = ::gen_stopAiPolling_fn
            val stopLoadingSpinFn = StopLoadingSpinAdapter(loadingSpinTimer, loadingRotation)
            fun gen_stopLoadingSpin_fn() = stopLoadingSpinFn()
            val stopLoadingSpin = ::gen_stopLoadingSpin_fn
            val cancelActionBarTimersFn = SetupCancelActionBarTimersFn(actionBarTransitionVersion, actionBarOpenTimer, actionBarCloseTimer)
            fun gen_cancelActionBarTimers_fn() = cancelActionBarTimersFn()
            val cancelActionBarTimers = ::gen_cancelActionBarTimers_fn
            val resetActionBarTransitionFn = GenResetActionBarTransitionFn(cancelActionBarTimers, actionBarOpen, actionBarVisible)
            fun gen_resetActionBarTransition_fn() = resetActionBarTransitionFn()
            val resetActionBarTransition = ::gen_resetActionBarTransition_fn
            val resetDeleteConfirmFn = GenResetDeleteConfirmFn(deleteConfirmOperation, unchecked(deleteConfirmRecord), unchecked(deleteConfirmItem), deleteConfirmItems)
            fun gen_resetDeleteConfirm_fn() = resetDeleteConfirmFn()
            val resetDeleteConfirm = ::gen_resetDeleteConfirm_fn
            // The generation animation shares the spinner with uploads; its stop leaves the
            // spinner running while files upload.
            val aiGeneratingAnimation = GenerationAnimation(fun() {
                startLoadingSpin()
            }, fun() {
                if (!uploading.value) {
                    stopLoadingSpin()
                }
            })
            // Takes nearly every piece of state, since a new account resets all of it.
            val syncMaterialSessionFn = SyncMaterialSession(materialAuthorization, materialUserId, materialSessionVersion, sessionReloadPending, unchecked(loadedMaterialRevision), stopAiPolling, aiGeneratingAnimation, stopLoadingSpin, stopAudio, materialData, pendingItems, replacementBindings, activePanel, activeType, cachedContentTypes, loading, materialRefreshing, materialPullingDistance, uploading, submitting, submittingBatchId, submitBatchQueue, managing, resetActionBarTransition, selectedKeys, errorMessage, fromOnboarding, onboardingPortraitSlotKeys, aiRecords, aiLoading, aiLoaded, aiRequesting, aiRefreshPending, aiRefreshing, aiPullingDistance, aiErrorMessage, selectedAuditionStyle, selectedAuditionRecordId, uploadSourceVisible, uploadSourceType, uploadSourcePortraitSlot, uploadSourceReplacementKey, deleteConfirmVisible, deleteConfirmLoading, deleteConfirmTitle, deleteConfirmMessage, resetDeleteConfirm, portraitSheetVisible, portraitSheetSlot, portraitPreviewVisible, portraitPreviewSession, portraitPreviewSlot, setTabbarOverlay)
            fun gen_syncMaterialSession_fn(): Boolean = syncMaterialSessionFn()
            val syncMaterialSession = ::gen_syncMaterialSession_fn
            val shouldRefreshMaterialSessionFn = GenShouldRefreshMaterialSessionFn(materialDisposed, syncMaterialSession, sessionReloadPending, loadedMaterialRevision, loading, materialPageVisible, __props)
            fun gen_shouldRefreshMaterialSession_fn(): Boolean = shouldRefreshMaterialSessionFn()
            val shouldRefreshMaterialSession = ::gen_shouldRefreshMaterialSession_fn
            val isMaterialSessionCurrentFn = IsMaterialSessionCurrent(materialDisposed, materialSessionVersion, materialAuthorization, materialUserId)
            fun gen_isMaterialSessionCurrent_fn(token: Number): Boolean = isMaterialSessionCurrentFn(token)
            val isMaterialSessionCurrent = ::gen_isMaterialSessionCurrent_fn
            val refreshMaterialSessionFn = RefreshMaterialSessionRef(shouldRefreshMaterialSession, materialDisposed, syncMaterialSession, loading, sessionReloadPending, guestMode, activePanel, activeType, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision))
            fun gen_refreshMaterialSession_fn() = refreshMaterialSessionFn()
            val refreshMaterialSession = ::gen_refreshMaterialSession_fn
            val showFailureFn = ShowFailureAdapter
            fun gen_showFailure_fn(message: String) = showFailureFn(message)
            val showFailure = ::gen_showFailure_fn
            val switchPanelFn = SwitchPanel(guestMode, goLogin, activePanel, stopAudio, managing, selectedKeys, cacheContentType, activeContentType, updateMaterialLayout, aiLoaded, aiPollingNeeded, materialDisposed, refreshMaterialSession, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure)
            fun gen_switchPanel_fn(panel: String) = switchPanelFn(panel)
            val switchPanel = ::gen_switchPanel_fn
            val applyPendingPanelTarget = SetupApplyPendingPanelTargetFn(materialPageVisible, __props, switchPanel)
            val clearOnboardingPortraitSlotFn = ClearOnboardingPortraitSlotAction(onboardingPortraitSlotKeys)
            fun gen_clearOnboardingPortraitSlot_fn(key: String) = clearOnboardingPortraitSlotFn(key)
            val clearOnboardingPortraitSlot = ::gen_clearOnboardingPortraitSlot_fn
            val applySubmittedPortraitsFn = SetupApplySubmittedPortraitsFn(materialData, clearOnboardingPortraitSlot)
            fun gen_applySubmittedPortraits_fn(items: UTSArray<MaterialItem>) = applySubmittedPortraitsFn(items)
            val applySubmittedPortraits = ::gen_applySubmittedPortraits_fn
            val itemAuditingFn = ItemAuditing
            fun gen_itemAuditing_fn(item: MaterialItem): Boolean = itemAuditingFn(item)
            val itemAuditing = ::gen_itemAuditing_fn
            val audioAuditing = SetupAudioAuditingFn(managing, itemAuditing)
            val audioBarPercent = SetupAudioBarPercentFn(audioProgressPercent)
            val isAudioPlayingFn = IsAudioPlayingAdapter(activeType, audioPlayingKey)
            fun gen_isAudioPlaying_fn(item: MaterialItem): Boolean = isAudioPlayingFn(item)
            val isAudioPlaying = ::gen_isAudioPlaying_fn
            val audioCircleIcon = SetupAudioCircleIconFn(isAudioPlaying)
            val audioDurationFn = SetupAudioDurationFn
            fun gen_audioDuration_fn(item: MaterialItem): String = audioDurationFn(item)
            val audioDuration = ::gen_audioDuration_fn
            val audioShowsBar = SetupAudioShowsBarFn(isAudioPlaying)
            val audioSubtitle = SetupAudioSubtitleFn(audioDuration)
            val auditionDisplayName = SetupAuditionDisplayNameFn
            val auditionStatusTextFn = SetupAuditionStatusTextFn
            fun gen_auditionStatusText_fn(record: AuditionRecord?): String = auditionStatusTextFn(record)
            val auditionStatusText = ::gen_auditionStatusText_fn
            val isMaterialSelectionCurrentFn = IsMaterialSelectionCurrent(isMaterialSessionCurrent, portraitPreviewVisible, portraitPreviewSession)
            fun gen_isMaterialSelectionCurrent_fn(token: Number, index: Number): Boolean = isMaterialSelectionCurrentFn(token, index)
            val isMaterialSelectionCurrent = ::gen_isMaterialSelectionCurrent_fn
            val portraitItemFn = GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitItem(unchecked(onboardingPortraitSlotKeys), pendingItems, remotePortraitItems, replacementBindings)
            fun gen_portraitItem_fn(slot: Number): MaterialItem? = portraitItemFn(slot)
            val portraitItem = ::gen_portraitItem_fn
            // Only non-pending portraits appear in the preview, in slot order; a rejected one is
            // labelled as such, otherwise as auditing when it is in audit.
            val portraitPreviewItems = computed<UTSArray<PortraitPreviewItem>>(fun(): UTSArray<PortraitPreviewItem> {
                val items = UTSArray<PortraitPreviewItem>()
                for (slot in 1..3) {
                    val item = portraitItem(slot)
                    if (item != null && !item.pending) {
                        items.push(PortraitPreviewItem(slot = slot, label = gen_portraitLabel_fn(slot), url = item.fileUrl, uploading = item.uploading, busy = item.uploading,
                            statusText = if (item.rejected) "未通过" else if (item.auditing) "审核中" else "", canRetry = false, canDelete = true))
                    }
                }
                return items
            })
            // Upload completion stops the spinner only when no AI record is generating, since both
            // share it.
            fun gen_stopUploadingSpin_fn() {
                if (!aiPollingNeeded.value) {
                    stopLoadingSpin()
                }
            }
            val syncUploadingStateFn = SyncUploadingState(uploading, pendingItems, startLoadingSpin, ::gen_stopUploadingSpin_fn)
            fun gen_syncUploadingState_fn() = syncUploadingStateFn()
            val syncUploadingState = ::gen_syncUploadingState_fn
            val removePendingItemFn = GenRemovePendingItemFn(fromOnboarding, submitting, pendingItems, replacementBindings, clearOnboardingPortraitSlot, syncUploadingState)
            fun gen_removePendingItem_fn(item: MaterialItem) = removePendingItemFn(item)
            val removePendingItem = ::gen_removePendingItem_fn
            val portraitSlotForItemFn = GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitSlotForItem(unchecked(onboardingPortraitSlotKeys))
            fun gen_portraitSlotForItem_fn(item: MaterialItem): Number = portraitSlotForItemFn(item)
            val portraitSlotForItem = ::gen_portraitSlotForItem_fn
            val portraitSlotForPendingItemFn = GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitSlotForPendingItem(portraitSlotForItem)
            fun gen_portraitSlotForPendingItem_fn(item: MaterialItem): Number = portraitSlotForPendingItemFn(item)
            val portraitSlotForPendingItem = ::gen_portraitSlotForPendingItem_fn
            val deleteReplacedSourceItemsFn = DeleteReplacedSourceItemsAction(materialSessionVersion, isMaterialSessionCurrent, showFailure)
            fun gen_deleteReplacedSourceItems_fn(items: UTSArray<MaterialItem>, onDone: () -> Unit) = deleteReplacedSourceItemsFn(items, onDone)
            val deleteReplacedSourceItems = ::gen_deleteReplacedSourceItems_fn
            val submitPendingMaterialsFn = SubmitPendingMaterialsAdapter(materialSessionVersion, submitting, portraitSlotForPendingItem, isMaterialSessionCurrent, applySubmittedPortraits, replacementBindings, deleteReplacedSourceItems, remoteItems, pendingItems)
            fun gen_submitPendingMaterials_fn(items: UTSArray<MaterialItem>, onSuccess: () -> Unit, onFailure: (message: String) -> Unit) = submitPendingMaterialsFn(items, onSuccess, onFailure)
            val submitPendingMaterials = ::gen_submitPendingMaterials_fn
            val processNextBatchSubmissionFn = ProcessNextBatchSubmissionRef(submittingBatchId, submitBatchQueue, pendingItems, submitPendingMaterials, showFailure, materialDisposed, syncMaterialSession, loading, sessionReloadPending, guestMode, activePanel, activeType, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision), shouldRefreshMaterialSession)
            fun gen_processNextBatchSubmission_fn() = processNextBatchSubmissionFn()
            val processNextBatchSubmission = ::gen_processNextBatchSubmission_fn
            val queueBatchSubmissionFn = QueueBatchSubmissionRef(fromOnboarding, submittingBatchId, submitBatchQueue, pendingItems, processNextBatchSubmission)
            fun gen_queueBatchSubmission_fn(batchId: Number) = queueBatchSubmissionFn(batchId)
            val queueBatchSubmission = ::gen_queueBatchSubmission_fn
            val startPendingUploadFn = StartPendingUploadAdapter(materialSessionVersion, pendingItems, uploading, startLoadingSpin, isMaterialSessionCurrent, syncUploadingState, fromOnboarding, queueBatchSubmission)
            fun gen_startPendingUpload_fn(_item: MaterialItem) = startPendingUploadFn(_item)
            val startPendingUpload = ::gen_startPendingUpload_fn
            val handleChooseFailureFn = SetupHandleChooseFailureFunction
            fun gen_handleChooseFailure_fn(message: String) = handleChooseFailureFn(message)
            val handleChooseFailure = ::gen_handleChooseFailure_fn
            val chooseMaterialFn = ChooseMaterialAction(uploading, activeType, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            fun gen_chooseMaterial_fn() = chooseMaterialFn()
            val chooseMaterial = ::gen_chooseMaterial_fn
            val closeDeleteConfirm = CloseDeleteConfirmAction(deleteConfirmLoading, deleteConfirmVisible, resetDeleteConfirm)
            val closePortraitPreview = ClosePortraitPreviewAction(portraitPreviewVisible, portraitPreviewSession)
            val closePortraitSheet = ClosePortraitSheetAction(portraitSheetVisible)
            val closeUploadSource = CloseUploadSourceAction(uploadSourceVisible, uploadSourceReplacementKey)
            val completeDeleteConfirmFn = CompleteDeleteConfirmAction(deleteConfirmLoading, deleteConfirmVisible, resetDeleteConfirm)
            fun gen_completeDeleteConfirm_fn() = completeDeleteConfirmFn()
            val completeDeleteConfirm = ::gen_completeDeleteConfirm_fn
            val deleteGroupsFn = DeleteGroupsAction(materialSessionVersion, isMaterialSessionCurrent)
            fun gen_deleteGroups_fn(groups: UTSArray<MaterialItem>, version: Number, onDone: () -> Unit, onError: (error: String) -> Unit) = deleteGroupsFn(groups, version, onDone, onError)
            val deleteGroups = ::gen_deleteGroups_fn
            val openDeleteConfirmFn = GenComponentsTabsActorMaterialTabContentCompanionSetupOpenDeleteConfirm(deleteConfirmVisible, deleteConfirmLoading, deleteConfirmOperation, deleteConfirmTitle, deleteConfirmMessage)
            fun gen_openDeleteConfirm_fn(operation: String, title: String, message: String): Boolean = openDeleteConfirmFn(operation, title, message)
            val openDeleteConfirm = ::gen_openDeleteConfirm_fn
            val deleteSelected = DeleteSelectedAction(managing, selectedItems, openDeleteConfirm, deleteConfirmItems)
            val deleteStatusItem = SetupDeleteStatusItemFunction(portraitSlotForItem, managing, openDeleteConfirm, unchecked(deleteConfirmItem))
            val failDeleteConfirmFn = SetupFailDeleteConfirmFunction(deleteConfirmLoading, showFailure)
            fun gen_failDeleteConfirm_fn(message: String) = failDeleteConfirmFn(message)
            val failDeleteConfirm = ::gen_failDeleteConfirm_fn
            val finishAuditionUpdateFn = SetupFinishAuditionUpdateFunction(materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure)
            fun gen_finishAuditionUpdate_fn(message: String) = finishAuditionUpdateFn(message)
            val finishAuditionUpdate = ::gen_finishAuditionUpdate_fn
            val formatAuditionDurationFn = SetupFormatAuditionDurationFunction
            fun gen_formatAuditionDuration_fn(value: Number): String = formatAuditionDurationFn(value)
            val formatAuditionDuration = ::gen_formatAuditionDuration_fn
            val goAiStylesFn = SetupGoAiStylesFunction
            fun gen_goAiStyles_fn() = goAiStylesFn()
            val goAiStyles = ::gen_goAiStyles_fn
            val goBack = SetupGoBackFunction
            val isManageableFn = IsManageable(manageableItems)
            fun gen_isManageable_fn(item: MaterialItem): Boolean = isManageableFn(item)
            val isManageable = ::gen_isManageable_fn
            val retryUploadFn = GenRetryUploadFn(startPendingUpload)
            fun gen_retryUpload_fn(item: MaterialItem) = retryUploadFn(item)
            val retryUpload = ::gen_retryUpload_fn
            val itemNameFn = ItemName
            fun gen_itemName_fn(item: MaterialItem): String = itemNameFn(item)
            val itemName = ::gen_itemName_fn
            val handleItemTapFn = HandleItemTapAdapter(managing, isManageable, selectedKeys, retryUpload, visibleItems, itemName, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            fun gen_handleItemTap_fn(item: MaterialItem) = handleItemTapFn(item)
            val handleItemTap = ::gen_handleItemTap_fn
            val playAudioFn = GenComponentsTabsActorMaterialTabContentCompanionSetupPlayAudio(materialSessionVersion, audioPlayingKey, audioContext, stopAudio, isMaterialSessionCurrent, audioProgress)
            fun gen_playAudio_fn(item: MaterialItem) = playAudioFn(item)
            val playAudio = ::gen_playAudio_fn
            val handleAudioTap = SetupHandleAudioTapFunction(managing, handleItemTap, retryUpload, playAudio, fromOnboarding, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, unchecked(portraitItem), removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            val isCompletedFn = IsCompletedAdapter
            fun gen_isCompleted_fn(record: AuditionRecord?): Boolean = isCompletedFn(record)
            val isCompleted = ::gen_isCompleted_fn
            val previewAuditionRecordFn = PreviewAuditionRecordRef(isCompleted, showFailure, auditionStatusText)
            fun gen_previewAuditionRecord_fn(record: AuditionRecord) = previewAuditionRecordFn(record)
            val previewAuditionRecord = ::gen_previewAuditionRecord_fn
            val openChangeShowcaseFn = GenComponentsTabsActorMaterialTabContentCompanionSetupOpenChangeShowcase
            fun gen_openChangeShowcase_fn(group: AuditionGroup) = openChangeShowcaseFn(group)
            val openChangeShowcase = ::gen_openChangeShowcase_fn
            val handleAuditionPosterTap = SetupHandleAuditionPosterTapFunction(isCompleted, previewAuditionRecord, openChangeShowcase)
            val handleHeaderAdd = SetupHandleHeaderAddFunction(activePanel, goAiStyles, chooseMaterial)
            val onboardingPortraitItemFn = OnboardingPortraitItemAdapter(unchecked(portraitItem))
            fun gen_onboardingPortraitItem_fn(version: Number): MaterialItem = onboardingPortraitItemFn(version)
            val onboardingPortraitItem = ::gen_onboardingPortraitItem_fn
            val handleOnboardingPortraitTap = HandleOnboardingPortraitTapAdapter(onboardingPortraitItem, submitting, handleItemTap, fromOnboarding, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            val portraitSubmittingFn = GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitSubmitting(submittingBatchId, submitBatchQueue)
            fun gen_portraitSubmitting_fn(item: MaterialItem): Boolean = portraitSubmittingFn(item)
            val portraitSubmitting = ::gen_portraitSubmitting_fn
            val openPortraitSheetFn = GenComponentsTabsActorMaterialTabContentCompanionSetupOpenPortraitSheet(managing, fromOnboarding, portraitSheetSlot, portraitSheetVisible, submitting, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, unchecked(onboardingPortraitSlotKeys), startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            fun gen_openPortraitSheet_fn(slot: Number) = openPortraitSheetFn(slot)
            val openPortraitSheet = ::gen_openPortraitSheet_fn
            val handlePortraitTap = HandlePortraitTapAdapter(portraitItem, portraitSubmitting, retryUpload, fromOnboarding, queueBatchSubmission, openPortraitSheet, managing, portraitPreviewItems, portraitPreviewSlot, portraitPreviewSession, portraitPreviewVisible)
            val handleUploadSourceAction = HandleUploadSourceActionAdapter(uploadSourceVisible, uploadSourceType, uploadSourcePortraitSlot, uploadSourceReplacementKey, nextUploadBatchId, materialSessionVersion, audioExtensions, isMaterialSelectionCurrent, fromOnboarding, submitting, showFailure, portraitItem, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            val isAuditionGenerating = IsAuditionGeneratingAdapter
            val isFailed = IsFailed
            val itemPendingFn = ItemPending(portraitSubmitting)
            fun gen_itemPending_fn(item: MaterialItem): Boolean = itemPendingFn(item)
            val itemPending = ::gen_itemPending_fn
            val loadingTransform = LoadingTransform(loadingRotation)
            val materialItemsForType = MaterialItemsForType(photoItems, videoItems, audioItems, allItems)
            val needsGridGapFn = NeedsGridGap
            fun gen_needsGridGap_fn(columns: Number, index: Number): Boolean = needsGridGapFn(columns, index)
            val needsGridGap = ::gen_needsGridGap_fn
            val materialSquareStyle = MaterialSquareStyle(materialCardWidth, needsGridGap, photoColumns)
            val materialVideoStyle = MaterialVideoStyle(materialVideoWidth, needsGridGap, videoColumns)
            val onPortraitDelete = OnPortraitDelete(portraitPreviewVisible, portraitItem, openDeleteConfirm, deleteConfirmItem)
            val onPortraitReplace = OnPortraitReplaceAdapter(portraitPreviewVisible, deleteConfirmVisible, unchecked(portraitItem), portraitSubmitting, portraitPreviewSession, materialSessionVersion, nextUploadBatchId, audioExtensions, isMaterialSelectionCurrent, fromOnboarding, submitting, showFailure, removePendingItem, pendingItems, replacementBindings, onboardingPortraitSlotKeys, startPendingUpload, handleChooseFailure, isMaterialSessionCurrent)
            val onPortraitRetry = OnPortraitRetryAdapter(portraitPreviewVisible, unchecked(portraitItem), portraitSubmitting, retryUpload, queueBatchSubmission)
            val onPortraitSubmitted = OnPortraitSubmittedAdapter(portraitSheetVisible, materialDisposed, syncMaterialSession, loading, sessionReloadPending, guestMode, activePanel, activeType, managing, selectedKeys, errorMessage, materialSessionVersion, isMaterialSessionCurrent, materialData, unchecked(loadedMaterialRevision), shouldRefreshMaterialSession)
            val onRefresherPulling = OnRefresherPullingAdapter(aiContentType, aiPullingDistance, materialPullingDistance)
            val onboardingOtherSource = OnboardingOtherSourceAdapter
            val onboardingOtherStyle = OnboardingOtherStyleAdapter(onboardingOtherSize, needsGridGap)
            val onboardingPortraitPending = OnboardingPortraitPendingAdapter(unchecked(onboardingPortraitItem), itemPending)
            val onboardingPortraitSource = OnboardingPortraitSourceAdapter(unchecked(onboardingPortraitItem))
            val onboardingPortraitUploadFailed = OnboardingPortraitUploadFailedAdapter(unchecked(onboardingPortraitItem))
            val onboardingPortraitUploading = GenComponentsTabsActorMaterialTabContentCompanionSetupOnboardingPortraitUploading(unchecked(onboardingPortraitItem))
            val portraitItemBusy = GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitItemBusy(portraitItem)
            val portraitLabel = GenComponentsTabsActorMaterialTabContentCompanionSetupPortraitLabel
            val shortRecordTimeFn = GenShortRecordTimeFn
            fun gen_shortRecordTime_fn(time: String): String = shortRecordTimeFn(time)
            val shortRecordTime = ::gen_shortRecordTime_fn
            val recordMeta = RecordMetaRef(shortRecordTime, formatAuditionDuration)
            val recordPoster = RecordPosterRef()
            val refreshContentType = RefreshContentTypeRef(AI_CONTENT_TYPE, aiRefreshing, materialRefreshing, materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure, syncMaterialSession, loading, sessionReloadPending, activePanel, activeType, managing, selectedKeys, errorMessage, materialData, unchecked(loadedMaterialRevision), shouldRefreshMaterialSession)
            val rejectedReason = GenRejectedReasonFn(auditMessage)
            val removeMaterialViewItemsFn = GenRemoveMaterialViewItemsFn(materialData, audioPlayingKey, stopAudio)
            fun gen_removeMaterialViewItems_fn(items: UTSArray<MaterialItem>) = removeMaterialViewItemsFn(items)
            val removeMaterialViewItems = ::gen_removeMaterialViewItems_fn
            val removeOnboardingPortrait = GenRemoveOnboardingPortraitFn(unchecked(onboardingPortraitItem), removePendingItem)
            val removePortraitPendingItem = GenRemovePortraitPendingItemFn(portraitItem, removePendingItem)
            val resetRefresherPulling = GenResetRefresherPullingFn(aiContentType, aiPullingDistance, materialPullingDistance)
            val selectType = GenSelectTypeFn(activeType, stopAudio, cacheContentType, selectedKeys, updateMaterialLayout)
            val selectedIndex = GenSelectedIndexFn(selectedKeys)
            val startAiPolling = StartAiPollingAdapter(aiPollTimer, aiPollingNeeded, materialDisposed, refreshMaterialSession, guestMode, aiRequesting, aiRefreshPending, materialSessionVersion, aiLoading, aiLoaded, aiErrorMessage, isMaterialSessionCurrent, aiRecords, showFailure)
            val submitDeleteConfirm = SubmitDeleteConfirmAdapter(deleteConfirmLoading, deleteConfirmOperation, materialSessionVersion, unchecked(deleteConfirmRecord), completeDeleteConfirm, unchecked(deleteConfirmItem), deleteConfirmItems, deleteGroups, isMaterialSessionCurrent, failDeleteConfirm, aiRecords, removeMaterialViewItems, pendingItems, managing, selectedKeys)
            val toggleAuditionVisible = ToggleAuditionVisible(isCompleted, showFailure, auditionStatusText, materialSessionVersion, isMaterialSessionCurrent, finishAuditionUpdate)
            val toggleManage = ToggleManage(managing, selectedKeys)
            val toggleSelectAll = ToggleSelectAllFunction(managing, allManageableSelected, selectedKeys, manageableItems)
            val updateActionBarTransition = UpdateActionBarTransitionFunction(cancelActionBarTimers, materialDisposed, __props, activePanel, guestMode, fromOnboarding, resetActionBarTransition, actionBarTransitionVersion, actionBarVisible, actionBarOpen, actionBarCloseTimer, actionBarTransitionMs, actionBarRequested, actionBarOpenTimer)
            val videoPoster = VideoPosterFunction
            
            // The front slot counts as ready with a remote photo, or with a pending one that
            // finished uploading and has an id.
            val onboardingFrontReady = computed<Boolean>(fun(): Boolean {
                val item = onboardingPortraitItem(1)
                return item != null && (!item.pending || item.id.length > 0)
            })
            val canContinueOnboarding = computed<Boolean>(fun(): Boolean {
                // Continue is disabled during uploads and submissions, and while any pending item
                // failed.
                return onboardingFrontReady.value && !uploading.value && !submitting.value && !pendingItems.value.some(fun(item: MaterialItem): Boolean {
                    return item.uploadFailed
                })
            })
            val continueOnboarding = ContinueOnboardingAction(uploading, submitting, onboardingFrontReady, showFailure, pendingItems, canContinueOnboarding, submitPendingMaterials)
            // Activation also applies a panel target requested while the tab was inactive.
            watch(fun(): Boolean { return __props.active }, fun(active: Boolean) {
                if (active) {
                    refreshMaterialSession()
                    applyPendingPanelTarget()
                } else {
                    stopAudio()
                    managing.value = false
                    selectedKeys.value = UTSArray()
                }
            })
            watch(fun(): Number { return __props.materialRefreshKey }, fun(_: Number) {
                // The flag is set before refreshing, so the reload happens even with an unchanged
                // revision.
                sessionReloadPending.element = true
                refreshMaterialSession()
            })
            watch(fun(): Number { return __props.aiRecordRefreshKey }, fun(_: Number) {
                refreshContentType(AI_CONTENT_TYPE)
            })
            // Polling and the spinner animation follow aiPollingNeeded, starting on the first
            // generating record and stopping after the last.
            watch(fun(): Boolean { return aiPollingNeeded.value }, fun(needed: Boolean) {
                if (needed) {
                    startAiPolling()
                    aiGeneratingAnimation.start()
                } else {
                    stopAiPolling()
                    aiGeneratingAnimation.stop()
                }
            })
            // Opening and closing are animated through updateActionBarTransition with the
            // requested state.
            watch(fun(): Boolean { return actionBarRequested.value }, fun(requested: Boolean) {
                updateActionBarTransition(requested)
            })
            watch(fun(): Boolean { return actionBarVisible.value }, fun(visible: Boolean) {
                // The shell overlays its tab bar while the action bar is rendered.
                setTabbarOverlay(visible)
            })
            onMounted(fun() {
                val pages = getCurrentPages()
                // Onboarding mode needs the stored flag to be true and this component to sit on
                // the top page with the material route; it is decided once per mount.
                fromOnboarding.value = getStorageSync("actorMaterialEntryFromOnboarding") == true && pages.length > 0 && pages[pages.length - 1].route == "pages/actor/material"
                // Marking the page visible before refreshing lets the first load pass
                // shouldRefresh.
                materialPageVisible.value = true
                updateMaterialLayout()
                refreshMaterialSession()
                applyPendingPanelTarget()
            })
            onPageShow(fun() {
                // Returning to the page re-checks the session and revision, so changes made on
                // other pages reload here.
                materialPageVisible.value = true
                refreshMaterialSession()
                applyPendingPanelTarget()
            })
            onPageHide(fun() {
                materialPageVisible.value = false
                // Leaving the page stops audio; uploads and polling continue.
                stopAudio()
            })
            onUnmounted(fun() {
                // Disposal is marked first, so every async callback still in flight fails its
                // session check.
                materialDisposed.element = true
                stopAiPolling()
                stopLoadingSpin()
                cancelActionBarTimers()
                // The audio context is destroyed and released; a new one is only created by
                // playAudio.
                audioContext.element?.destroy()
                audioContext.element = null
                // The shell's tab bar overlay is released only if the action bar still held it.
                if (actionBarVisible.value) {
                    setTabbarOverlay(false)
                }
            })
            return fun(): Any? {
                // Onboarding renders its own reduced view: three portrait slots, pending others
                // and the continue button, with no panels or manage mode.
                if (fromOnboarding.value) {
                    return _cE("view", _uM("class" to "material-tab"), _uA(
                        _cE("view", _uM("class" to "onboarding-header"), _uA(
                            _cE("text", _uM("class" to "onboarding-back", "onClick" to fun() { goBack() }), "返回"),
                            _cE("text", _uM("class" to "onboarding-title"), "上传形象照")
                        )),
                        _cE("view", _uM("class" to "onboarding-portraits"), RenderHelpers.renderList(3, fun(slot, _, _, _): Any {
                            val source = onboardingPortraitSource(slot)
                            // The label order follows priority: uploading, failed, submitting,
                            // uploaded, then empty.
                            val state = if (onboardingPortraitUploading(slot)) "上传中" else if (onboardingPortraitUploadFailed(slot)) "上传失败，点击重试" else if (onboardingPortraitPending(slot)) "提交中" else if (source.length > 0) "已上传" else "点击上传"
                            return _cE("view", _uM("key" to slot, "class" to "onboarding-portrait", "onClick" to fun() { handleOnboardingPortraitTap(slot) }), _uA(
                                if (source.length > 0) _cE("image", _uM("class" to "portrait-image", "src" to source)) else _cC("v-if", true),
                                _cE("text", _uM("class" to "portrait-label"), portraitLabel(slot) + "照·" + state),
                                if (source.length > 0 && !onboardingPortraitUploading(slot)) _cE("text", _uM("class" to "onboarding-remove", "onClick" to withModifiers(fun() { removeOnboardingPortrait(slot) }, _uA("stop"))), "删除") else _cC("v-if", true)
                            ))
                        })),
                        _cE("view", _uM("class" to "onboarding-others"), RenderHelpers.renderList(allItems.value.filter(fun(item: MaterialItem): Boolean { return item.pending }), fun(item, index, _, _): Any {
                            // Only pending items are listed; tapping one goes through
                            // handleItemTap, which retries a failed upload and ignores the rest.
                            return _cE("image", _uM("key" to item.key, "class" to "onboarding-other", "style" to onboardingOtherStyle(index), "src" to onboardingOtherSource(item), "onClick" to fun() { handleItemTap(item) }))
                        })),
                        _cE("text", _uM("class" to "header-add", "onClick" to fun() { chooseMaterial() }), "添加其他素材"),
                        _cE("text", _uM("class" to _nC(_uA("onboarding-continue", _uM("onboarding-continue-disabled" to !canContinueOnboarding.value))), "onClick" to fun() { continueOnboarding() }), if (submitting.value) "提交中" else "继续")
                    ))
                }
                // Panel tabs are shared by the guest, AI and material views; the add button is
                // hidden for guests.
                val panelTabs = _cE("view", _uM("class" to "panel-tabs"), _uA(
                    _cE("text", _uM("class" to _nC(_uA("panel-tab", _uM("panel-tab-active" to (activePanel.value == "material")))), "onClick" to fun() { switchPanel("material") }), "我的素材"),
                    _cE("text", _uM("class" to _nC(_uA("panel-tab", _uM("panel-tab-active" to (activePanel.value == "ai")))), "onClick" to fun() { switchPanel("ai") }), "AI试镜"),
                    if (!guestMode.value) _cE("text", _uM("class" to "header-add", "onClick" to fun() { handleHeaderAdd() }), "添加") else _cC("v-if", true)
                ))
                // Guests get only the tabs and a login prompt.
                if (guestMode.value) {
                    return _cE("view", _uM("class" to "material-tab", "style" to _uO("paddingTop" to safeTop.value)), _uA(panelTabs,
                        _cE("text", _uM("class" to "empty-text", "onClick" to fun() { goLogin() }), "登录后管理素材，去登录")
                    ))
                }
                // Built once and placed in both the AI and material views.
                val deleteConfirm = if (deleteConfirmVisible.value) _cE("view", _uM("class" to "delete-confirm"), _uA(
                    _cE("text", _uM("class" to "delete-confirm-title"), deleteConfirmTitle.value),
                    _cE("text", _uM("class" to "delete-confirm-message"), deleteConfirmMessage.value),
                    _cE("text", _uM("class" to "delete-confirm-cancel", "onClick" to fun() { closeDeleteConfirm() }), "取消"),
                    _cE("text", _uM("class" to "delete-confirm-ok", "onClick" to fun() { submitDeleteConfirm() }), if (deleteConfirmLoading.value) "删除中" else "确认删除")
                )) else _cC("v-if", true)
                if (activePanel.value == "ai") {
                    return _cE("view", _uM("class" to "material-tab", "style" to _uO("paddingTop" to safeTop.value)), _uA(panelTabs,
                        _cE("scroll-view", _uM("class" to "material-scroll", "scroll-y" to true, "refresher-enabled" to true, "refresher-triggered" to aiRefreshing.value,
                            "style" to _uO("minHeight" to materialContentMinHeight.value),
                            "onRefresherpulling" to fun(event: UniRefresherEvent) { onRefresherPulling(event, AI_CONTENT_TYPE) },
                            "onRefresherrefresh" to fun() { refreshContentType(AI_CONTENT_TYPE) },
                            "onRefresherrestore" to fun() { resetRefresherPulling(AI_CONTENT_TYPE) }), _uA(
                            if (aiErrorMessage.value.length > 0) _cE("text", _uM("class" to "error-text", "onClick" to fun() { refreshContentType(AI_CONTENT_TYPE) }), aiErrorMessage.value) else _cC("v-if", true),
                            if (aiLoaded.value && aiRecords.value.length == 0 && aiErrorMessage.value.length == 0) _cE("text", _uM("class" to "empty-text", "onClick" to fun() { goAiStyles() }), "还没有AI试镜，去生成") else _cC("v-if", true),
                            _cE(Fragment, null, RenderHelpers.renderList(auditionGroups.value, fun(group, _, _, _): Any {
                                val record = group.selected
                                // The menu belongs to one group and its selected record; a new
                                // selected record closes it.
                                val menuOpen = selectedAuditionStyle.value == group.key && selectedAuditionRecordId.value == record.id
                                return _cE("view", _uM("key" to group.key, "class" to "ai-group"), _uA(
                                    _cE("image", _uM("class" to "ai-poster", "src" to recordPoster(record), "onClick" to fun() { handleAuditionPosterTap(group) })),
                                    if (isAuditionGenerating(record)) _cE("image", _uM("class" to "ai-generating", "src" to "/static/material/showcase-generating-star@3x.png", "style" to _uO("transform" to loadingTransform()))) else _cC("v-if", true),
                                    _cE("text", _uM("class" to "ai-name"), auditionDisplayName(group)),
                                    _cE("text", _uM("class" to "ai-status"), auditionStatusText(record) + (if (group.records.length > 1) " · 共" + group.records.length + "条" else "")),
                                    _cE("text", _uM("class" to "ai-meta"), recordMeta(record)),
                                    _cE("text", _uM("class" to "ai-change", "onClick" to fun() { openChangeShowcase(group) }), if (isFailed(record)) "重新生成" else "更换展示片"),
                                    _cE("image", _uM("class" to "ai-more", "src" to "/static/material/showcase-more@3x.png", "onClick" to fun() {
                                        // Tapping the icon of the open menu closes it, otherwise
                                        // it opens for this group.
                                        selectedAuditionStyle.value = if (menuOpen) "" else group.key
                                        selectedAuditionRecordId.value = if (menuOpen) "" else record.id
                                    })),
                                    if (menuOpen) _cE("view", _uM("class" to "ai-menu"), _uA(
                                        if (isCompleted(record)) _cE("text", _uM("class" to "ai-menu-item", "onClick" to fun() { toggleAuditionVisible(record) }), if (record.visible) "取消展示" else "设为展示") else _cC("v-if", true),
                                        _cE("text", _uM("class" to "ai-menu-item", "onClick" to fun() {
                                            // The record is stored only if the dialog opened, so
                                            // it cannot overwrite another pending delete.
                                            if (openDeleteConfirm("record", "删除试镜视频", "确定删除该AI试镜视频吗？删除后不可恢复")) {
                                                deleteConfirmRecord.value = record
                                            }
                                        }), "删除")
                                    )) else _cC("v-if", true)
                                ))
                            }), 128)
                        )),
                        deleteConfirm
                    ))
                }
                val data = materialData.value
                val isAudio = numberEquals(activeType.value, MATERIAL_TYPE_AUDIO)
                val isVideo = numberEquals(activeType.value, MATERIAL_TYPE_VIDEO)
                return _cE("view", _uM("class" to "material-tab", "style" to _uO("paddingTop" to safeTop.value)), _uA(panelTabs,
                    _cE("scroll-view", _uM("class" to "material-scroll", "scroll-y" to true, "refresher-enabled" to !managing.value, "refresher-triggered" to materialRefreshing.value,
                        "style" to _uO("minHeight" to materialContentMinHeight.value),
                        "onRefresherpulling" to fun(event: UniRefresherEvent) { onRefresherPulling(event, activeType.value) },
                        "onRefresherrefresh" to fun() { refreshContentType(activeType.value) },
                        "onRefresherrestore" to fun() { resetRefresherPulling(activeType.value) }), _uA(
                        if (auditMessage.value.length > 0 || numberEquals(data.verifyStatus, 3)) _cE("text", _uM("class" to "audit-rejected"), "审核未通过：" + auditMessage.value) else _cC("v-if", true),
                        if (errorMessage.value.length > 0) _cE("text", _uM("class" to "error-text", "onClick" to fun() { refreshContentType(activeType.value) }), errorMessage.value) else _cC("v-if", true),
                        _cE("view", _uM("class" to "portrait-row"), RenderHelpers.renderList(3, fun(slot, _, _, _): Any {
                            val item = portraitItem(slot)
                            // Card states in priority order: empty, uploading, failed, submitting
                            // or waiting to submit, rejected, in audit, uploaded.
                            val state = if (item == null) "未上传" else if (item.uploading) "上传中" else if (item.uploadFailed) "上传失败" else if (item.pending) (if (portraitSubmitting(item)) "提交中" else "待提交") else if (item.rejected) "未通过" else if (item.auditing) "审核中" else "已上传"
                            return _cE("view", _uM("key" to slot, "class" to "portrait-card", "onClick" to fun() { handlePortraitTap(slot) }), _uA(
                                if (item != null) _cE("image", _uM("class" to "portrait-image", "src" to item.fileUrl)) else _cC("v-if", true),
                                if (portraitItemBusy(slot)) _cE("image", _uM("class" to "upload-loading", "src" to "/static/material/upload-loading@3x.png", "style" to _uO("transform" to loadingTransform()))) else _cC("v-if", true),
                                _cE("text", _uM("class" to "portrait-label"), portraitLabel(slot) + "·" + state),
                                if (item != null && item.pending && !item.uploading) _cE("image", _uM("class" to "pending-remove", "src" to "/static/material/upload-close@3x.png", "onClick" to withModifiers(fun() { removePortraitPendingItem(slot) }, _uA("stop")))) else _cC("v-if", true)
                            ))
                        })),
                        _cE("view", _uM("class" to "type-tabs"), RenderHelpers.renderList(_uA(MaterialTab(MATERIAL_TYPE_PHOTO, "照片"), MaterialTab(MATERIAL_TYPE_VIDEO, "视频"), MaterialTab(MATERIAL_TYPE_AUDIO, "音频")), fun(tab, _, _, _): Any {
                            // Each type tab shows its item count, pending items included.
                            return _cE("text", _uM("key" to tab.type, "class" to _nC(_uA("type-tab", _uM("type-tab-active" to numberEquals(tab.type, activeType.value)))), "onClick" to fun() { selectType(tab.type) }), tab.label + " " + materialItemsForType(tab.type).length)
                        })),
                        _cE("view", _uM("class" to "material-actions"), _uA(
                            _cE("text", _uM("class" to "manage-button", "onClick" to fun() { toggleManage() }), if (managing.value) "完成" else "管理"),
                            if (managing.value) _cE("text", _uM("class" to "select-all", "onClick" to fun() { toggleSelectAll() }), if (allManageableSelected.value) "取消全选" else "全选") else _cC("v-if", true),
                            if (isAudio && !managing.value) _cE("text", _uM("class" to "wechat-import", "onClick" to fun() {
                                // Importing uses the source sheet with the audio type and no
                                // portrait slot; the sheet picks only the source.
                                uploadSourceType.value = MATERIAL_TYPE_AUDIO
                                uploadSourcePortraitSlot.value = 0
                                uploadSourceVisible.value = true
                            }), "从微信导入") else _cC("v-if", true)
                        )),
                        if (visibleItems.value.length == 0) _cE("text", _uM("class" to "empty-text", "onClick" to fun() { chooseMaterial() }), "暂无素材，点击添加上传") else _cC("v-if", true),
                        _cE("view", _uM("class" to "material-grid"), RenderHelpers.renderList(visibleItems.value, fun(item, index, _, _): Any {
                            // Row status follows the same priority as the portrait cards, with the
                            // upload percentage and the rejection reason added.
                            val status = if (item.uploading) "上传中 " + item.progress + "%" else if (item.uploadFailed) "上传失败，点击重试" else if (item.pending) (if (itemPending(item)) "提交中" else "待提交") else if (item.rejected) rejectedReason(item) else if (itemAuditing(item)) "审核中" else ""
                            val selectedAt = selectedIndex(item.key)
                            // Audio rows use their own layout class; selection and audit dimming
                            // apply to every row.
                            val cellClass = _nC(_uA(if (isAudio) "audio-item" else "material-item", _uM("material-item-selected" to (selectedAt.toInt() > 0), "material-item-dim" to audioAuditing(item))))
                            return _cE("view", _uM("key" to item.key, "class" to cellClass, "style" to (if (isAudio) _uO() else if (isVideo) materialVideoStyle(index) else materialSquareStyle(index)),
                                "onClick" to fun() { if (isAudio) handleAudioTap(item) else handleItemTap(item) }), _uA(
                                if (isAudio) _cE("image", _uM("class" to "audio-circle", "src" to audioCircleIcon(item))) else _cE("image", _uM("class" to "material-image", "src" to (if (isVideo) videoPoster(item) else item.fileUrl))),
                                if (isAudio) _cE("text", _uM("class" to "audio-name"), itemName(item)) else _cC("v-if", true),
                                if (isAudio) _cE("text", _uM("class" to "audio-subtitle"), audioSubtitle(item)) else _cC("v-if", true),
                                if (isAudio && !managing.value && !item.pending) _cE("text", _uM("class" to "audio-play"), if (isAudioPlaying(item)) "暂停" else "播放") else _cC("v-if", true),
                                if (isAudio && audioShowsBar(item)) _cE("view", _uM("class" to "audio-bar", "style" to _uO("width" to (audioBarPercent(item).toString() + "%")))) else _cC("v-if", true),
                                if (item.uploading) _cE("image", _uM("class" to "upload-loading", "src" to "/static/material/upload-loading@3x.png", "style" to _uO("transform" to loadingTransform()))) else _cC("v-if", true),
                                if (status.length > 0) _cE("text", _uM("class" to "material-status"), status) else _cC("v-if", true),
                                if (managing.value && selectedAt.toInt() > 0) _cE("text", _uM("class" to "select-index"), "" + selectedAt) else _cC("v-if", true),
                                if (item.pending && !item.uploading && !itemPending(item)) _cE("text", _uM("class" to "pending-remove", "onClick" to withModifiers(fun() { removePendingItem(item) }, _uA("stop"))), "移除") else _cC("v-if", true),
                                if (item.rejected && !managing.value) _cE("text", _uM("class" to "status-delete", "onClick" to withModifiers(fun() { deleteStatusItem(item) }, _uA("stop"))), "删除") else _cC("v-if", true)
                            ))
                        }))
                    )),
                    if (actionBarVisible.value) _cE("view", _uM("class" to _nC(_uA("action-bar", _uM("action-bar-open" to actionBarOpen.value))), "style" to _uO("paddingBottom" to safeBottom.value)), _uA(
                        _cE("text", _uM("class" to "delete-button", "onClick" to fun() { deleteSelected() }), "删除(" + selectedItems.value.length + ")")
                    )) else _cC("v-if", true),
                    if (uploadSourceVisible.value) _cE("view", _uM("class" to "upload-source"), _uA(
                        _cE("text", _uM("class" to "upload-source-item", "onClick" to fun() { handleUploadSourceAction("local") }), "本地文件"),
                        _cE("text", _uM("class" to "upload-source-item", "onClick" to fun() { handleUploadSourceAction("wechat") }), "微信文件"),
                        _cE("text", _uM("class" to "upload-source-cancel", "onClick" to fun() { closeUploadSource() }), "取消")
                    )) else _cC("v-if", true),
                    deleteConfirm,
                    _cV(unref(GenComponentsUploadPortraitSheetClass), _uM("visible" to portraitSheetVisible.value, "start-slot" to portraitSheetSlot.value,
                        "portrait-items" to portraitSheetItems.value, "onClose" to closePortraitSheet, "onSubmitted" to onPortraitSubmitted), null, 8, _uA("visible", "start-slot", "portrait-items")),
                    _cV(unref(GenComponentsPortraitPreviewOverlayClass), _uM("visible" to portraitPreviewVisible.value, "items" to portraitPreviewItems.value,
                        "start-index" to Math.max(0, portraitPreviewItems.value.findIndex(fun(p: PortraitPreviewItem): Boolean { return numberEquals(p.slot, portraitPreviewSlot.value) })),
                        "loading-rotation" to loadingRotation.value, "onClose" to closePortraitPreview, "onReplace" to onPortraitReplace, "onRetry" to onPortraitRetry, "onDelete" to onPortraitDelete), null, 8, _uA("visible", "items", "start-index", "loading-rotation"))
                ))
            }
        }
        /**
         * Fallthrough attributes are applied to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * active defaults to true, so a host that never passes it gets an always-active tab; both
         * refresh keys default to 0.
         */
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "default" to true), "aiRecordRefreshKey" to _uM("type" to "Number", "default" to 0), "materialRefreshKey" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("active", "aiRecordRefreshKey", "materialRefreshKey")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is normalised once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = _uM("material-tab" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#000000")), "material-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")))
    }
}
