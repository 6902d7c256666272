/*
 * Runs the actor cover management page. setup creates the reactive refs and computed values, plus
 * plain BooleanRef and ObjectRef flags, a request version and timer handles. It hands these to
 * action objects, registers lifecycle hooks and returns the render function. The companion
 * functions receive that shared state as parameters. Data flows from fetchCoverHistory into load
 * or refreshHistory: each marks the current cover on every item, passes the list through
 * applyCoverItems, then hands refreshHistory to schedulePolling, which re-arms a timer only while
 * the page is visible and an item has status 1. Each load and each pausePolling bumps
 * requestVersion, so answers to older requests see a changed number and do nothing.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The actor's cover photos: the current cover, the history (status 1 generating, 2 done, 3 failed),
 * set as cover and delete through the preview, a manage mode deleting a selection, and AI cover
 * generation within the remaining quota, polled until no cover is generating. Without a front
 * portrait the standard image dialog comes first.
 */
open class GenPagesActorCoverManagement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Pause in milliseconds between two history polls, passed straight to setTimeout in
         * schedulePolling.
         */
        private const val POLL_MS = 3000

        /**
         * Every message on this page goes through here with icon none, so each toast shows text
         * only.
         */
        private fun toast(title: String) {
            showToast(ShowToastOptions(title = title, icon = "none"))
        }

        /**
         * Invokes a function reference by casting the KFunction to a Kotlin function type with no
         * parameters. The reference passed in must take no arguments for the cast to hold.
         */
        @Suppress("UNCHECKED_CAST")
        private fun call(fn: KFunction<Unit>) = (fn as () -> Unit)()

        /**
         * Same cast as call, for the one-argument applyCoverItems reference, so callers can pass a
         * new list without repeating the cast.
         */
        @Suppress("UNCHECKED_CAST")
        private fun apply(applyCoverItems: KFunction<Unit>, items: UTSArray<CoverPhotoAsset>) = (applyCoverItems as (UTSArray<CoverPhotoAsset>) -> Unit)(items)

        /** Takes the new list and keeps only the selected ids that can still be deleted. */
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$61$gen_applyCoverItems_fn`(coverItems: Ref<UTSArray<CoverPhotoAsset>>, selectedIds: Ref<UTSArray<String>>, canDelete: KFunction<Boolean>, items: UTSArray<CoverPhotoAsset>) {
            // The new list replaces the old array as a whole instead of being merged into it.
            coverItems.value = items
            // Pruning example: selectedIds is [a, b, c], and items holds a (done) and b
            // (generating). Only [a] survives, because c is no longer in the list and b fails
            // canDelete.
            selectedIds.value = selectedIds.value.filter(fun(id: String): Boolean {
                val item = items.find(fun(i: CoverPhotoAsset): Boolean { return i.id == id })
                return item != null && (canDelete as (CoverPhotoAsset) -> Boolean)(item)
            })
        }

        /** The current cover stays; a generating one can't be deleted yet. */
        fun `setup$lambda$61$gen_canDelete_fn`(asset: CoverPhotoAsset): Boolean {
            return !asset.selected && !numberEquals(asset.status, 1)
        }

        /**
         * Only hides the overlay. coverPreviewItems and coverPreviewIndex keep their last values
         * until the next tap fills them again.
         */
        fun `setup$lambda$61$gen_closeCoverPreview_fn`(coverPreviewVisible: Ref<Boolean>) {
            coverPreviewVisible.value = false
        }

        /**
         * Deletes the single cover open in the preview. The guard drops the call while a set-cover
         * or another delete is still waiting for its answer. The overlay's busy prop is built from
         * the same two flags.
         */
        fun `setup$lambda$61$gen_deletePreviewCover_fn`(settingCover: Ref<Boolean>, deletingCover: Ref<Boolean>, closeCoverPreview: KFunction<Unit>, applyCoverItems: KFunction<Unit>, coverItems: Ref<UTSArray<CoverPhotoAsset>>, load: KFunction<Unit>, id: String) {
            if (settingCover.value || deletingCover.value) {
                return
            }
            // Set before the request, so a second tap during the call is dropped by the guard
            // above. Both callbacks clear it again.
            deletingCover.value = true
            deleteCovers(_uA(id), fun() {
                deletingCover.value = false
                call(closeCoverPreview)
                // The item is removed locally before load answers, so the grid drops it at once.
                // load then replaces the list with the fetched one.
                apply(applyCoverItems, coverItems.value.filter(fun(i: CoverPhotoAsset): Boolean { return i.id != id }))
                toast("已删除")
                call(load)
            }, fun(message: String) {
                deletingCover.value = false
                toast(message)
            })
        }

        /**
         * Sends every selected id in one deleteCovers call. slice takes a snapshot, so later
         * reassignments of selectedIds during the request don't change what was sent.
         */
        fun `setup$lambda$61$gen_deleteSelected_fn`(selectedIds: Ref<UTSArray<String>>, managing: Ref<Boolean>, load: KFunction<Unit>) {
            val ids = selectedIds.value.slice()
            // An empty selection never reaches deleteCovers; the user only gets a toast asking
            // them to pick covers.
            if (ids.length == 0) {
                toast("请选择要删除的封面")
                return
            }
            deleteCovers(ids, fun() {
                // On success the selection is cleared and manage mode ends before the reload, so
                // the grid comes back in normal tap mode.
                selectedIds.value = _uA()
                managing.value = false
                toast("已删除")
                call(load)
            }, fun(message: String) {
                // On failure the selection and manage mode stay as they were, so the same delete
                // can be tried again.
                toast(message)
            })
        }

        /**
         * For a generating item the label grows with generatingDotCount: a count of 2 gives 生成中..
         * and a count of 0 gives the bare word. Every other status falls back to itemStatusText.
         */
        fun `setup$lambda$61$gen_generatingStatusText_fn`(generatingDotCount: Ref<Number>, asset: CoverPhotoAsset): String {
            return if (numberEquals(asset.status, 1)) "生成中" + ".".repeat(generatingDotCount.value.toInt()) else `setup$lambda$61$gen_itemStatusText_fn`(asset)
        }

        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$61$gen_handleCoverAction_fn`(canGenerate: ComputedRef<Boolean>, missingStandardPortrait: ComputedRef<Boolean>, openPortraitUpload: KFunction<Unit>, startGenerate: KFunction<Unit>) {
            // Generation unavailable anyway: straight to the portrait upload; else startGenerate asks first.
            if (!canGenerate.value && missingStandardPortrait.value) {
                call(openPortraitUpload)
                return
            }
            // Every other case goes through startGenerate. This includes a missing portrait while
            // generation is otherwise possible; startGenerate then opens the standard image dialog
            // instead.
            call(startGenerate)
        }

        /** In manage mode a tap (de)selects; otherwise a finished cover opens the preview. */
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$61$gen_handleItemTap_fn`(managing: Ref<Boolean>, canDelete: KFunction<Boolean>, selectedIds: Ref<UTSArray<String>>, isSelected: KFunction<Boolean>, isCompleted: KFunction<Boolean>, settingCover: Ref<Boolean>, deletingCover: Ref<Boolean>, coverPreviewItems: Ref<UTSArray<CoverPhotoAsset>>, coverItems: Ref<UTSArray<CoverPhotoAsset>>, coverPreviewIndex: Ref<Number>, coverPreviewVisible: Ref<Boolean>, asset: CoverPhotoAsset) {
            // In manage mode, covers that fail canDelete (the current cover or a generating one)
            // ignore taps, so they never enter selectedIds this way.
            if (managing.value) {
                if (!(canDelete as (CoverPhotoAsset) -> Boolean)(asset)) {
                    return
                }
                if ((isSelected as (String) -> Boolean)(asset.id)) {
                    // Both branches build a new array and assign it, rather than editing the
                    // existing array in place.
                    selectedIds.value = selectedIds.value.filter(fun(id: String): Boolean { return id != asset.id })
                } else {
                    val next = selectedIds.value.slice()
                    next.push(asset.id)
                    selectedIds.value = next
                }
                return
            }
            val completed = isCompleted as (CoverPhotoAsset) -> Boolean
            // A tap is also ignored while a set-cover or delete request is still pending.
            if (!completed(asset) || settingCover.value || deletingCover.value) {
                return
            }
            // The preview pages only through finished covers, so the start index is the position
            // in this filtered list, not in coverItems. With [generating, done A, done B], tapping
            // B gives index 1.
            val items = coverItems.value.filter(fun(i: CoverPhotoAsset): Boolean { return completed(i) })
            coverPreviewItems.value = items
            coverPreviewIndex.value = items.findIndex(fun(i: CoverPhotoAsset): Boolean { return i.id == asset.id })
            coverPreviewVisible.value = true
        }

        /**
         * Status codes used across this file are 1 generating, 2 completed and 3 failed; any other
         * value matches none of these three checks.
         */
        fun `setup$lambda$61$gen_isCompleted_fn`(asset: CoverPhotoAsset): Boolean = numberEquals(asset.status, 2)
        fun `setup$lambda$61$gen_isFailed_fn`(asset: CoverPhotoAsset): Boolean = numberEquals(asset.status, 3)
        fun `setup$lambda$61$gen_isGenerating_fn`(asset: CoverPhotoAsset): Boolean = numberEquals(asset.status, 1)

        fun `setup$lambda$61$gen_isSelected_fn`(selectedIds: Ref<UTSArray<String>>, id: String): Boolean = selectedIds.value.includes(id)

        /**
         * Completed and unrecognised statuses show the current-cover label only for the selected
         * item and an empty string otherwise. The grid hides an empty label unless the item is
         * generating or failed.
         */
        fun `setup$lambda$61$gen_itemStatusText_fn`(asset: CoverPhotoAsset): String {
            return when (asset.status.toInt()) {
                1 -> "生成中"
                3 -> "生成失败"
                else -> if (asset.selected) "当前封面" else ""
            }
        }

        /** Loads the current cover, the quota and the history; only the latest load applies its answer. */
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$61$gen_load_fn`(pageVisible: BooleanRef, loadRequesting: BooleanRef, stopPolling: KFunction<Unit>, requestVersion: ObjectRef<Number>, historyRequesting: BooleanRef, loading: Ref<Boolean>, loaded: BooleanRef, schedulePolling: KFunction<Unit>, refreshHistory: KFunction<Unit>, currentCoverUrl: Ref<String?>, generationRemaining: Ref<Number>, applyCoverItems: KFunction<Unit>, standardPortraitReady: Ref<Boolean>) {
            // Nothing is fetched while the page is hidden. onShow sets pageVisible to true before
            // it calls load.
            if (!pageVisible.element) {
                return
            }
            // Any armed poll timer is cancelled first, so a poll can't fire while this load is in
            // flight.
            call(stopPolling)
            // Each load takes a fresh number, and both callbacks compare it with the current
            // value. If load runs twice and gets versions 4 and 5, only the answer tagged 5 is
            // applied.
            requestVersion.element = requestVersion.element.toInt() + 1
            val version = requestVersion.element
            loadRequesting.element = true
            // A poll already in flight is abandoned here. Its answer carries the old version and
            // is dropped, and clearing the flag lets the next refreshHistory start.
            historyRequesting.element = false
            // The loading state is shown only until the first load succeeds. Later reloads keep
            // the grid on screen while they run.
            loading.value = !loaded.element
            fetchCoverHistory(fun(current: CurrentCover, items: UTSArray<CoverPhotoAsset>, hasFrontPortrait: Boolean) {
                // An answer from an older load, or one arriving after pausePolling, has a stale
                // version and changes nothing.
                if (!numberEquals(version, requestVersion.element)) {
                    return
                }
                loadRequesting.element = false
                loading.value = false
                loaded.element = true
                currentCoverUrl.value = current.fileUrl
                generationRemaining.value = current.generationRemaining
                standardPortraitReady.value = hasFrontPortrait
                // selected is derived by URL, not by id: an item is current when its fileUrl
                // equals the current cover's. An empty current URL marks no item.
                items.forEach(fun(item: CoverPhotoAsset) {
                    item.selected = current.fileUrl.length > 0 && item.fileUrl == current.fileUrl
                })
                // The list is applied first, then polling is scheduled with refreshHistory as the
                // next step. schedulePolling decides from hasPendingItems whether a timer is armed
                // at all.
                apply(applyCoverItems, items)
                (schedulePolling as (() -> Unit) -> Unit)(refreshHistory as () -> Unit)
            }, fun(message: String) {
                // A stale failure is silent. For the latest load the loading state is cleared and
                // the message shown, but no polling is scheduled.
                if (!numberEquals(version, requestVersion.element)) {
                    return
                }
                loadRequesting.element = false
                loading.value = false
                toast(message)
            })
        }

        /**
         * Runs when the portrait sheet reports a submission. The sheet closes and
         * standardPortraitReady turns true without a reload, so the next generate tap goes past
         * the portrait check.
         */
        fun `setup$lambda$61$gen_onPortraitSubmitted_fn`(portraitSheetVisible: Ref<Boolean>, standardPortraitReady: Ref<Boolean>) {
            portraitSheetVisible.value = false
            standardPortraitReady.value = true
        }

        /**
         * The dialog is closed before the sheet opens, so this path never shows both at once.
         */
        fun `setup$lambda$61$gen_openPortraitUpload_fn`(standardDialogVisible: Ref<Boolean>, portraitSheetVisible: Ref<Boolean>) {
            standardDialogVisible.value = false
            portraitSheetVisible.value = true
        }

        /**
         * Runs on both hide and unload. Bumping requestVersion makes any load or poll still in
         * flight discard its answer. Clearing both request flags means the next load or refresh is
         * not blocked by requests that will never apply.
         */
        fun `setup$lambda$61$gen_pausePolling_fn`(pageVisible: BooleanRef, requestVersion: ObjectRef<Number>, loadRequesting: BooleanRef, historyRequesting: BooleanRef, loading: Ref<Boolean>, stopPolling: KFunction<Unit>, stopGeneratingAnimation: KFunction<Unit>) {
            pageVisible.element = false
            requestVersion.element = requestVersion.element.toInt() + 1
            loadRequesting.element = false
            historyRequesting.element = false
            loading.value = false
            call(stopPolling)
            call(stopGeneratingAnimation)
        }

        /** Polls the history; skipped while a load or another poll is running. */
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$61$gen_refreshHistory_fn`(pageVisible: BooleanRef, loadRequesting: BooleanRef, historyRequesting: BooleanRef, requestVersion: ObjectRef<Number>, applyCoverItems: KFunction<Unit>, schedulePolling: KFunction<Unit>) {
            if (!pageVisible.element || loadRequesting.element || historyRequesting.element) {
                return
            }
            // Set before the request and cleared in both callbacks, so this function keeps at most
            // one history request in flight.
            historyRequesting.element = true
            val version = requestVersion.element
            // again re-enters this function with the same arguments, giving schedulePolling a
            // no-argument step that chains the next poll.
            val again = fun() {
                `setup$lambda$61$gen_refreshHistory_fn`(pageVisible, loadRequesting, historyRequesting, requestVersion, applyCoverItems, schedulePolling)
            }
            // hasFrontPortrait is ignored here. A poll updates only the list, while load alone
            // updates the quota, currentCoverUrl and standardPortraitReady.
            fetchCoverHistory(fun(current: CurrentCover, items: UTSArray<CoverPhotoAsset>, _: Boolean) {
                // The flag is cleared before the version check, so even a dropped answer frees the
                // way for the next poll.
                historyRequesting.element = false
                if (!numberEquals(version, requestVersion.element)) {
                    return
                }
                items.forEach(fun(item: CoverPhotoAsset) {
                    item.selected = current.fileUrl.length > 0 && item.fileUrl == current.fileUrl
                })
                apply(applyCoverItems, items)
                (schedulePolling as (() -> Unit) -> Unit)(again)
            }, fun(_: String) {
                // A failed poll is never shown to the user. For the current version, polling
                // simply continues after the usual pause.
                historyRequesting.element = false
                if (numberEquals(version, requestVersion.element)) {
                    (schedulePolling as (() -> Unit) -> Unit)(again)
                }
            })
        }

        /** While a cover is generating: the animation runs and next is called after a pause. */
        fun `setup$lambda$61$gen_schedulePolling_fn`(stopPolling: KFunction<Unit>, pageVisible: BooleanRef, hasPendingItems: ComputedRef<Boolean>, stopGeneratingAnimation: KFunction<Unit>, startGeneratingAnimation: KFunction<Unit>, pollTimer: ObjectRef<Number>, p0: () -> Unit) {
            // The previous timer is cleared before a new one is armed, so calling this twice in a
            // row leaves one poll timer, not two.
            call(stopPolling)
            // When nothing is generating, or the page is hidden, polling ends and the animation
            // timers stop too. A later load or generate restarts both.
            if (!pageVisible.element || !hasPendingItems.value) {
                call(stopGeneratingAnimation)
                return
            }
            call(startGeneratingAnimation)
            pollTimer.element = setTimeout(fun() {
                // The handle is cleared before the step runs, so a stopPolling call made inside p0
                // finds nothing stale to cancel.
                pollTimer.element = null
                p0()
            }, POLL_MS)
        }

        /**
         * p0 is the id of the cover to set. An id not found in coverPreviewItems returns before
         * any request or flag change.
         */
        fun `setup$lambda$61$gen_setPreviewCover_fn`(settingCover: Ref<Boolean>, deletingCover: Ref<Boolean>, coverPreviewItems: Ref<UTSArray<CoverPhotoAsset>>, currentCoverUrl: Ref<String?>, coverItems: Ref<UTSArray<CoverPhotoAsset>>, closeCoverPreview: KFunction<Unit>, load: KFunction<Unit>, p0: String) {
            if (settingCover.value || deletingCover.value) {
                return
            }
            val item = coverPreviewItems.value.find(fun(i: CoverPhotoAsset): Boolean { return i.id == p0 }) ?: return
            settingCover.value = true
            setCurrentCover(p0, fun() {
                settingCover.value = false
                // Local state is updated before the reload: the URL comes from the preview item,
                // and every item is copied into a new CoverPhotoAsset with selected true only for
                // p0. Until load answers, only the chosen cover shows as current.
                currentCoverUrl.value = item.fileUrl
                coverItems.value = coverItems.value.map(fun(i: CoverPhotoAsset): CoverPhotoAsset {
                    return CoverPhotoAsset(i.id, i.status, i.id == p0, i.fileUrl)
                })
                call(closeCoverPreview)
                toast("已设置为封面")
                call(load)
            }, fun(message: String) {
                settingCover.value = false
                toast(message)
            })
        }

        /** Checks the quota, and the front portrait (the dialog opens without it), before generating. */
        fun `setup$lambda$61$gen_startGenerate_fn`(canGenerate: ComputedRef<Boolean>, standardPortraitReady: Ref<Boolean>, standardDialogVisible: Ref<Boolean>, generationRemaining: Ref<Number>, submitGenerate: KFunction<Unit>) {
            // The checks run in this order. The portrait comes first, so a user with no quota and
            // no portrait still sees the dialog. The quota check follows with its own toast.
            // canGenerate comes last and returns silently, which covers a submit in flight or a
            // cover still generating.
            if (!standardPortraitReady.value) {
                standardDialogVisible.value = true
                return
            }
            if (generationRemaining.value.toDouble() <= 0) {
                toast("今日生成次数已用完")
                return
            }
            if (!canGenerate.value) {
                return
            }
            call(submitGenerate)
        }

        fun `setup$lambda$61$gen_startGeneratingAnimation_fn`(generatingTextTimer: ObjectRef<Number>, textGlowTimer: ObjectRef<Number>, sparkATimer: ObjectRef<Number>, sparkBTimer: ObjectRef<Number>, generatingDotCount: Ref<Number>, generatingTextBright: Ref<Boolean>, sparkAStep: Ref<Number>, sparkBTick: ObjectRef<Number>, sparkBStep: Ref<Number>) {
            // A non-null text timer means the loops are already running; without this check a
            // second set of timers would run beside the first.
            if (generatingTextTimer.element != null) {
                return
            }
            // Each loop re-arms its own timeout after every step instead of using an interval.
            // stopGeneratingAnimation nulls the handle, so a callback that fires afterwards sees
            // null and ends the chain.
            fun loop(timer: ObjectRef<Number>, ms: Number, step: () -> Unit) {
                timer.element = setTimeout(fun() {
                    if (timer.element == null) return
                    step()
                    loop(timer, ms, step)
                }, ms)
            }
            // The dot count cycles 0, 1, 2, 3 and back to 0 every 400 ms, and generatingStatusText
            // turns it into trailing dots.
            loop(generatingTextTimer, 400, fun() { generatingDotCount.value = (generatingDotCount.value.toInt() + 1) % 4 })
            loop(textGlowTimer, 800, fun() { generatingTextBright.value = !generatingTextBright.value })
            // Spark A steps through 0, 1 and 2 every 600 ms.
            loop(sparkATimer, 600, fun() { sparkAStep.value = (sparkAStep.value.toInt() + 1) % 3 })
            // Spark B ticks every 300 ms but advances only on every third tick, so it moves
            // roughly every 900 ms: ticks 3, 6 and 9 take it to 1, 2 and back to 0.
            loop(sparkBTimer, 300, fun() {
                sparkBTick.element = (sparkBTick.element ?: 0).toInt() + 1
                if (sparkBTick.element.toInt() % 3 == 0) sparkBStep.value = (sparkBStep.value.toInt() + 1) % 3
            })
        }

        /**
         * Cancels all four animation timers and resets the glow, both spark steps and the tick
         * counter. generatingDotCount is not reset here.
         */
        fun gen_stopGeneratingAnimation_fn(generatingTextTimer: ObjectRef<Number?>, textGlowTimer: ObjectRef<Number?>, sparkATimer: ObjectRef<Number?>, sparkBTimer: ObjectRef<Number?>, generatingTextBright: Ref<Boolean>, sparkAStep: Ref<Number>, sparkBStep: Ref<Number>, sparkBTick: ObjectRef<Number>) {
            _uA(generatingTextTimer, textGlowTimer, sparkATimer, sparkBTimer).forEach(fun(timer: ObjectRef<Number?>) {
                clearTimeout(timer.element)
                timer.element = null
            })
            generatingTextBright.value = false
            sparkAStep.value = 0
            sparkBStep.value = 0
            sparkBTick.element = 0
        }

        /**
         * Clears the poll handle. load and schedulePolling call this before requesting or arming,
         * and pausePolling calls it when the page goes away.
         */
        fun gen_stopPolling_fn(pollTimer: ObjectRef<Number?>) {
            clearTimeout(pollTimer.element)
            pollTimer.element = null
        }

        /** Starts one generation: the new cover goes first in the list and polling follows it. */
        @Suppress("UNCHECKED_CAST")
        fun gen_submitGenerate_fn(generating: Ref<Boolean>, generationRemaining: Ref<Number>, applyCoverItems: KFunction<Unit>, coverItems: Ref<UTSArray<CoverPhotoAsset>>, schedulePolling: KFunction<Unit>, refreshHistory: KFunction<Unit>) {
            // generating doubles as the in-flight guard, and canGenerate reads it too, so the
            // generate bar dims while the request runs.
            if (generating.value) {
                return
            }
            generating.value = true
            generateCover(fun(result: CoverGeneration) {
                generating.value = false
                generationRemaining.value = result.generationRemaining
                // The new entry takes the returned id and status, an empty fileUrl and selected
                // false, and goes before the existing items. If its status is 1, hasPendingItems
                // becomes true and the schedulePolling call below arms a timer.
                val items = _uA(CoverPhotoAsset(result.id, result.status, false, ""))
                apply(applyCoverItems, items.concat(coverItems.value))
                (schedulePolling as (() -> Unit) -> Unit)(refreshHistory as () -> Unit)
            }, fun(message: String) {
                generating.value = false
                toast(message)
            })
        }

        /**
         * Entering or leaving manage mode always starts from an empty selection.
         */
        fun gen_toggleManaging_fn(managing: Ref<Boolean>, selectedIds: Ref<UTSArray<String>>) {
            managing.value = !managing.value
            selectedIds.value = _uA()
        }

        @Suppress("UNCHECKED_CAST")
        fun gen_toggleSelectAll_fn(selectedIds: Ref<UTSArray<String>>, allSelected: ComputedRef<Boolean>, coverItems: Ref<UTSArray<CoverPhotoAsset>>, canDelete: KFunction<Boolean>) {
            // Works as a toggle. When every deletable cover is already selected, the selection is
            // cleared; otherwise it becomes exactly the deletable ids. With 5 covers, one current
            // and one generating, select all picks 3.
            if (allSelected.value) {
                selectedIds.value = _uA()
                return
            }
            val can = canDelete as (CoverPhotoAsset) -> Boolean
            selectedIds.value = coverItems.value.filter(fun(i: CoverPhotoAsset): Boolean { return can(i) }).map(fun(i: CoverPhotoAsset): String { return i.id })
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesActorCoverManagement) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorCoverManagement
            val currentCoverUrl = ref<String?>(null)
            val coverItems = ref(_uA<CoverPhotoAsset>())
            val selectedIds = ref(_uA<String>())
            val managing = ref(false)
            val loading = ref(false)
            val generating = ref(false)
            val generationRemaining = ref<Number>(0)
            // Starts as true, so no portrait dialog can appear before the first load reports
            // hasFrontPortrait.
            val standardPortraitReady = ref(true)
            val standardDialogVisible = ref(false)
            val portraitSheetVisible = ref(false)
            val settingCover = ref(false)
            val deletingCover = ref(false)
            val coverPreviewItems = ref(_uA<CoverPhotoAsset>())
            val coverPreviewIndex = ref<Number>(0)
            val coverPreviewVisible = ref(false)
            val generatingDotCount = ref<Number>(0)
            val generatingTextBright = ref(false)
            val sparkAStep = ref<Number>(0)
            val sparkBStep = ref<Number>(0)
            val pageVisible = BooleanRef()
            val loadRequesting = BooleanRef()
            val historyRequesting = BooleanRef()
            val loaded = BooleanRef()
            // Starts at 0; load and pausePolling each add one.
            val requestVersion = ObjectRef<Number>().apply { element = 0 }
            val pollTimer = ObjectRef<Number?>()
            val generatingTextTimer = ObjectRef<Number?>()
            val textGlowTimer = ObjectRef<Number?>()
            val sparkATimer = ObjectRef<Number?>()
            val sparkBTimer = ObjectRef<Number?>()
            val sparkBTick = ObjectRef<Number>().apply { element = 0 }
            // True while any item has status 1. schedulePolling reads it to decide whether to keep
            // polling and animating.
            val hasPendingItems = computed(fun(): Boolean {
                return coverItems.value.some(fun(i: CoverPhotoAsset): Boolean { return numberEquals(i.status, 1) })
            })
            val missingStandardPortrait = computed(fun(): Boolean { return !standardPortraitReady.value })
            val canGenerate = computed(fun(): Boolean {
                // Generation needs no submit in flight, no cover still generating and a quota
                // above 0. Whenever this is false, the generate bar is drawn dimmed.
                return !generating.value && !hasPendingItems.value && generationRemaining.value > 0
            })
            // Stays false when nothing is deletable, so with only the current cover in the list
            // the button shows select all rather than its cancel label.
            val allSelected = computed(fun(): Boolean {
                val deletable = coverItems.value.filter(fun(i: CoverPhotoAsset): Boolean { return `setup$lambda$61$gen_canDelete_fn`(i) })
                return deletable.length > 0 && deletable.every(fun(i: CoverPhotoAsset): Boolean { return selectedIds.value.includes(i.id) })
            })

            // Each action is wrapped in a local function and a reference to it, the KFunction form
            // that the action objects take as parameters.
            fun gen_canDelete_fn(asset: CoverPhotoAsset) = CoverManagementSetupCanDelete(asset)
            val canDelete = ::gen_canDelete_fn
            fun gen_isCompleted_fn(asset: CoverPhotoAsset) = CoverManagementSetupIsCompleted(asset)
            val isCompleted = ::gen_isCompleted_fn
            val isSelectedFn = CoverManagementSetupIsSelected(selectedIds)
            fun gen_isSelected_fn(id: String) = isSelectedFn(id)
            val isSelected = ::gen_isSelected_fn
            val isGenerating = CoverManagementSetupIsGenerating
            val isFailed = CoverManagementSetupIsFailed
            val generatingStatusText = CoverManagementSetupGeneratingStatusText(generatingDotCount)
            val applyCoverItemsFn = CoverManagementSetupApplyCoverItems(coverItems, selectedIds, canDelete)
            fun gen_applyCoverItems_fn(items: UTSArray<CoverPhotoAsset>) = applyCoverItemsFn(items)
            val applyCoverItems = ::gen_applyCoverItems_fn
            val closeCoverPreviewFn = CoverManagementSetupCloseCoverPreview(coverPreviewVisible)
            fun gen_closeCoverPreview_fn() = closeCoverPreviewFn()
            val closeCoverPreview = ::gen_closeCoverPreview_fn
            // CoverStopPolling (StopPolling.kt) joins with its partner's page (change-showcase).
            fun gen_stopPolling_fn() = GenPagesActorCoverManagement.gen_stopPolling_fn(pollTimer)
            val stopPolling = ::gen_stopPolling_fn
            val stopGeneratingAnimationFn = StopGeneratingAnimation(generatingTextTimer, textGlowTimer, sparkATimer, sparkBTimer, generatingTextBright, sparkAStep, sparkBStep, sparkBTick)
            fun gen_stopGeneratingAnimation_fn() = stopGeneratingAnimationFn()
            val stopGeneratingAnimation = ::gen_stopGeneratingAnimation_fn
            // The animation timers are declared with nullable element types and cast to the
            // non-null form this action takes. The element values are unchanged by the cast and
            // stay null until a loop arms them.
            val startGeneratingAnimationFn = GenStartGeneratingAnimationAction(generatingTextTimer as ObjectRef<Number>, textGlowTimer as ObjectRef<Number>,
                sparkATimer as ObjectRef<Number>, sparkBTimer as ObjectRef<Number>, generatingDotCount, generatingTextBright, sparkAStep, sparkBTick, sparkBStep)
            fun gen_startGeneratingAnimation_fn() = startGeneratingAnimationFn()
            val schedulePollingFn = GenSchedulePollingAction(stopPolling, pageVisible, hasPendingItems, stopGeneratingAnimation, ::gen_startGeneratingAnimation_fn, pollTimer as ObjectRef<Number>)
            fun gen_schedulePolling_fn(next: () -> Unit) = schedulePollingFn(next)
            val schedulePolling = ::gen_schedulePolling_fn
            val refreshHistoryFn = GenRefreshHistoryAction(pageVisible, loadRequesting, historyRequesting, requestVersion, applyCoverItems, schedulePolling)
            fun gen_refreshHistory_fn() = refreshHistoryFn()
            val refreshHistory = ::gen_refreshHistory_fn
            val loadFn = GenLoadAction(pageVisible, loadRequesting, stopPolling, requestVersion, historyRequesting, loading, loaded, schedulePolling, refreshHistory,
                currentCoverUrl, generationRemaining, applyCoverItems, standardPortraitReady)
            fun gen_load_fn() = loadFn()
            val load = ::gen_load_fn
            val pausePolling = GenPausePollingAction(pageVisible, requestVersion, loadRequesting, historyRequesting, loading, stopPolling, stopGeneratingAnimation)
            val submitGenerateFn = SubmitGenerate(generating, generationRemaining, applyCoverItems, coverItems, schedulePolling, refreshHistory)
            fun gen_submitGenerate_fn() = submitGenerateFn()
            val startGenerateFn = GenStartGenerateAction(canGenerate, standardPortraitReady, standardDialogVisible, generationRemaining, ::gen_submitGenerate_fn)
            fun gen_startGenerate_fn() = startGenerateFn()
            val openPortraitUploadFn = GenOpenPortraitUploadAction(standardDialogVisible, portraitSheetVisible)
            fun gen_openPortraitUpload_fn() = openPortraitUploadFn()
            val handleCoverAction = CoverManagementSetupHandleCoverAction(canGenerate, missingStandardPortrait, ::gen_openPortraitUpload_fn, ::gen_startGenerate_fn)
            val onPortraitSubmitted = GenOnPortraitSubmittedAction(portraitSheetVisible, standardPortraitReady)
            val handleItemTap = CoverManagementSetupHandleItemTap(managing, canDelete, selectedIds, isSelected, isCompleted, settingCover, deletingCover, coverPreviewItems,
                coverItems, coverPreviewIndex, coverPreviewVisible)
            val setPreviewCover = GenSetPreviewCoverAction(settingCover, deletingCover, coverPreviewItems, currentCoverUrl, coverItems, closeCoverPreview, load)
            val deletePreviewCover = CoverManagementSetupDeletePreviewCover(settingCover, deletingCover, closeCoverPreview, applyCoverItems, coverItems, load)
            val deleteSelected = CoverManagementSetupDeleteSelected(selectedIds, managing, load)
            val toggleManaging = ToggleManaging(managing, selectedIds)
            val toggleSelectAll = ToggleSelectAll(selectedIds, allSelected, coverItems, canDelete)

            // Every show, including a return from another page, sets pageVisible and reloads. Hide
            // and unload both go through pausePolling.
            onShow(fun() {
                pageVisible.element = true
                load()
            })
            onHide(fun() {
                pausePolling()
            })
            onUnload(fun() {
                pausePolling()
            })

            // The render function reads refs through unref, so a change to any reactive ref it
            // reads redraws the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "封面管理")),
                    _cE("view", _uM("class" to "current"), _uA(
                        _cE("text", _uM("class" to "label"), "当前封面"),
                        if ((unref(currentCoverUrl) ?: "").length > 0) {
                            _cE("image", _uM("key" to 0, "class" to "current-image", "src" to unref(currentCoverUrl), "mode" to "aspectFill"), null, 8, _uA("src"))
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "hint"), "暂未设置封面")
                        }
                    )),
                    _cE("view", _uM("class" to "toolbar"), _uA(
                        _cE("text", _uM("class" to "label"), _tD("历史封面（" + unref(coverItems).length + "）"), 1),
                        _cE("text", _uM("class" to "tool", "onClick" to toggleManaging), if (unref(managing)) "完成" else "管理", 8, _uA("onClick"))
                    )),
                    if (unref(loading)) {
                        _cE("view", _uM("key" to 0, "class" to "state"), _uA(_cE("text", _uM("class" to "hint"), "正在加载...")))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "grid"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(coverItems), fun(asset, _, __index, _): Any {
                                val status = generatingStatusText(asset)
                                return _cE("view", _uM("key" to asset.id, "class" to _nC(_uA("cell", _uM("cell-selected" to isSelected(asset.id)))), "onClick" to fun() { handleItemTap(asset) }), _uA(
                                    if (isCompleted(asset)) _cE("image", _uM("key" to 0, "class" to "cell-image", "src" to asset.fileUrl, "mode" to "aspectFill"), null, 8, _uA("src")) else _cC("v-if", true),
                                    if (isGenerating(asset) || isFailed(asset) || status.length > 0) _cE("text", _uM("key" to 1, "class" to "cell-status"), _tD(status), 1) else _cC("v-if", true),
                                    if (unref(managing) && isSelected(asset.id)) _cE("text", _uM("key" to 2, "class" to "cell-check"), "已选") else _cC("v-if", true)
                                ), 10, _uA("onClick"))
                            }), 128)
                        ))
                    },
                    if (unref(managing)) {
                        // In manage mode the select-all and delete actions take the place of the
                        // generate bar.
                        _cE("view", _uM("key" to 0, "class" to "actions"), _uA(
                            _cE("text", _uM("class" to "tool", "onClick" to toggleSelectAll), if (unref(allSelected)) "取消全选" else "全选", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "danger", "onClick" to deleteSelected), _tD("删除（" + unref(selectedIds).length + "）"), 9, _uA("onClick"))
                        ))
                    } else {
                        // The generate bar keeps its click handler even when dimmed;
                        // handleCoverAction and startGenerate decide what a tap does.
                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("generate", _uM("generate-disabled" to !unref(canGenerate)))), "onClick" to handleCoverAction), _uA(
                            _cE("text", _uM("class" to "generate-text"), if (unref(generating)) "提交中..." else "AI生成封面"),
                            _cE("text", _uM("class" to "generate-quota"), _tD("剩余" + unref(generationRemaining) + "次"), 1)
                        ), 10, _uA("onClick"))
                    },
                    _cV(unref(GenComponentsUploadStandardImageDialogClass), _uM("visible" to unref(standardDialogVisible), "onClose" to fun() { standardDialogVisible.value = false },
                        "onUpload" to ::gen_openPortraitUpload_fn), null, 8, _uA("visible")),
                    _cV(unref(GenComponentsUploadPortraitSheetClass), _uM("visible" to unref(portraitSheetVisible), "onClose" to fun() { portraitSheetVisible.value = false },
                        "onSubmitted" to onPortraitSubmitted), null, 8, _uA("visible")),
                    if (unref(coverPreviewVisible)) {
                        // The overlay is mounted only while coverPreviewVisible is true. It
                        // receives busy while a set-cover or delete request is pending.
                        _cV(unref(GenComponentsCoverPreviewOverlayClass), _uM("key" to 0, "items" to unref(coverPreviewItems), "start-index" to unref(coverPreviewIndex),
                            "busy" to (unref(settingCover) || unref(deletingCover)), "onClose" to closeCoverPreview, "onSetCover" to setPreviewCover, "onDelete" to deletePreviewCover),
                            null, 8, _uA("items", "start-index", "busy"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * styles is built lazily from styles0 on first use. styles0 is a getter, so each read of
         * it builds a new map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#000000")), "current" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "label" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "hint" to _pS(_uM("marginTop" to 8, "color" to "#8a8a8a", "fontSize" to 13)), "current-image" to _pS(_uM("marginTop" to 8, "width" to 120, "height" to 160, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "toolbar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingLeft" to 16, "paddingRight" to 16)), "tool" to _pS(_uM("color" to "#ff7701", "fontSize" to 14)), "danger" to _pS(_uM("color" to "#ff2442", "fontSize" to 14)), "state" to _pS(_uM("height" to 200, "alignItems" to "center", "justifyContent" to "center")), "grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "cell" to _pS(_uM("width" to "31%", "height" to 150, "marginTop" to "1%", "marginRight" to "1%", "marginBottom" to "1%", "marginLeft" to "1%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#151515")), "cell-selected" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff7701", "borderRightColor" to "#ff7701", "borderBottomColor" to "#ff7701", "borderLeftColor" to "#ff7701")), "cell-image" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "cell-status" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)), "cell-check" to _pS(_uM("position" to "absolute", "right" to 6, "top" to 6, "color" to "#ff7701", "fontSize" to 11)), "actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "generate" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "generate-disabled" to _pS(_uM("opacity" to 0.5)), "generate-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "generate-quota" to _pS(_uM("color" to "rgba(255,255,255,0.7)", "fontSize" to 11)))
            }
        /**
         * The remaining options are empty: the page declares no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
