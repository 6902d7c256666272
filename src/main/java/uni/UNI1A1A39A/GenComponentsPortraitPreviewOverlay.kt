/*
 * Shows an overlay over its container that previews portrait photos in a swiper, with status,
 * retry, delete and replace controls that report to the parent as events instead of changing the
 * items themselves. Setup keeps reactive state (open flags, safe-area insets, window width, active
 * index and slot) plus plain holders for timers, a transition counter and a closing flag. It
 * passes these to companion helpers that open, close and guard each action. The visible prop
 * drives opening and closing; a close fades out for 260 ms before unmounting, and timer callbacks
 * compare the transition counter so only the newest transition takes effect.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
public open class GenComponentsPortraitPreviewOverlay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var visible: Boolean by `$props`
    open var items: UTSArray<PortraitPreviewItem> by `$props`
    open var startIndex: Number by `$props`
    open var loadingRotation: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPortraitPreviewOverlay) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsPortraitPreviewOverlay;
            val _cache = __ins.renderCache;
            // Local shorthand so the inline handlers below can raise component events through the
            // instance.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val clampIndex = ClampIndex(__props);
            // isOpen decides whether anything is rendered at all, while isOpening only adds the
            // class that moves opacity from 0 to 1; splitting them lets the root mount at opacity
            // 0 first and fade afterwards.
            val isOpen = ref(false);
            val isOpening = ref(false);
            val topInset = ref<Number>(0);
            val bottomInset = ref<Number>(0);
            // 375 is only the starting width; openOverlay replaces it with the real window width
            // each time the overlay opens.
            val windowWidth = ref<Number>(375);
            val activeIndex = ref<Number>(0);
            // The slot of the shown photo; 0 means no photo, which selectSource treats as invalid.
            val activeSlot = ref<Number>(0);
            // These two flags are reactive because the template binds them to the action sheet and
            // the confirm dialog.
            val sourceMenuVisible = ref(false);
            val replaceConfirmVisible = ref(false);
            // Plain holder for the slot the source menu was opened for; it is not reactive, so
            // changing it never re-renders, and closeSourceMenu resets it to 0.
            val sourceMenuSlot = ObjectRef<Number>().apply { element = 0 };
            // Pending timeout handles, null when nothing is pending; cancelTransitionTimers clears
            // both.
            val openTimer = ObjectRef<Number>();
            val closeTimer = ObjectRef<Number>();
            // Bumped on every transition so that stale timer callbacks can detect they are outdated.
            val transitionToken = ObjectRef<Number>().apply { element = 0 };
            // True from the start of a close until its timer unmounts the overlay; every action
            // handler refuses while it is set.
            val closing = BooleanRef();
            // The source menu offers a single action whose key "local" reaches the parent in the
            // replace event.
            val sourceActions = _uA<ActionMenuItem>(ActionMenuItem("local", "从本地选择文件", ""));
            // Stores the index through the clamp helper, then reads the slot from items at that
            // index, so index and slot always change together; an empty list gives slot 0.
            fun gen_setActiveIndex_fn(value: Number){
                activeIndex.value = clampIndex(value);
                activeSlot.value = (if (numberEquals(__props.items.length, 0)) {
                    0;
                } else {
                    __props.items[activeIndex.value].slot;
                });
            }
            val setActiveIndex = ::gen_setActiveIndex_fn;
            // Looks the photo up by slot rather than by index, so it stays on the same photo when
            // the list is reordered, and is null when no item has that slot.
            val activeItem = computed(fun(): PortraitPreviewItem? {
                return __props.items.find(fun(item: PortraitPreviewItem): Boolean {
                    return numberEquals(item.slot, activeSlot.value);
                }
                );
            }
            );
            val activeLabel = computed(fun(): String {
                return if ((activeItem.value == null)) {
                    "";
                } else {
                    activeItem.value!!.label;
                }
                ;
            }
            );
            val activeStatusText = computed(fun(): String {
                // While a photo is uploading the status line stays empty, because the upload mask
                // over the photo already shows its own text.
                if ((((activeItem.value != null)) && (activeItem.value!!.uploading))) {
                    return "";
                }
                ;
                return if ((activeItem.value == null)) {
                    "";
                } else {
                    activeItem.value!!.statusText;
                }
                ;
            }
            );
            // A missing item counts as busy, which greys out the replace button and makes
            // requestReplace refuse.
            val activeBusy = computed(fun(): Boolean {
                return if ((activeItem.value == null)) {
                    true;
                } else {
                    activeItem.value!!.busy;
                }
                ;
            }
            );
            val canRetry = computed(fun(): Boolean {
                return if ((activeItem.value == null)) {
                    false;
                } else {
                    activeItem.value!!.canRetry;
                }
                ;
            }
            );
            val canDelete = computed(fun(): Boolean {
                return if ((activeItem.value == null)) {
                    false;
                } else {
                    activeItem.value!!.canDelete;
                }
                ;
            }
            );
            // Splits the row left after 16 px padding on each side and a 14 px gap into 126:203
            // parts; at width 375, (375 - 46) = 329, so delete gets 126 and replace gets 203.
            val deleteWidth = computed(fun(): Number {
                return (Math.max(0, (windowWidth.value - 46)) * 126 as Number / 329 as Number);
            }
            );
            // With delete shown, replace takes the 203/329 share, so at width 320 the two buttons
            // are about 104.9 and 169.1 and fill 274 px; without delete, replace is capped at 203
            // but never wider than the width minus 32.
            val replaceWidth = computed(fun(): Number {
                return if (canDelete.value) {
                    ((Math.max(0, (windowWidth.value - 46)) * 203 as Number) / 329 as Number);
                } else {
                    Math.min(203, Math.max(0, (windowWidth.value - 32)));
                }
                ;
            }
            );
            val onSlideChange = OnSlideChange(setActiveIndex);
            val cancelTransitionTimersFn = CancelTransitionTimers(transitionToken, openTimer, closeTimer);
            // These local wrappers give each helper a function reference; the companion helpers
            // receive it as KFunction and cast it back to a plain function type before calling it.
            fun gen_cancelTransitionTimers_fn() = cancelTransitionTimersFn();
            val cancelTransitionTimers = ::gen_cancelTransitionTimers_fn;
            val closeSourceMenuFn = CloseSourceMenu(sourceMenuVisible, sourceMenuSlot);
            fun gen_closeSourceMenu_fn() = closeSourceMenuFn();
            val closeSourceMenu = ::gen_closeSourceMenu_fn;
            val closeReplaceConfirmFn = CloseReplaceConfirm(replaceConfirmVisible);
            fun gen_closeReplaceConfirm_fn() = closeReplaceConfirmFn();
            val closeReplaceConfirm = ::gen_closeReplaceConfirm_fn;
            // Local close entry point; notify defaults to true so that emptying the items list
            // also emits close.
            fun finishClose(notify: Boolean = true) = finishCloseS(isOpen, closing, cancelTransitionTimers, closeSourceMenu, closeReplaceConfirm, isOpening, transitionToken, closeTimer, __ins, notify);
            // Bound to the back button; it always notifies, so the parent learns that the user
            // dismissed the preview.
            val closeOverlay = CloseOverlay(isOpen, closing, cancelTransitionTimers, closeSourceMenu, closeReplaceConfirm, isOpening, transitionToken, closeTimer, __ins);
            val openOverlay = OpenOverlay(cancelTransitionTimers, closing, closeSourceMenu, closeReplaceConfirm, topInset, bottomInset, windowWidth, setActiveIndex, __props, isOpen, isOpening, transitionToken, openTimer);
            val requestReplace = RequestReplace(__props, closing, activeBusy, sourceMenuVisible, replaceConfirmVisible, activeSlot, sourceMenuSlot);
            val confirmFrontReplace = ConfirmFrontReplace(replaceConfirmVisible, closeReplaceConfirm, __props, closing, activeSlot, activeBusy, sourceMenuSlot, sourceMenuVisible);
            // The slot is read before closeSourceMenu runs, because that call resets the holder to
            // 0.
            val selectSource = fun(item: String){
                val slot = sourceMenuSlot.element;
                closeSourceMenu();
                // The optional chain makes a missing item give null, and null is not false, so a
                // slot that has gone or is still busy is rejected just like a busy one.
                if (((((!__props.visible) || (closing.element)) || (numberEquals(slot, 0)))) || (__props.items.find(fun(value: PortraitPreviewItem): Boolean {
                    return numberEquals(value.slot, slot);
                }
                )?.busy != false)) {
                    return;
                }
                ;
                // Sends the slot and the selected action key; the parent performs the replacement.
                emit("replace", slot, item);
            }
            ;
            val requestRetry = fun(){
                // Retry is refused while hidden or closing, and whenever the active item does not
                // allow it.
                if (((!__props.visible) || (closing.element)) || (!canRetry.value)) {
                    return;
                }
                ;
                emit("retry", activeSlot.value);
            }
            ;
            val requestDelete = RequestDelete(__props, closing, canDelete, activeSlot, __ins);
            // Runs only while the overlay is visible and not closing; an empty list closes it with
            // a close event, otherwise the active photo is found again by slot.
            watch({
                __props.items;
            }
            , fun(next: UTSArray<PortraitPreviewItem>){
                if (!__props.visible || closing.element) {
                    return;
                }
                ;
                if (numberEquals(next.length, 0)) {
                    finishClose();
                    return;
                }
                ;
                val next_index = next.findIndex(fun(value: PortraitPreviewItem): Boolean {
                    return numberEquals(value.slot, activeSlot.value);
                }
                );
                // If the active slot has gone, the old index is reused and clamped; for example,
                // removing slot 3 at index 2 from three items leaves two, so the index becomes 1
                // and the slot is read from there.
                setActiveIndex(if ((next_index < 0)) {
                    activeIndex.value;
                } else {
                    next_index;
                }
                );
            }
            );
            // Runs immediately at setup, so an overlay that starts with visible true opens at
            // once; when visible starts false, finishClose returns early because isOpen is still
            // false.
            watch({
                __props.visible;
            }
            , fun(next: Boolean){
                if (next) {
                    openOverlay();
                } else {
                    // No close event here, because the parent turned visible off itself; if the
                    // close came from the back button, closing is already true and this call
                    // returns without doing anything.
                    finishClose(false);
                }
                ;
            }
            , WatchOptions(immediate = true));
            // Bumps the counter and clears timers so that no pending callback touches state after
            // unmount.
            onUnmounted(fun(){
                cancelTransitionTimers();
            }
            );
            // Renders nothing until isOpen is true; the root class toggles opacity via isOpening,
            // and the nav and action bars are padded by the safe-area insets.
            return fun(): Any? {
                return if (isTrue(unref(isOpen))) {
                    // The swiper's current page follows activeIndex and reports swipes through
                    // onSlideChange, so swipes and programmatic changes share one path.
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA<Any>("portrait-preview", _uM("portrait-preview-open" to unref(isOpening))))), _uA<VNode>(_cE("view", _uM("class" to "preview-nav", "style" to _nS(_uM("paddingTop" to unref(topInset) + "px"))), _uA<VNode>(_cE("view", _uM("class" to "preview-nav-content"), _uA<VNode>(_cE("view", _uM("class" to "preview-back", "onClick" to closeOverlay), _uA<VNode>(_cE("view", _uM("class" to "preview-back-circle"), _uA<VNode>(_cE("image", _uM("class" to "preview-back-icon", "src" to "/static/icons/back@3x.png", "mode" to "aspectFit")))))), _cE("text", _uM("class" to "preview-title"), _tD(unref(activeLabel)), 1), _cE("view", _uM("class" to "preview-nav-space"))))), 4), _cE("swiper", _uM("class" to "preview-swiper", "current" to unref(activeIndex), "circular" to false, "onChange" to onSlideChange), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, index, __index, _cached): VNode {
                        // Slides are keyed by slot so that swiper items keep their identity when
                        // the list changes; each photo is a square as wide as the window.
                        return _cE("swiper-item", _uM("key" to "portrait-preview-" + item.slot.toString(10)), _uA<VNode>(_cE("view", _uM("class" to "preview-slide"), _uA<VNode>(_cE("view", _uM("class" to "preview-photo", "style" to _nS(_uM("width" to unref(windowWidth) + "px", "height" to unref(windowWidth) + "px"))), _uA<VNode?>(_cE("image", _uM("class" to "preview-image", "src" to item.url, "mode" to "aspectFill"), null, 8, _uA("src")), if (isTrue(item.uploading)) {
                            // The spinner angle comes from the loadingRotation prop, so the parent
                            // drives the animation and this component only applies the value.
                            _cE("view", _uM("key" to 0, "class" to "preview-upload-mask"), _uA<VNode>(_cE("image", _uM("class" to "preview-loading-icon", "style" to _nS(_uM("transform" to "rotate(" + _ctx.loadingRotation.toString(10) + "deg)")), "src" to "/static/material/upload-loading@3x.png", "mode" to "aspectFit"), null, 4), _cE("text", _uM("class" to "preview-upload-text"), "上传中...")))
                        } else {
                            _cC("v-if", true)
                        }), 4)))));
                    }
                    ), 128)), 40, _uA("current")), _cE("view", _uM("class" to "preview-actions", "style" to _nS(_uM("paddingBottom" to unref(bottomInset) + "px"))), _uA<VNode?>(_cE("view", _uM("class" to "preview-status-row"), _uA<VNode?>(_cE("text", _uM("class" to "preview-status"), _tD(unref(activeStatusText)), 1), if (isTrue(unref(canRetry))) {
                        // Retry appears only when the active item allows it; its handler checks
                        // the same flag again.
                        _cE("text", _uM("key" to 0, "class" to "preview-retry", "onClick" to requestRetry), "重试")
                    } else {
                        _cC("v-if", true)
                    })), _cE("view", _uM("class" to "preview-buttons"), _uA<VNode?>(if (isTrue(unref(canDelete))) {
                        // The delete button is present only when the active item can be deleted,
                        // which is also what switches replaceWidth to the shared-row formula.
                        _cE("view", _uM("key" to 0, "class" to "preview-delete", "style" to _nS(_uM("width" to unref(deleteWidth) + "px")), "onClick" to requestDelete), _uA<VNode>(_cE("text", _uM("class" to "preview-delete-text"), "删除")), 4)
                    } else {
                        _cC("v-if", true)
                    }, _cE("view", _uM("class" to _nC(_uA<Any>("preview-replace", _uM("preview-replace-disabled" to unref(activeBusy)))), "style" to _nS(_uM("width" to unref(replaceWidth) + "px")), "onClick" to requestReplace), _uA<VNode>(_cE("text", _uM("class" to "preview-replace-text"), "更换照片")), 6)))), 4), _cV(unref(GenComponentsActionMenuSheetClass), _uM("visible" to unref(sourceMenuVisible), "actions" to sourceActions, "onClose" to closeSourceMenu, "onSelect" to selectSource), null, 8, _uA("visible")), _cV(unref(GenComponentsAppConfirmDialogClass), _uM("visible" to unref(replaceConfirmVisible), "title" to "确认更换照片", "message" to "更换照片后需重新审核，审核通过前当前照片将继续展示", "confirm-text" to "确认", "cancel-text" to "取消", "loading" to false, "border-radius" to 16, "onCancel" to closeReplaceConfirm, "onConfirm" to confirmFrontReplace), null, 8, _uA("visible"))), 2);
                } else {
                    _cC("v-if", true)
                };
            }
            ;
        }
        ;
        /**
         * Bounds a requested index to the items; with 3 items, 5 gives 2 and -1 gives 0, and an
         * empty list always gives 0 because max is -1.
         */
        fun setupLambda20GenClampIndexFn(__props: GenComponentsPortraitPreviewOverlay, value: Number): Number {
            if ((value < 0)) {
                return 0;
            }
            val max = (__props.items.length - 1);
            if ((max < 0)) {
                return 0;
            }
            if ((value > max)) {
                return max;
            }
            return value;
        }
        /**
         * Forwards the swiper's reported page to setActiveIndex, which clamps it and updates the
         * slot.
         */
        fun setupLambda20GenOnSlideChangeFn(setActiveIndex: KFunction<Unit>, event: UniSwiperChangeEvent) {
            val setActiveIndex = setActiveIndex as (Number) -> Unit;
            setActiveIndex(event.detail.current);
        }
        /**
         * The counter is bumped before the timers are cleared, so any callback that still fires
         * sees a different token and does nothing.
         */
        fun setupLambda20GenCancelTransitionTimersFn(transitionToken: ObjectRef<Number>, openTimer: ObjectRef<Number>, closeTimer: ObjectRef<Number>) {
            transitionToken.element = transitionToken.element + 1;
            if (openTimer.element != null) {
                clearTimeout(openTimer.element!!);
                openTimer.element = null;
            }
            ;
            if (closeTimer.element != null) {
                clearTimeout(closeTimer.element!!);
                closeTimer.element = null;
            }
            ;
        }
        fun setupLambda20GenCloseSourceMenuFn(sourceMenuVisible: Ref<Boolean>, sourceMenuSlot: ObjectRef<Number>) {
            sourceMenuVisible.value = false;
            sourceMenuSlot.element = 0;
        }
        fun setupLambda20GenCloseReplaceConfirmFn(replaceConfirmVisible: Ref<Boolean>) {
            replaceConfirmVisible.value = false;
        }
        /**
         * Starts the fade-out by dropping the open class while keeping the overlay mounted; after
         * 260 ms, matching the CSS transition, it unmounts and may emit close.
         */
        internal fun finishCloseS(isOpen: Ref<Boolean>, closing: BooleanRef, cancelTransitionTimers: KFunction<Unit>, closeSourceMenu: KFunction<Unit>, closeReplaceConfirm: KFunction<Unit>, isOpening: Ref<Boolean>, transitionToken: ObjectRef<Number>, closeTimer: ObjectRef<Number>, __ins: ComponentInternalInstance, notify: Boolean = true){
            val cancelTransitionTimers = cancelTransitionTimers as () -> Unit;
            val closeSourceMenu = closeSourceMenu as () -> Unit;
            val closeReplaceConfirm = closeReplaceConfirm as () -> Unit;
            // Closing twice, or closing something that never opened, has no effect, so overlapping
            // back-button and prop-driven closes do not stack timers.
            if (((!isOpen.value) || (closing.element))) {
                return;
            }
            ;
            cancelTransitionTimers();
            closing.element = true;
            closeSourceMenu();
            closeReplaceConfirm();
            isOpening.value = false;
            // The token is captured after cancelTransitionTimers bumped it, so it is the value
            // that only a later open or close would change.
            val token = transitionToken.element;
            // Keep the overlay mounted until the fade-out transition has finished.
            closeTimer.element = setTimeout(fun(){
                closeTimer.element = null;
                // A reopen during the fade bumps the counter, and this stale callback then leaves
                // the reopened overlay alone.
                if (!numberEquals(token, transitionToken.element)) {
                    return;
                }
                ;
                isOpen.value = false;
                closing.element = false;
                // Closes started from the visible prop pass notify as false, so the parent is not
                // told about a change it made itself.
                if (notify) {
                    __ins.emit("close");
                }
                ;
            }
            , 260);
        }
        fun setupLambda20GenCloseOverlayFn(isOpen: Ref<Boolean>, closing: BooleanRef, cancelTransitionTimers: KFunction<Unit>, closeSourceMenu: KFunction<Unit>, closeReplaceConfirm: KFunction<Unit>, isOpening: Ref<Boolean>, transitionToken: ObjectRef<Number>, closeTimer: ObjectRef<Number>, __ins: ComponentInternalInstance) {
            finishCloseS(isOpen, closing, cancelTransitionTimers, closeSourceMenu, closeReplaceConfirm, isOpening, transitionToken, closeTimer, __ins);
        }
        /**
         * Resets any previous transition and menus, reads fresh safe-area insets and width, and
         * jumps to startIndex before mounting.
         */
        fun setupLambda20GenOpenOverlayFn(cancelTransitionTimers: KFunction<Unit>, closing: BooleanRef, closeSourceMenu: KFunction<Unit>, closeReplaceConfirm: KFunction<Unit>, topInset: Ref<Number>, bottomInset: Ref<Number>, windowWidth: Ref<Number>, setActiveIndex: KFunction<Unit>, __props: GenComponentsPortraitPreviewOverlay, isOpen: Ref<Boolean>, isOpening: Ref<Boolean>, transitionToken: ObjectRef<Number>, openTimer: ObjectRef<Number>) {
            val cancelTransitionTimers = cancelTransitionTimers as () -> Unit;
            val closeSourceMenu = closeSourceMenu as () -> Unit;
            val closeReplaceConfirm = closeReplaceConfirm as () -> Unit;
            val setActiveIndex = setActiveIndex as (Number) -> Unit;
            cancelTransitionTimers();
            // Clearing closing here lets a reopen during a fade-out cancel the pending unmount.
            closing.element = false;
            closeSourceMenu();
            closeReplaceConfirm();
            val systemInfo = uni_getWindowInfo();
            topInset.value = Math.max(0, systemInfo.safeAreaInsets.top);
            bottomInset.value = Math.max(0, systemInfo.safeAreaInsets.bottom);
            windowWidth.value = systemInfo.windowWidth;
            setActiveIndex(__props.startIndex);
            isOpen.value = true;
            // Mounting first without the open class makes the first frame render at opacity 0,
            // which gives the transition a starting point.
            isOpening.value = false;
            val token = transitionToken.element;
            // Apply the open class one frame later so the opacity transition runs.
            openTimer.element = setTimeout(fun(){
                openTimer.element = null;
                // The class is applied only if no newer transition started, the overlay is still
                // mounted and the parent still wants it visible.
                if (((numberEquals(token, transitionToken.element)) && (isOpen.value) && (__props.visible))) {
                    isOpening.value = true;
                }
                ;
            }
            , 16);
        }
        /**
         * Refuses while hidden, closing or busy, or while either popup is already up, so a second
         * tap cannot stack a dialog over the menu.
         */
        fun setupLambda20GenRequestReplaceFn(__props: GenComponentsPortraitPreviewOverlay, closing: BooleanRef, activeBusy: ComputedRef<Boolean>, sourceMenuVisible: Ref<Boolean>, replaceConfirmVisible: Ref<Boolean>, activeSlot: Ref<Number>, sourceMenuSlot: ObjectRef<Number>) {
            if (((((!__props.visible) || (closing.element)) || (activeBusy.value)) || (sourceMenuVisible.value)) || (replaceConfirmVisible.value)) {
                return;
            }
            ;
            // Slot 1 asks for confirmation first; the dialog's confirm handler then opens the
            // source menu for slot 1.
            if (numberEquals(activeSlot.value, 1)) {
                replaceConfirmVisible.value = true;
                return;
            }
            ;
            // Other slots open the source menu directly, recording the slot so that selectSource
            // knows what to replace.
            sourceMenuSlot.element = activeSlot.value;
            sourceMenuVisible.value = true;
        }
        /**
         * Confirmation handler for slot 1; it closes the dialog in every case, then opens the
         * source menu only if the same guards as requestReplace still pass.
         */
        fun setupLambda20GenConfirmFrontReplaceFn(replaceConfirmVisible: Ref<Boolean>, closeReplaceConfirm: KFunction<Unit>, __props: GenComponentsPortraitPreviewOverlay, closing: BooleanRef, activeSlot: Ref<Number>, activeBusy: ComputedRef<Boolean>, sourceMenuSlot: ObjectRef<Number>, sourceMenuVisible: Ref<Boolean>) {
            val closeReplaceConfirm = closeReplaceConfirm as () -> Unit;
            // Ignores a confirm that arrives after the dialog is already closed, such as a second
            // quick tap.
            if (!replaceConfirmVisible.value) {
                return;
            }
            ;
            closeReplaceConfirm();
            // Rechecked because the active photo or its busy state may have changed while the
            // dialog was open.
            if ((((!__props.visible) || (closing.element)) || (!numberEquals(activeSlot.value, 1))) || (activeBusy.value)) {
                return;
            }
            ;
            sourceMenuSlot.element = 1;
            sourceMenuVisible.value = true;
        }
        /**
         * Emits delete for the active slot only when visible, not closing and the active item
         * allows deletion; the parent removes the item, and the items watcher then moves to a
         * neighbour or closes.
         */
        fun setupLambda20GenRequestDeleteFn(__props: GenComponentsPortraitPreviewOverlay, closing: BooleanRef, canDelete: ComputedRef<Boolean>, activeSlot: Ref<Number>, __ins: ComponentInternalInstance) {
            if (((!__props.visible) || (closing.element)) || (!canDelete.value)) {
                return;
            }
            ;
            __ins.emit("delete", activeSlot.value);
        }
        /**
         * Computed once on first access and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root starts at opacity 0 with a 260 ms ease-out opacity transition and the
                // open class raises it to 1; that duration equals the delay finishCloseS waits
                // before unmounting.
                return _uM("portrait-preview" to _pS(_uM("position" to "absolute", "zIndex" to 63, "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "opacity" to 0, "backgroundColor" to "#000000", "transitionProperty" to "opacity", "transitionDuration" to "260ms", "transitionTimingFunction" to "ease-out")), "portrait-preview-open" to _pS(_uM("opacity" to 1)), "preview-nav" to _pS(_uM("backgroundColor" to "#000000")), "preview-nav-content" to _pS(_uM("height" to 44, "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "preview-back" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "preview-nav-space" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "preview-back-circle" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.08)")), "preview-back-icon" to _pS(_uM("width" to 16, "height" to 16)), "preview-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500, "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "preview-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "preview-slide" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "preview-photo" to _pS(_uM("position" to "relative")), "preview-image" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#151515")), "preview-upload-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.75)")), "preview-loading-icon" to _pS(_uM("width" to 26, "height" to 26)), "preview-upload-text" to _pS(_uM("marginTop" to 7, "color" to "#ffffff", "fontSize" to 10, "fontWeight" to 400)), "preview-actions" to _pS(_uM("marginBottom" to 12, "alignItems" to "center")), "preview-status-row" to _pS(_uM("height" to 36, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "preview-status" to _pS(_uM("color" to "rgba(255,255,255,0.65)", "fontSize" to 13)), "preview-retry" to _pS(_uM("marginLeft" to 12, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "color" to "#ff7701", "fontSize" to 13)), "preview-buttons" to _pS(_uM("width" to "100%", "paddingLeft" to 16, "paddingRight" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "preview-delete" to _pS(_uM("flexShrink" to 0, "height" to 46, "marginRight" to 14, "borderTopLeftRadius" to 47, "borderTopRightRadius" to 47, "borderBottomRightRadius" to 47, "borderBottomLeftRadius" to 47, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.1)")), "preview-delete-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "preview-replace" to _pS(_uM("flexShrink" to 0, "height" to 46, "borderTopLeftRadius" to 62, "borderTopRightRadius" to 62, "borderBottomRightRadius" to 62, "borderBottomLeftRadius" to 62, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "preview-replace-disabled" to _pS(_uM("opacity" to 0.4)), "preview-replace-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "@TRANSITION" to _uM("portrait-preview" to _uM("property" to "opacity", "duration" to "260ms", "timingFunction" to "ease-out")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close, replace (slot, action key), retry (slot) and delete (slot) are the only ways this
         * component reports user actions.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "replace" to null, "retry" to null, "delete" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "items" to _uM("type" to "Array", "required" to true), "startIndex" to _uM("type" to "Number", "required" to true), "loadingRotation" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
