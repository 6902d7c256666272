/*
 * Shows one contract invitation and lets the user agree to it or reject it. The companion's setup
 * builds reactive refs and computed values, passes them to helper objects, and returns the render
 * closure. The lifecycle hooks drive the work: onLoad reads the id, and onShow fetches the detail.
 * That fetch loads the agreement while the contract is pending, and while an agreed contract's PDF
 * is not ready it schedules another fetch five seconds later. Agreeing needs a tick that is tied
 * to the loaded agreement and to the current terms, and a submit re-fetches the detail before
 * calling the server. Plain counters and flags, not reactive refs, make callbacks drop responses
 * that arrive after a newer request or after unload.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass with no state of its own; the constructor only forwards the component instance and
 * renderer, and all behaviour comes from the companion's setup closure.
 */
open class GenPagesActorContractDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesActorContractDetail) -> Any? = fun(__props): Any? {
            var `__ins` = getCurrentInstance()!!
            var `_ctx` = __ins.proxy as GenPagesActorContractDetail
            var `_cache` = __ins.renderCache
            // Filled by onLoad from the "id" option; an empty string makes loadDetail stop with an
            // error instead of fetching.
            val contractId = ref("")
            // Null until the first successful fetch; later fetches replace it, and the content
            // view stays on screen while a reload is running because the loading placeholder only
            // shows when this is null.
            val detail = ref<ContractDetail?>(null)
            val loading = ref(false)
            val error = ref("")
            // True from the start of a submit until done or handleFail; loadDetail, loadAgreement,
            // toggleAgreement and openReject all return early while it is set.
            val submitting = ref(false)
            // Bottom safe-area inset in px, never negative, added to the action bar's 12px bottom
            // padding.
            val bottomInset = ref<Number>(0)
            val rejectVisible = ref(false)
            val agreement = ref<ContractAgreement?>(null)
            val agreementLoading = ref(false)
            val agreementError = ref("")
            // Blocks a second openAgreement while a PDF download, PDF preview or web-view
            // navigation is still in progress.
            val downloadingAgreement = ref(false)
            // Holds the in-flight PDF download so onUnload can abort it; cleared when the download
            // finishes or fails.
            val pdfTask = ObjectRef<PdfDownloadTask?>()
            // Holds the agreementReferenceKey value that was current when the box was ticked, or
            // "" when unticked; agreed compares it with the live key.
            val agreementUrl = ref("")
            // Holds the detailKey for which the current agreement was fetched, so an agreement
            // loaded for an older detail is not treated as ready.
            val validAgreementUrl = ref("")
            // Identifies the contract by id, user and order; for example id 12, userId 7 and
            // orderId 3 give "12:7:3", and no detail gives "".
            val detailKey = computed(fun(): String {
                val currentDetail = detail.value
                if (currentDetail == null) {
                    return ""
                }
                return "" + currentDetail.id + ":" + currentDetail.userId + ":" + currentDetail.orderId
            }
            )
            // Ready only when an agreement exists, it was fetched for the detail now shown, no
            // agreement request is running and the last one did not fail. If a refetch returns a
            // detail with another orderId, detailKey changes and readiness drops until
            // loadAgreement stores the new key.
            val agreementReady = computed(fun(): Boolean {
                return agreement.value != null && validAgreementUrl.value == detailKey.value && !agreementLoading.value && agreementError.value.length == 0
            }
            )
            // Joins the agreement URL, detailKey and the revenue serialised as JSON, so any change
            // to the amounts yields a different key; for URL "u" and detailKey "12:7:3" the key is
            // "u:12:7:3:" followed by that JSON. Empty while the agreement is not ready.
            val agreementReferenceKey = computed(fun(): String {
                if (!agreementReady.value || detail.value == null) {
                    return ""
                }
                return "" + agreement.value!!.url + ":" + detailKey.value + ":" + JSON.stringify(detail.value!!.revenue)
            }
            )
            // The tick counts only if it was made against the current key; a change in agreement,
            // contract or revenue unticks the box without touching agreementUrl.
            val agreed = computed(fun(): Boolean {
                return agreementReferenceKey.value.length > 0 && agreementUrl.value == agreementReferenceKey.value
            }
            )
            val isPending = computed(fun(): Boolean {
                return detail.value != null && numberEquals(detail.value!!.status, CONTRACT_STATUS_PENDING)
            }
            )
            // Drives the agree button's disabled state; submitAction repeats these checks itself,
            // so the button state is not the only guard.
            val canSubmit = computed(fun(): Boolean {
                return isPending.value && agreed.value && !submitting.value && !loading.value
            }
            )
            // These holders are plain mutable references, not reactive refs, so changing them
            // never re-renders. They are shared by the hooks and the async callbacks: disposed is
            // set on unload, and pageVisible follows onShow and onHide.
            val disposed = BooleanRef()
            val pageVisible = BooleanRef()
            // Request counters start at 0 and are bumped once per request and once on unload; a
            // callback acts only if its captured value still equals the counter.
            val detailRequestId = ObjectRef<Number>().apply { element = 0 }
            val agreementRequestId = ObjectRef<Number>().apply { element = 0 }
            // Key of the most recent agreement request, used together with agreementLoading to
            // skip a duplicate load for the same contract.
            val lastAgreementKey = ObjectRef<String>().apply { element = "" }
            // Id of the pending poll timeout, or null when none is scheduled.
            val pollTimer = ObjectRef<Number>()
            val isRejected = computed(fun(): Boolean {
                return detail.value != null && numberEquals(detail.value!!.status, CONTRACT_STATUS_REJECTED)
            }
            )
            val isWithdrawn = computed(fun(): Boolean {
                return detail.value != null && numberEquals(detail.value!!.status, CONTRACT_STATUS_WITHDRAWN)
            }
            )
            val isAgreed = computed(fun(): Boolean {
                return detail.value != null && numberEquals(detail.value!!.status, CONTRACT_STATUS_AGREED)
            }
            )
            // The status card shows for agreed, rejected and withdrawn contracts; a pending
            // contract shows the action bar instead.
            val showStatus = computed(fun(): Boolean {
                return isAgreed.value || isRejected.value || isWithdrawn.value
            }
            )
            // Any status that is neither agreed nor rejected falls through to the withdrawn icon;
            // the card is only rendered when showStatus is true, so in practice that means
            // withdrawn.
            val statusIcon = computed(fun(): String {
                if (isAgreed.value) {
                    return "/static/contract/success@3x.png"
                }
                if (isRejected.value) {
                    return "/static/contract/status-rejected@3x.png"
                }
                return "/static/contract/status-withdrawn@3x.png"
            }
            )
            val statusTitle = computed(fun(): String {
                if (isAgreed.value) {
                    return "签约已成立"
                }
                if (isRejected.value) {
                    return "邀约已拒绝"
                }
                return "邀约已撤回"
            }
            )
            // For a rejected contract the stored reject reason is quoted when it is non-empty; an
            // absent reason is treated as "".
            val statusDesc = computed(fun(): String {
                if (isAgreed.value) {
                    return "签约成功，可在下方查看和下载项目授权确认书。"
                }
                if (isRejected.value) {
                    val reason = detail.value?.rejectReason ?: ""
                    if (reason.length > 0) {
                        return "您已拒绝签约邀约，拒绝理由为：" + reason + "。"
                    }
                    return "您已拒绝签约邀约。"
                }
                return "制作方已撤回本次签约邀约，该请求已失效，你无需处理。"
            }
            )
            fun setupFailFn(message: String): Unit = SetupFail(message)
            val money = SetupMoney
            // "--" with no detail; the view puts "¥" before this text.
            val receivableAmountText = computed(fun(): String {
                if (detail.value == null) {
                    return "--"
                }
                return money(detail.value!!.revenue.receivableAmount)
            }
            )
            // Skips empty parts. For example, type "A" and categories ["x","y"] give "A · x·y",
            // and type "" with no categories gives "".
            val heroMeta = computed(fun(): String {
                if (detail.value == null) {
                    return ""
                }
                val parts = UTSArray<String>()
                if (detail.value!!.projectTypeName.length > 0) {
                    parts.push(detail.value!!.projectTypeName)
                }
                val categories = detail.value!!.categoryNames.join("·")
                if (categories.length > 0) {
                    parts.push(categories)
                }
                return parts.join(" · ")
            }
            )
            // Labels double as list keys in the render, so each label must stay unique.
            val infoRows = computed(fun(): UTSArray<ContractInfoRow> {
                if (detail.value == null) {
                    return UTSArray<ContractInfoRow>()
                }
                val item = detail.value as ContractDetail
                return _uA(ContractInfoRow("项目类型", item.projectTypeName), ContractInfoRow("项目名称", item.name), ContractInfoRow("题材分类", item.categoryNames.join("·")), ContractInfoRow("发布平台", item.platforms.join("·")))
            }
            )
            // Function references are passed as KFunction values; the companion functions cast
            // them back to ordinary function types before calling them.
            val fail = ::setupFailFn
            // stopRefreshFn and scheduleRefreshFn share pollTimer, which keeps at most one poll
            // pending.
            val stopRefreshFn = SetupStopRefresh(pollTimer)
            fun setupStopRefreshFn(): Unit = stopRefreshFn()
            val stopRefresh = ::setupStopRefreshFn
            // Polls while a signed contract's PDF is not ready yet.
            val scheduleRefreshFn = SetupScheduleRefresh(stopRefresh, pageVisible, disposed, detail, isAgreed, pollTimer)
            fun setupScheduleRefreshFn(reload: () -> Unit): Unit = scheduleRefreshFn(reload)
            val scheduleRefresh = ::setupScheduleRefreshFn
            @Suppress("UNCHECKED_CAST")
            val loadAgreementFn = SetupLoadAgreement(disposed, submitting, detail as Any as Ref<ContractDetail>, isPending, detailKey, agreementLoading, lastAgreementKey, agreementRequestId, agreementError, agreement, validAgreementUrl)
            fun setupLoadAgreementFn(): Unit = loadAgreementFn()
            val loadAgreement = ::setupLoadAgreementFn
            // loadDetail receives loadAgreement and scheduleRefresh, so one successful fetch both
            // loads the agreement and decides whether to poll.
            val loadDetailFn = SetupLoadDetail(disposed, loading, submitting, contractId, error, detailRequestId, detail, isPending, rejectVisible, loadAgreement, scheduleRefresh, fail)
            fun setupLoadDetailFn(): Unit = loadDetailFn()
            val loadDetail = ::setupLoadDetailFn
            // ToggleAgreement declares these refs nullable; casting through Any leaves their own types as they are.
            @Suppress("UNCHECKED_CAST")
            val toggleAgreement = ToggleAgreement(submitting as Any as Ref<Boolean?>, agreementReady as Any as ComputedRef<Boolean?>, fail, agreementUrl as Any as Ref<String?>, agreed as Any as ComputedRef<Boolean?>, agreementReferenceKey as Any as ComputedRef<String?>)
            val openAgreement = SetupOpenAgreement(agreementReady, downloadingAgreement, agreement, detailKey, pdfTask, disposed, fail)
            val openReject = SetupOpenReject(submitting, loading, isPending, rejectVisible)
            // submitAction gets loadDetail to refresh after it finishes and agreementUrl to clear
            // the tick when the terms change.
            val submitActionFn = SetupSubmitAction(detail, isPending, submitting, loading, agreed, fail, agreementReferenceKey, contractId, disposed, error, loadDetail, rejectVisible, agreementUrl)
            fun setupSubmitActionFn(agree: Boolean, reason: String): Unit = submitActionFn(agree, reason)
            val submitAction = ::setupSubmitActionFn
            // Both confirm handlers go through submitAction, so agreeing and rejecting share the
            // same re-fetch and term checks.
            val confirmAgree = SetupConfirmAgree(submitAction)
            val confirmReject = SetupConfirmReject(submitAction)
            // Any present id is turned into a string; a missing id leaves contractId "", and
            // loadDetail reports that.
            onLoad(fun(options: OnLoadOptions) {
                val id = options["id"]
                contractId.value = if (id != null) {
                    "" + id
                } else {
                    ""
                }
                bottomInset.value = Math.max(0, getWindowInfo().safeAreaInsets.bottom)
            }
            )
            // The detail is fetched on every show, so the status refreshes when the user returns
            // from the agreement web view or another page.
            onShow(fun() {
                pageVisible.element = true
                loadDetail()
            }
            )
            // Clearing pageVisible before stopping makes any later scheduleRefresh call return
            // without arming a timer while the page is hidden.
            onHide(fun() {
                pageVisible.element = false
                stopRefresh()
            }
            )
            // Bumping both request counters and setting disposed makes every in-flight callback
            // return early. The poll is stopped, and a pending PDF download is aborted if the task
            // and its abort function exist.
            onUnload(fun() {
                disposed.element = true
                detailRequestId.element = detailRequestId.element + 1
                agreementRequestId.element = agreementRequestId.element + 1
                stopRefresh()
                pdfTask.element?.abort?.invoke()
                pdfTask.element = null
            }
            )
            // Render closure: a nav bar, then one of three bodies keyed 0, 1 and 2, then the
            // action bar (key 3) and the reject sheet.
            return fun(): Any? {
                // The loading placeholder appears only while loading with no detail; once a detail
                // exists, reloads keep the content visible.
                return _cE("view", _uM("class" to "page"), _uA(_cV(unref(GenComponentsPageNavBarClass), _uM("title" to "签约详情")), if (isTrue(unref(loading) && unref(detail) == null)) {
                    _cE("view", _uM("key" to 0, "class" to "state"), _uA(_cE("text", _uM("class" to "state-text"), "正在加载签约详情...")))
                } else if (unref(detail) != null) {
                    // Content shows whenever a detail exists, even if the latest reload failed;
                    // that failure then appears inline at the bottom.
                    _cE("scroll-view", _uM("key" to 2, "class" to "content-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "content"), _uA(if (isTrue(unref(showStatus))) {
                        _cE("view", _uM("key" to 0, "class" to "status-card"), _uA(_cE("view", _uM("class" to "status-head"), _uA(_cE("image", _uM("class" to "status-icon", "src" to unref(statusIcon), "mode" to "aspectFit"), null, 8, _uA("src")), _cE("text", _uM("class" to "status-title"), _tD(unref(statusTitle)), 1))), _cE("text", _uM("class" to "status-desc"), _tD(unref(statusDesc)), 1)))
                    } else {
                        _cC("v-if", true)
                    }, _cE("view", _uM("class" to _nC(_uA("hero", _uM("contract-dimmed" to unref(isWithdrawn))))), _uA(_cE("image", _uM("class" to "hero-bg", "src" to "" + unref(REMOTE_IMAGE_BASE_URL) + "/contract/hero-bg@3x.png", "mode" to "scaleToFill"), null, 8, _uA("src")), _cE("text", _uM("class" to "hero-title", "lines" to "1", "text-overflow" to "ellipsis"), _tD(unref(detail)!!.name), 1), _cE("text", _uM("class" to "hero-meta"), _tD(unref(heroMeta)), 1), _cE("view", _uM("class" to "hero-amount-row"), _uA(_cE("text", _uM("class" to "hero-amount-label"), "预计到手金额"), _cE("text", _uM("class" to "hero-amount"), "¥" + _tD(unref(receivableAmountText)), 1)))), 2), _cE("view", _uM("class" to _nC(_uA("info-card", _uM("contract-dimmed" to unref(isWithdrawn))))), _uA(_cE("text", _uM("class" to "info-title"), "签约信息"), _cE("view", _uM("class" to "info-rows"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(infoRows), fun(row, index, rowIndex, cached): Any {
                            return _cE("view", _uM("key" to row.label, "class" to _nC(_uA("info-row", _uM("info-row-gap" to (index > 0))))), _uA(_cE("text", _uM("class" to "info-label"), _tD(row.label), 1), _cE("text", _uM("class" to "info-value", "lines" to "1", "text-overflow" to "ellipsis"), _tD(row.value), 1)), 2)
                        }
                        ), 128))), _cE("text", _uM("class" to "intro-label"), "项目简介"), _cE("text", _uM("class" to "intro-text"), _tD(unref(detail)!!.description), 1)), 2), _cV(unref(GenComponentsRevenueBreakdownCardClass), _uM("breakdown" to unref(detail)!!.revenue, "class" to _nC(_uM("contract-dimmed" to unref(isWithdrawn)))), null, 8, _uA("breakdown", "class")), _cV(unref(GenComponentsProjectContractCardClass), _uM("detail" to unref(detail)!!, "refreshing" to unref(loading), "onRefresh" to loadDetail), null, 8, _uA("detail", "refreshing")), if (unref(error).length > 0) {
                            _cE("text", _uM("key" to 1, "class" to "detail-error"), _tD(unref(error)), 1)
                        } else {
                            _cC("v-if", true)
                        }))))
                } else {
                    // With no detail and not loading, the fetch error or a default message is
                    // shown with a retry that calls loadDetail.
                    _cE("view", _uM("key" to 1, "class" to "state"), _uA(_cE("text", _uM("class" to "state-text"), _tD(if (unref(error).length > 0) {
                        unref(error)
                    } else {
                        "签约详情加载失败"
                    }), 1), _cE("view", _uM("class" to "retry-button", "onClick" to loadDetail), _uA(_cE("text", _uM("class" to "retry-text"), "重新加载")))))
                }, if (isTrue(unref(detail) != null && unref(isPending))) {
                    // The action bar exists only for a pending contract; its bottom padding is the
                    // inset plus 12, so an inset of 34 gives "46px".
                    _cE("view", _uM("key" to 3, "class" to "action-bar", "style" to _nS(_uM("paddingBottom" to (unref(bottomInset) + 12) + "px"))), _uA(_cE("view", _uM("class" to "agreement-row", "onClick" to toggleAgreement), _uA(_cE("image", _uM("class" to "agreement-check", "src" to (if (unref(agreed)) {
                        "/static/icons/check-on@3x.png"
                    } else {
                        "/static/icons/check-off@3x.png"
                    }), "mode" to "aspectFit"), null, 8, _uA("src")), if (isTrue(unref(agreementReady))) {
                        // The link's stop modifier keeps a tap on the agreement name from bubbling
                        // to the row, so opening the agreement does not toggle the tick.
                        _cE("text", _uM("key" to 0, "class" to "agreement-copy"), _uA("我已阅读并同意", _cE("text", _uM("class" to "agreement-link", "onClick" to withModifiers(openAgreement, _uA("stop"))), _tD(if (unref(downloadingAgreement)) {
                            "协议打开中..."
                        } else {
                            "《" + unref(agreement)!!.name + "》"
                        }), 1)))
                    } else {
                        // Before the agreement is ready, the text shows either the loading or the
                        // failure message; the tick row is still tappable, and toggleAgreement
                        // then shows a toast.
                        _cE("text", _uM("key" to 1, "class" to "agreement-copy"), _tD(if (unref(agreementLoading)) {
                            "协议加载中..."
                        } else {
                            "协议加载失败，暂不可签约"
                        }), 1)
                    })), if (isTrue(!unref(agreementReady) && !unref(agreementLoading))) {
                        // Retry appears only when the agreement is not ready and no load is
                        // running, which covers both a failed load and one that was never started.
                        _cE("text", _uM("key" to 0, "class" to "agreement-retry", "onClick" to loadAgreement), "重新加载协议")
                    } else {
                        _cC("v-if", true)
                    }, _cE("view", _uM("class" to "action-buttons"), _uA(_cE("button", _uM("class" to "action-secondary", "disabled" to (unref(submitting) || unref(loading)), "onClick" to openReject), "拒绝签约", 8, _uA("disabled")), _cE("button", _uM("class" to "action-primary", "disabled" to !unref(canSubmit), "onClick" to confirmAgree), _tD(if (unref(submitting)) {
                        "提交中..."
                    } else {
                        "同意签约"
                    }), 9, _uA("disabled"))))), 4)
                } else {
                    _cC("v-if", true)
                }, _cV(unref(GenComponentsContractRejectSheetClass), _uM("visible" to unref(rejectVisible), "submitting" to unref(submitting), "onClose" to fun(){
                    rejectVisible.value = false
                }
                , "onConfirm" to confirmReject), null, 8, _uA("visible", "submitting", "onClose"))))
            }
        }
        // The bodies of the setup functions; the helper classes (SetupMoney, SetupLoadDetail, ...) call them with the page state.
        // Amounts are stored in cents.
        fun `setup$lambda$39$gen_money_fn`(cents: Number): String {
            // Divides cents by 100 and formats with two decimals, for example 12345 becomes
            // "123.45" and 5 becomes "0.05".
            return (cents / 100).toFixed(2)
        }
        fun `setup$lambda$39$gen_fail_fn`(message: String) {
            // Text-only toast shown for 2800 ms; used for every user-facing failure on this page.
            showToast(ShowToastOptions(title = message, icon = "none", duration = 2800))
        }
        fun `setup$lambda$39$gen_stopRefresh_fn`(pollTimer: ObjectRef<Number>) {
            // Clears the pending timeout if there is one, then forgets its id, so a repeated call
            // does nothing.
            pollTimer.element?.let{ clearTimeout(it) }
            pollTimer.element = null
        }
        /**
         * Always cancels the previous timer first. A new one is armed only when the page is
         * visible, not disposed, the detail is agreed and isContractPdfReady returns false for it.
         * The reload passed in is loadDetail itself, so polling repeats every 5000 ms until one of
         * those conditions fails.
         */
        fun `setup$lambda$39$gen_scheduleRefresh_fn`(stopRefreshRef: KFunction<Unit>, pageVisible: BooleanRef, disposed: BooleanRef, detail: Ref<ContractDetail?>, isAgreed: ComputedRef<Boolean>, pollTimer: ObjectRef<Number>, reload: () -> Unit) {
            @Suppress("UNCHECKED_CAST") val stopRefresh = stopRefreshRef as () -> Unit
            stopRefresh()
            if (!pageVisible.element || disposed.element || detail.value == null || !isAgreed.value || isContractPdfReady(detail.value!!)) {
                return
            }
            // The timer clears its own id before reloading, so the reload's scheduleRefresh starts
            // from an empty slot.
            pollTimer.element = setTimeout(fun(){
                pollTimer.element = null
                reload()
            }
            , 5000)
        }
        /**
         * Fetches the agreement text only for a pending contract that is not being submitted. Each
         * call takes a fresh request id, and results are stored together with the detailKey they
         * were requested for.
         */
        fun `setup$lambda$39$gen_loadAgreement_fn`(disposed: BooleanRef, submitting: Ref<Boolean>, detailRef: Ref<ContractDetail>, isPending: ComputedRef<Boolean>, detailKey: ComputedRef<String>, agreementLoading: Ref<Boolean>, lastAgreementKey: ObjectRef<String>, agreementRequestId: ObjectRef<Number>, agreementError: Ref<String>, agreement: Ref<ContractAgreement?>, validAgreementUrl: Ref<String>) {
            @Suppress("UNCHECKED_CAST") val detail = detailRef as Ref<ContractDetail?>
            if (disposed.element || submitting.value || detail.value == null || !isPending.value) {
                return
            }
            val key = detailKey.value
            // A load already running for the same key is left alone; a different key starts a new
            // request, and the older response is then dropped because the counter has moved.
            if (agreementLoading.value && lastAgreementKey.element == key) {
                return
            }
            lastAgreementKey.element = key
            // The pre-increment captures the new id; the callbacks compare it with the counter
            // when they run.
            val current = ++agreementRequestId.element
            agreementLoading.value = true
            agreementError.value = ""
            // Responses of superseded requests are ignored.
            fetchContractAgreement(detail.value!!.id, detail.value!!.userId, fun(result: ContractAgreement){
                if (disposed.element || !numberEquals(current, agreementRequestId.element)) {
                    return
                }
                agreement.value = result
                // Recording the key alongside the agreement is what makes agreementReady true for
                // this detail only.
                validAgreementUrl.value = key
                agreementLoading.value = false
            }
            , fun(message: String){
                if (disposed.element || !numberEquals(current, agreementRequestId.element)) {
                    return
                }
                agreementLoading.value = false
                agreementError.value = message
            }
            )
        }
        /**
         * Fetches the detail unless a fetch or a submit is already running, which is why
         * handleFail and done clear submitting before they call this.
         */
        fun `setup$lambda$39$gen_loadDetail_fn`(disposed: BooleanRef, loading: Ref<Boolean>, submitting: Ref<Boolean>, contractId: Ref<String>, error: Ref<String>, detailRequestId: ObjectRef<Number>, detail: Ref<ContractDetail?>, isPending: ComputedRef<Boolean>, rejectVisible: Ref<Boolean>, loadAgreementRef: KFunction<Unit>, scheduleRefreshRef: KFunction<Unit>, failRef: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val loadAgreement = loadAgreementRef as () -> Unit
            @Suppress("UNCHECKED_CAST") val scheduleRefresh = scheduleRefreshRef as (() -> Unit) -> Unit
            @Suppress("UNCHECKED_CAST") val fail = failRef as (String) -> Unit
            if (disposed.element || loading.value || submitting.value) {
                return
            }
            // Reports a missing id through the error ref only, which shows in the error state; no
            // toast and no fetch.
            if (contractId.value.length == 0) {
                error.value = "缺少通知 ID"
                return
            }
            loading.value = true
            error.value = ""
            // Each call supersedes earlier ones; a response whose id no longer matches the counter
            // is ignored entirely, including its loading reset.
            val current = ++detailRequestId.element
            fetchContractDetail(contractId.value, fun(result: ContractDetail){
                if (disposed.element || !numberEquals(current, detailRequestId.element)) {
                    return
                }
                loading.value = false
                detail.value = result
                // isPending is recomputed from the new detail, so a contract that is no longer
                // pending closes the reject sheet; a pending one reloads its agreement.
                if (!isPending.value) {
                    rejectVisible.value = false
                }
                if (isPending.value) {
                    loadAgreement()
                }
                // Polling is decided after every successful response; the reload callback calls
                // this function again with the same arguments.
                scheduleRefresh(fun(){
                    `setup$lambda$39$gen_loadDetail_fn`(disposed, loading, submitting, contractId, error, detailRequestId, detail, isPending, rejectVisible, loadAgreementRef, scheduleRefreshRef, failRef)
                }
                )
            }
            , fun(message: String){
                // On failure the old detail, if any, is kept. Polling is still considered, based
                // on that old detail.
                if (disposed.element || !numberEquals(current, detailRequestId.element)) {
                    return
                }
                loading.value = false
                error.value = message
                scheduleRefresh(fun(){
                    `setup$lambda$39$gen_loadDetail_fn`(disposed, loading, submitting, contractId, error, detailRequestId, detail, isPending, rejectVisible, loadAgreementRef, scheduleRefreshRef, failRef)
                }
                )
                // A toast appears only when there is no detail; otherwise the message shows inline
                // under the content.
                if (detail.value == null) {
                    fail(message)
                }
            }
            )
        }
        /**
         * Needs a ready agreement: it stores the current reference key to tick, or "" to untick.
         * For example, with key "u:12:7:3:{…}" and the box unticked, agreementUrl becomes that key
         * and agreed turns true.
         */
        fun `setup$lambda$39$gen_toggleAgreement_fn`(submittingRef: Ref<Boolean?>, agreementReadyRef: ComputedRef<Boolean?>, failRef: KFunction<Unit>, agreementUrlRef: Ref<String?>, agreedRef: ComputedRef<Boolean?>, agreementReferenceKeyRef: ComputedRef<String?>) {
            @Suppress("UNCHECKED_CAST") val submitting = submittingRef as Ref<Boolean>
            @Suppress("UNCHECKED_CAST") val agreementReady = agreementReadyRef as ComputedRef<Boolean>
            @Suppress("UNCHECKED_CAST") val fail = failRef as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val agreementUrl = agreementUrlRef as Ref<String>
            @Suppress("UNCHECKED_CAST") val agreed = agreedRef as ComputedRef<Boolean>
            @Suppress("UNCHECKED_CAST") val agreementReferenceKey = agreementReferenceKeyRef as ComputedRef<String>
            if (submitting.value) {
                return
            }
            if (!agreementReady.value) {
                fail("请等待协议加载或重新加载协议")
                return
            }
            agreementUrl.value = if (agreed.value) {
                ""
            } else {
                agreementReferenceKey.value
            }
        }
        /**
         * PDF URLs are downloaded and previewed in place; any other URL opens the common web-view
         * page. downloadingAgreement stays true until that flow ends.
         */
        fun `setup$lambda$39$gen_openAgreement_fn`(agreementReady: ComputedRef<Boolean>, downloadingAgreement: Ref<Boolean>, agreement: Ref<ContractAgreement?>, detailKey: ComputedRef<String>, pdfTask: ObjectRef<PdfDownloadTask?>, disposed: BooleanRef, failRef: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val fail = failRef as (String) -> Unit
            if (!agreementReady.value || downloadingAgreement.value) {
                return
            }
            val file = agreement.value!!
            // Case-insensitive test for ".pdf" at the end of the URL or followed by "?" or "#";
            // "a/b.PDF?x=1" matches, "a.pdfx" does not.
            if (UTSRegExp("\\.pdf(?:[?#]|$)", "i").test(file.url)) {
                downloadingAgreement.value = true
                // Captures detailKey so the preview can be dropped if a different contract is
                // shown by the time the download finishes.
                val referenceKey = detailKey.value
                pdfTask.element = downloadPublicPdf(file.url, "" + file.name + ".pdf", fun(previewFile: PdfPreviewFile){
                    // After unload the downloaded file is released and no state is touched.
                    if (disposed.element) {
                        releasePublicPdf(previewFile)
                        return
                    }
                    pdfTask.element = null
                    if (referenceKey != detailKey.value) {
                        releasePublicPdf(previewFile)
                        downloadingAgreement.value = false
                        return
                    }
                    // The file is released when the preview closes, and the flag is reset then too
                    // unless the page is gone.
                    openPdfPreview(previewFile, file.name, fun(){
                        releasePublicPdf(previewFile)
                        if (!disposed.element) {
                            downloadingAgreement.value = false
                        }
                    }
                    , fun(message: String){
                        if (disposed.element) {
                            return
                        }
                        fail(message)
                    }
                    )
                }
                , fun(message: String){
                    if (disposed.element) {
                        return
                    }
                    pdfTask.element = null
                    downloadingAgreement.value = false
                    fail(message)
                }
                )
                return
            }
            downloadingAgreement.value = true
            // Name and URL are percent-encoded as query values so that "&", "?" or "#" inside them
            // cannot break the page URL.
            uni_navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent(file.name) + "&url=" + encodeURIComponent(file.url), success = fun(_: AsyncApiSuccessResult){
                if (disposed.element) {
                    return
                }
                downloadingAgreement.value = false
            }
            , fail = fun(_: NavigateToFail){
                if (disposed.element) {
                    return
                }
                downloadingAgreement.value = false
                fail("协议预览打开失败，请重试")
            }
            ))
        }
        /**
         * Opens the reject sheet only for a pending contract while nothing is loading or
         * submitting.
         */
        fun `setup$lambda$39$gen_openReject_fn`(submitting: Ref<Boolean>, loading: Ref<Boolean>, isPending: ComputedRef<Boolean>, rejectVisible: Ref<Boolean>) {
            if (submitting.value || loading.value || !isPending.value) {
                return
            }
            rejectVisible.value = true
        }
        /**
         * Shared by agree and reject. It checks the local state, re-fetches the detail, compares
         * it with the snapshot taken at the tap, and only then calls agreeContract or
         * rejectContract. Every failure path goes through handleFail, and success goes through
         * done.
         */
        fun `setup$lambda$39$gen_submitAction_fn`(detail: Ref<ContractDetail?>, isPending: ComputedRef<Boolean>, submitting: Ref<Boolean>, loading: Ref<Boolean>, agreed: ComputedRef<Boolean>, failRef: KFunction<Unit>, agreementReferenceKey: ComputedRef<String>, contractId: Ref<String>, disposed: BooleanRef, error: Ref<String>, loadDetailRef: KFunction<Unit>, rejectVisible: Ref<Boolean>, agreementUrl: Ref<String>, agree: Boolean, reason: String) {
            @Suppress("UNCHECKED_CAST") val fail = failRef as (String) -> Unit
            @Suppress("UNCHECKED_CAST") val loadDetail = loadDetailRef as () -> Unit
            if (detail.value == null || !isPending.value || submitting.value || loading.value) {
                return
            }
            // An agree without a valid tick stops here with a toast and never sets submitting.
            if (agree && !agreed.value) {
                fail("请先阅读并同意《项目授权确认书》")
                return
            }
            // Snapshot of the detail and the tick key at tap time, compared after the re-fetch.
            val snapshot = detail.value!!
            val referenceKey = agreementReferenceKey.value
            submitting.value = true
            // Clears submitting before calling loadDetail; without that order loadDetail would
            // return early and the page would not refresh after a failure.
            val handleFail = fun(message: String){
                if (disposed.element) {
                    return
                }
                submitting.value = false
                error.value = message
                fail(message)
                loadDetail()
            }
            // The latest detail is fetched first so that changed terms are not signed unseen.
            fetchContractDetail(contractId.value, fun(latest: ContractDetail){
                if (disposed.element) {
                    return
                }
                // The fresh detail is stored before any check, so every branch below leaves the
                // page showing the latest state.
                detail.value = latest
                // A contract that stopped being pending, for example withdrawn in the meantime,
                // aborts the submit and reloads the page.
                if (!numberEquals(latest.status, CONTRACT_STATUS_PENDING)) {
                    submitting.value = false
                    handleFail("邀约状态已变化，已为你刷新最新状态")
                    return
                }
                // When contractTermsMatch reports a difference the tick is cleared, so the user
                // has to tick again against the new terms.
                if (!contractTermsMatch(snapshot, latest)) {
                    agreementUrl.value = ""
                    submitting.value = false
                    handleFail("签约信息已更新，请核对项目与金额后重新确认")
                    return
                }
                // Covers the case where the terms match but the reference key moved, for example
                // because the agreement or its readiness changed with the new detail.
                if (agree && (!agreed.value || referenceKey != agreementReferenceKey.value)) {
                    handleFail("请重新阅读并同意《项目授权确认书》")
                    return
                }
                // Closes the sheet and clears submitting before loadDetail for the same reason as
                // in handleFail; the toast wording depends on agree.
                val done = fun(){
                    if (disposed.element) {
                        return
                    }
                    rejectVisible.value = false
                    submitting.value = false
                    showToast(ShowToastOptions(title = if (agree) {
                        "签约成功"
                    } else {
                        "已拒绝签约"
                    }, icon = "success"))
                    loadDetail()
                }
                // Both server calls use the freshly fetched id and userId, not the snapshot's.
                if (agree) {
                    agreeContract(latest.id, latest.userId, done, handleFail)
                } else {
                    rejectContract(latest.id, latest.userId, reason, done, handleFail)
                }
            }
            , handleFail)
        }
        fun `setup$lambda$39$gen_confirmAgree_fn`(submitActionRef: KFunction<Unit>) {
            @Suppress("UNCHECKED_CAST") val submitAction = submitActionRef as (Boolean, String) -> Unit
            submitAction(true, "")
        }
        /**
         * The reason comes from the reject sheet's confirm event and is passed to submitAction
         * unchanged.
         */
        fun `setup$lambda$39$gen_confirmReject_fn`(submitActionRef: KFunction<Unit>, reason: String) {
            @Suppress("UNCHECKED_CAST") val submitAction = submitActionRef as (Boolean, String) -> Unit
            submitAction(false, reason)
        }
        /**
         * Computed on first access from styles0 and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read, so styles is the one meant for repeated use.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "state" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.35)", "fontSize" to 13)), "retry-button" to _pS(_uM("height" to 40, "marginTop" to 16, "paddingLeft" to 24, "paddingRight" to 24, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "rgba(255,255,255,0.1)")), "retry-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 500)), "content-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "content" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 24)), "status-card" to _pS(_uM("marginTop" to 24, "paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 16, "paddingBottom" to 14, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "status-head" to _pS(_uM("height" to 32, "flexDirection" to "row", "alignItems" to "center")), "status-icon" to _pS(_uM("width" to 22, "height" to 22, "marginTop" to 2)), "status-title" to _pS(_uM("marginLeft" to 10, "color" to "#ffffff", "fontSize" to 20, "fontWeight" to 500, "lineHeight" to "32px")), "status-desc" to _pS(_uM("marginTop" to 6, "marginLeft" to 32, "color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "lineHeight" to "20px")), "contract-dimmed" to _pS(_uM("opacity" to 0.7)), "hero" to _pS(_uM("position" to "relative", "height" to 142, "marginTop" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden")), "hero-bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "hero-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600, "lineHeight" to "26px", "lines" to 1, "textOverflow" to "ellipsis")), "hero-meta" to _pS(_uM("marginTop" to 7, "color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "20px", "lines" to 1, "textOverflow" to "ellipsis")), "hero-amount-row" to _pS(_uM("height" to 34, "marginTop" to 23, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "hero-amount-label" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "hero-amount" to _pS(_uM("color" to "#ff7701", "fontSize" to 28, "fontWeight" to 600, "lineHeight" to "34px")), "info-card" to _pS(_uM("marginTop" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#151515")), "info-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "22px")), "info-rows" to _pS(_uM("marginTop" to 15)), "info-row" to _pS(_uM("height" to 20, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "info-row-gap" to _pS(_uM("marginTop" to 16)), "info-label" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px", "whiteSpace" to "nowrap")), "info-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 24, "color" to "rgba(255,255,255,0.93)", "fontSize" to 14, "fontWeight" to 500, "lineHeight" to "20px", "textAlign" to "right", "lines" to 1, "textOverflow" to "ellipsis")), "intro-label" to _pS(_uM("marginTop" to 13, "color" to "#8a8a8a", "fontSize" to 14, "lineHeight" to "20px")), "intro-text" to _pS(_uM("marginTop" to 8, "color" to "rgba(255,255,255,0.8)", "fontSize" to 14, "lineHeight" to "20px")), "action-bar" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 8, "backgroundColor" to "#000000")), "action-buttons" to _pS(_uM("flexDirection" to "row")), "agreement-row" to _pS(_uM("minHeight" to 44, "paddingTop" to 10, "paddingBottom" to 10, "flexDirection" to "row", "alignItems" to "flex-start")), "agreement-check" to _pS(_uM("width" to 16, "height" to 16, "marginTop" to 1, "marginRight" to 8, "flexShrink" to 0)), "agreement-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#8a8a8a", "fontSize" to 12, "lineHeight" to "18px")), "agreement-link" to _pS(_uM("color" to "#ff7701", "fontSize" to 12, "lineHeight" to "18px")), "agreement-retry" to _pS(_uM("minHeight" to 32, "color" to "#ff7701", "fontSize" to 12, "lineHeight" to "24px")), "detail-error" to _pS(_uM("marginTop" to 16, "color" to "#ef9090", "fontSize" to 12, "lineHeight" to "18px")), "action-secondary" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 46, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "46px", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "backgroundColor" to "rgba(255,255,255,0.1)")), "action-primary" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 46, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 11, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "46px", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 42, "borderTopRightRadius" to 42, "borderBottomRightRadius" to 42, "borderBottomLeftRadius" to 42, "backgroundColor" to "#ff7701")))
            }
        /**
         * The page declares no props, emits, injections or child component registrations of its
         * own.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
