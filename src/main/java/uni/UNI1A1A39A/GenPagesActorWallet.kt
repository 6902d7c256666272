/*
 * Drives a wallet page with four parts: a balance card filled from an account overview fetch, a
 * row of four type filters, a month picker, and a paged, cursor-based list of wallet transactions.
 * The companion functions hold the logic and take the reactive refs they touch as arguments. setup
 * creates those refs, wraps each function in a local callable, registers lifecycle hooks and
 * returns the render function. Each page show refetches the overview and resets the bill list, as
 * does a change of filter or month, while scrolling to the bottom requests the next page. Two
 * counters, requestSeq for bills and reloadSeq for the overview, let stale callbacks spot
 * themselves and return without writing state.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as JRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state and handlers are all built inside the companion's setup; instances
 * add nothing beyond the constructor.
 */
open class GenPagesActorWallet : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Holds the handler functions, the setup closure and the static component options; each
     * handler reads or writes only the refs and callables passed to it.
     */
    companion object {
        // Divides by 100 and keeps two decimals, so 12345 becomes "123.45" and 5 becomes "0.05";
        // used for the three overview amounts on the card.
        fun `setup$lambda$15$gen_money_fn`(value: Number): String {
            return (value / 100).toFixed(2)
        }
        // Label for a bill's businessType, shown as the bill title when its content is empty.
        fun `setup$lambda$15$gen_businessTypeLabel_fn`(type: Number): String {
            return walletBusinessTypeLabel(type)
        }
        // Label for a bill's transactionType, shown before the date in each bill's meta line.
        fun `setup$lambda$15$gen_transactionTypeLabel_fn`(type: Number): String {
            return walletTransactionTypeLabel(type)
        }
        // Formats a bill's amount for the list; the render function adds the "+" or "-" sign, not
        // this function.
        fun `setup$lambda$15$gen_formatMoney_fn`(value: Number): String {
            return walletMoney(value)
        }
        // Opens the withdraw page on top of this one, so coming back fires onShow again and
        // refetches the balance.
        fun `setup$lambda$15$gen_openWithdraw_fn`() {
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/withdraw"))
        }
        // Fetches the next page for the active filter and selected month, starting after cursor.
        // It returns at once while a request is running or after the last page, so repeated scroll
        // events cannot stack requests. The seq and cursor values are captured before the call,
        // and a callback whose seq no longer matches requestSeq belongs to an older reload or to
        // an unloaded page.
        fun `setup$lambda$15$gen_requestBills_fn`(loading: Ref<Boolean>, hasMore: Ref<Boolean>, requestSeq: JRef.ObjectRef<Number>, cursor: Ref<String>, loadError: Ref<String>, activeFilter: Ref<Number>, selectedMonth: Ref<String>, bills: Ref<UTSArray<WalletTransaction>>) {
            if (loading.value || !hasMore.value) {
                return
            }
            // Snapshot compared in both callbacks; reloadBills and onUnload increment requestSeq
            // to invalidate it.
            val seq = requestSeq.element
            val currentCursor = cursor.value
            loading.value = true
            // Clears an earlier failure so neither the error state nor the footer keeps showing it
            // while this request runs.
            loadError.value = ""
            // selectedMonth must be shaped YYYY-MM: characters 0 to 3 give the year and 5 to 6 the
            // month, so the hyphen at index 4 is skipped.
            fetchWalletTransactions(
                activeFilter.value,
                selectedMonth.value.substring(0, 4),
                selectedMonth.value.substring(5, 7),
                currentCursor,
                fun(rows: UTSArray<WalletTransaction>, hasNext: Boolean){
                    // A mismatch means reloadBills or onUnload ran after this request started; the
                    // rows are discarded and loading is left to the newer request.
                    if (!numberEquals(seq, requestSeq.element)) {
                        return
                    }
                    // Appends only rows whose id is not yet listed, so a page overlapping the
                    // previous one adds no duplicates; each check scans the whole current list.
                    var index: Number = 0
                    while (index < rows.length) {
                        val row = rows[index]
                        if (!bills.value.some(fun(item: WalletTransaction): Boolean {
                            return item.id == row.id
                        })) {
                            bills.value.push(row)
                        }
                        index++
                    }
                    // The last row's id becomes the next cursor; an empty page keeps the old one.
                    val nextCursor = if (rows.length > 0) rows[rows.length - 1].id else currentCursor
                    cursor.value = nextCursor
                    // Paging stops when the server reports no next page or when the cursor did not
                    // move. Example: cursor "0", an empty page and hasNext true give nextCursor
                    // "0", so hasMore turns false and loadMore cannot repeat the same request
                    // forever.
                    hasMore.value = hasNext && nextCursor != currentCursor
                    loading.value = false
                }
                ,
                fun(message: String){
                    // Stale failures are ignored in the same way as stale pages.
                    if (!numberEquals(seq, requestSeq.element)) {
                        return
                    }
                    // hasMore keeps its value, so loadMore or a tap on the footer retries from the
                    // same cursor.
                    loading.value = false
                    loadError.value = message
                }
            )
        }
        // Restarts the list from the first page. Incrementing requestSeq first makes any request
        // in flight drop its result. Clearing loading is needed because that dropped request will
        // no longer clear it, and without this step requestBills would stop at its first guard.
        fun `setup$lambda$15$gen_reloadBills_fn`(requestSeq: JRef.ObjectRef<Number>, bills: Ref<UTSArray<WalletTransaction>>, cursor: Ref<String>, hasMore: Ref<Boolean>, loading: Ref<Boolean>, requestBills: KFunction<Unit>) {
            requestSeq.element++
            bills.value = UTSArray()
            // Resets to the first-page cursor and reopens paging before requesting.
            cursor.value = "0"
            hasMore.value = true
            loading.value = false
            (requestBills as () -> Unit)()
        }
        // Tapping the filter that is already active does nothing; a new value is stored before
        // reloadBills so the fetch sends it.
        fun `setup$lambda$15$gen_selectFilter_fn`(activeFilter: Ref<Number>, reloadBills: KFunction<Unit>, value: Number) {
            if (numberEquals(activeFilter.value, value)) {
                return
            }
            activeFilter.value = value
            (reloadBills as () -> Unit)()
        }
        // Accepts a month only if it differs from the current one, matches YYYY-MM with a month
        // from 01 to 12, and is not after monthEnd; otherwise the list is left as it is.
        fun `setup$lambda$15$gen_applyMonth_fn`(selectedMonth: Ref<String>, monthEnd: Ref<String>, reloadBills: KFunction<Unit>, month: String) {
            if (month == selectedMonth.value) {
                return
            }
            // The fixed width and zero padding this pattern enforces make plain string comparison
            // follow calendar order, which the monthEnd check below depends on.
            val MonthPattern = UTSRegExp("^[0-9]{4}-(0[1-9]|1[0-2])$", "")
            if (!MonthPattern.test(month)) {
                return
            }
            // Months after the current one are not selectable.
            if ((month.compareTo(monthEnd.value) > 0)) {
                return
            }
            // Stored before reloadBills so the new request reads the new month.
            selectedMonth.value = month
            (reloadBills as () -> Unit)()
        }
        fun `setup$lambda$15$gen_openMonthSheet_fn`(monthSheetVisible: Ref<Boolean>) {
            monthSheetVisible.value = true
        }
        fun `setup$lambda$15$gen_closeMonthSheet_fn`(monthSheetVisible: Ref<Boolean>) {
            monthSheetVisible.value = false
        }
        // Hides the sheet first, so it closes even when applyMonth rejects the month.
        fun `setup$lambda$15$gen_onMonthConfirm_fn`(monthSheetVisible: Ref<Boolean>, applyMonth: KFunction<Unit>, month: String) {
            monthSheetVisible.value = false
            (applyMonth as (String) -> Unit)(month)
        }
        // The id is URL-encoded because it goes into a query string; the timestamp is written in
        // base 10.
        fun `setup$lambda$15$gen_openBill_fn`(item: WalletTransaction) {
            uni_navigateTo(NavigateToOptions(url = "/pages/actor/transaction-detail?id=" + encodeURIComponent(item.id) + "&timestamp=" + item.timestamp.toString(10)))
        }
        // Same path as a scroll to the bottom; the guards in requestBills make extra calls return
        // without fetching.
        fun `setup$lambda$15$gen_loadMore_fn`(requestBills: KFunction<Unit>) {
            (requestBills as () -> Unit)()
        }
        // Opens the export sheet unless it is already open.
        fun `setup$lambda$15$gen_exportBills_fn`(exportSheetVisible: Ref<Boolean>) {
            if (exportSheetVisible.value) {
                return
            }
            exportSheetVisible.value = true
        }
        fun `setup$lambda$15$gen_closeExportSheet_fn`(exportSheetVisible: Ref<Boolean>) {
            exportSheetVisible.value = false
        }
        // Returns with the sheet still open unless both choices are non-empty; otherwise hides the
        // sheet and shows a toast, and no request is made here.
        fun `setup$lambda$15$gen_confirmExport_fn`(exportSheetVisible: Ref<Boolean>, timeRange: String, exportType: String) {
            if ((timeRange.length == 0) || exportType.length == 0) {
                return
            }
            exportSheetVisible.value = false
            uni_showToast(ShowToastOptions(title = "账单导出暂未开放", icon = "none"))
        }
        // Builds the page for each instance: refs, callables, lifecycle hooks, and the render
        // closure it returns.
        var setup: (__props: GenPagesActorWallet) -> Any? = fun(__props: GenPagesActorWallet): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorWallet
            val _cache = __ins.renderCache
            // The three overview amounts start as null, which the card shows as "--" until the
            // overview arrives or after it fails.
            val withdrawableAmount = ref<Number?>(null)
            val monthAmount = ref<Number?>(null)
            val consumeAmount = ref<Number?>(null)
            // Key of the selected filter; 0 matches the first entry of filters.
            val activeFilter = ref<Number>(0)
            // Both stay empty until onLoad fills them with the current YYYY-MM; monthEnd is the
            // latest month that the picker and applyMonth allow.
            val selectedMonth = ref("")
            val monthEnd = ref("")
            val monthSheetVisible = ref(false)
            // Display form with a dot instead of the hyphen; a string pattern in replace changes
            // only the first match, which is the only hyphen in YYYY-MM.
            val selectedMonthLabel = computed(fun(): String {
                return selectedMonth.value.replace("-", ".")
            }
            )
            val exportSheetVisible = ref(false)
            // Bills are appended page by page and replaced only by reloadBills.
            val bills = ref<UTSArray<WalletTransaction>>(UTSArray())
            val loading = ref(false)
            // loadError is non-empty only after a failed page; hasMore starts true so the first
            // requestBills call passes its guard.
            val loadError = ref("")
            val hasMore = ref(true)
            // Id of the last loaded bill; "0" asks for the first page.
            val cursor = ref("0")
            // Bumped on every reload and on unload so that late responses are ignored.
            val requestSeq = JRef.ObjectRef<Number>().apply { element = 0 }
            // Counter for the overview fetch, read and incremented only by closures inside this
            // setup.
            var reloadSeq: Number = 0
            // Keys 0 to 3 are the values activeFilter holds and requestBills sends as the filter.
            val filters = _uA(
                BillFilter(0, "全部"),
                BillFilter(1, "收益"),
                BillFilter(2, "消费"),
                BillFilter(3, "提现")
            )
            // Each function below is a helper object that forwards to the companion function of the same
            // name; the one-line local funs give the template and the helpers their callables.
            val moneyFn = GenPagesActorWalletSetupMoney
            fun money(value: Number): String = moneyFn(value)
            val businessTypeLabelFn = GenPagesActorWalletSetupBusinessTypeLabel
            fun businessTypeLabel(type: Number): String = businessTypeLabelFn(type)
            val transactionTypeLabelFn = GenPagesActorWalletSetupTransactionTypeLabel
            fun transactionTypeLabel(type: Number): String = transactionTypeLabelFn(type)
            val formatMoneyFn = GenPagesActorWalletSetupFormatMoney
            fun formatMoney(value: Number): String = formatMoneyFn(value)
            val openWithdrawFn = GenPagesActorWalletSetupOpenWithdraw
            fun openWithdraw() = openWithdrawFn()
            // Each helper is built with the refs it mutates; the local funs are passed on with ::
            // and the companion functions cast those KFunction values back to function types
            // before calling them.
            val requestBillsFn = GenPagesActorWalletSetupRequestBills(loading, hasMore, requestSeq, cursor, loadError, activeFilter, selectedMonth, bills)
            fun requestBills() = requestBillsFn()
            // reloadBills receives requestBills, and selectFilter, applyMonth and loadMore receive
            // reloadBills or requestBills, so every change to the list ends in requestBills.
            val reloadBillsFn = GenPagesActorWalletSetupReloadBills(requestSeq, bills, cursor, hasMore, loading, ::requestBills)
            fun reloadBills() = reloadBillsFn()
            val selectFilterFn = GenPagesActorWalletSetupSelectFilter(activeFilter, ::reloadBills)
            fun selectFilter(value: Number) = selectFilterFn(value)
            val applyMonthFn = GenPagesActorWalletSetupApplyMonth(selectedMonth, monthEnd, ::reloadBills)
            fun applyMonth(month: String) = applyMonthFn(month)
            val openMonthSheetFn = GenPagesActorWalletSetupOpenMonthSheet(monthSheetVisible)
            fun openMonthSheet() = openMonthSheetFn()
            val closeMonthSheetFn = GenPagesActorWalletSetupCloseMonthSheet(monthSheetVisible)
            fun closeMonthSheet() = closeMonthSheetFn()
            // onMonthConfirm chains to applyMonth, which chains to reloadBills.
            val onMonthConfirmFn = GenPagesActorWalletSetupOnMonthConfirm(monthSheetVisible, ::applyMonth)
            fun onMonthConfirm(month: String) = onMonthConfirmFn(month)
            val openBillFn = GenPagesActorWalletSetupOpenBill
            fun openBill(item: WalletTransaction) = openBillFn(item)
            val loadMoreFn = GenPagesActorWalletSetupLoadMore(::requestBills)
            fun loadMore() = loadMoreFn()
            val exportBillsFn = GenPagesActorWalletSetupExportBills(exportSheetVisible)
            fun exportBills() = exportBillsFn()
            val closeExportSheetFn = GenPagesActorWalletSetupCloseExportSheet(exportSheetVisible)
            fun closeExportSheet() = closeExportSheetFn()
            val confirmExportFn = GenPagesActorWalletSetupConfirmExport(exportSheetVisible)
            fun confirmExport(timeRange: String, exportType: String) = confirmExportFn(timeRange, exportType)
            // Runs before the first onShow and sets monthEnd and selectedMonth, which requestBills
            // needs for its substring calls.
            onLoad({ _: OnLoadOptions ->
                val now = Date()
                // getMonth is zero-based, so 1 is added: a value of 2 becomes 3, which the next
                // lines pad to "03".
                val currentMonth = now.getMonth() + 1
                val currentYear = now.getFullYear()
                val currentMonthText = (if (currentMonth < 10) "0" else "") + currentMonth.toString(10)
                monthEnd.value = currentYear.toString(10) + "-" + currentMonthText
                selectedMonth.value = monthEnd.value
            })
            // Runs on first display and on every return to the page, so the balance and the list
            // are both refetched each time; coming back from a bill's detail page starts the list
            // at the first page again.
            onShow(fun(){
                // Marks this overview request as the newest; its callbacks write only if no later
                // show or unload has incremented reloadSeq since.
                reloadSeq++
                val currentSeq = reloadSeq
                fetchActorAccountOverview(
                    fun(overview: AccountOverview){
                        if (!numberEquals(currentSeq, reloadSeq)) {
                            return
                        }
                        withdrawableAmount.value = overview.withdrawableAmount
                        monthAmount.value = overview.monthAmount
                        consumeAmount.value = overview.consumeAmount
                    }
                    ,
                    fun(message: String){
                        if (!numberEquals(currentSeq, reloadSeq)) {
                            return
                        }
                        // On failure the amounts return to null, so the card shows "--" rather
                        // than figures from an earlier show, and the message appears as a toast.
                        withdrawableAmount.value = null
                        monthAmount.value = null
                        consumeAmount.value = null
                        uni_showToast(ShowToastOptions(title = message, icon = "none"))
                    }
                )
                // Starts the bill reload right after the overview request; the two run
                // independently, each checked against its own counter.
                reloadBills()
            })
            // Invalidates both pending requests so their callbacks write nothing to the refs after
            // the page is gone.
            onUnload(fun(){
                requestSeq.element++
                reloadSeq++
            })
            // Render function; it reads the refs through unref, so changes to them re-render the
            // page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "wallet-page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "我的钱包", "fallback-tab" to "/pages/actor/home")),
                    _cE("scroll-view", _uM("class" to "wallet-scroll", "scroll-y" to true, "show-scrollbar" to false, "onScrolltolower" to ::loadMore), _uA(
                        _cE("view", _uM("class" to "wallet-content"), _uA(
                            _cE("view", _uM("class" to "balance-card"), _uA(
                                _cE("image", _uM("class" to "balance-background", "src" to (unref(REMOTE_IMAGE_BASE_URL) + "/wallet/balance-background@3x.png"), "mode" to "scaleToFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "balance-card-content"), _uA(
                                    _cE("text", _uM("class" to "balance-label"), "可提现余额"),
                                    _cE("view", _uM("class" to "balance-main"), _uA(
                                        _cE("view", _uM("class" to "balance-amount"), _uA(
                                            _cE("text", _uM("class" to "balance-symbol"), "\u00a5"),
                                            _cE("text", _uM("class" to "balance-number"), _tD(if (unref(withdrawableAmount) == null) {
                                                "--"
                                            } else {
                                                // The !! holds because the null case is taken by the
                                                // branch above; the two summary values below follow
                                                // the same pattern.
                                                money(unref(withdrawableAmount)!!)
                                            }), 1)
                                        )),
                                        _cE("view", _uM("class" to "withdraw-button", "onClick" to ::openWithdraw), _uA(
                                            _cE("text", _uM("class" to "withdraw-text"), "提现")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "balance-divider")),
                                    _cE("view", _uM("class" to "month-summary"), _uA(
                                        _cE("view", _uM("class" to "summary-item"), _uA(
                                            _cE("text", _uM("class" to "summary-label"), "本月收入"),
                                            _cE("text", _uM("class" to "summary-value"), _tD(if (unref(monthAmount) == null) {
                                                "--"
                                            } else {
                                                money(unref(monthAmount)!!)
                                            }), 1)
                                        )),
                                        _cE("view", _uM("class" to "summary-item summary-expense"), _uA(
                                            _cE("text", _uM("class" to "summary-label"), "本月支出"),
                                            _cE("text", _uM("class" to "summary-value"), _tD(if (unref(consumeAmount) == null) {
                                                "--"
                                            } else {
                                                money(unref(consumeAmount)!!)
                                            }), 1)
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "filter-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(filters, { filter, _, _, _ ->
                                    _cE("view", _uM("key" to filter.key, "class" to _nC(_uA(
                                        "filter-item",
                                        _uM("filter-active" to numberEquals(unref(activeFilter), filter.key))
                                    )), "onClick" to fun(){
                                        // Each chip passes its own key; selectFilter ignores the
                                        // key that is already active.
                                        selectFilter(filter.key)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "filter-text",
                                            _uM("filter-text-active" to numberEquals(unref(activeFilter), filter.key))
                                        ))), _tD(filter.label), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            )),
                            _cE("view", _uM("class" to "bill-section"), _uA(
                                _cE("view", _uM("class" to "bill-head"), _uA(
                                    _cE("view", _uM("class" to "month-picker", "onClick" to ::openMonthSheet), _uA(
                                        _cE("text", _uM("class" to "month-text"), _tD(unref(selectedMonthLabel)), 1),
                                        _cE("image", _uM("class" to "down-icon", "src" to "/static/wallet/down@3x.png", "mode" to "aspectFit"))
                                    )),
                                    _cC("v-if", true)
                                )),
                                if (isTrue(unref(loading) && numberEquals(unref(bills).length, 0))) {
                                    // States are checked in order: loading with no bills, then an
                                    // error with no bills, then a filled list, else the empty
                                    // view; once bills exist, loading and errors show only in the
                                    // footer.
                                    _cE("view", _uM("key" to 0, "class" to "wallet-state"), _uA(
                                        _cE("text", _uM("class" to "wallet-state-text"), "正在加载流水...")
                                    ))
                                } else if (isTrue(unref(loadError).length > 0 && numberEquals(unref(bills).length, 0))) {
                                    // Tapping the error state runs a full reload from the first
                                    // page.
                                    _cE("view", _uM("key" to 1, "class" to "wallet-state", "onClick" to ::reloadBills), _uA(
                                        _cE("text", _uM("class" to "wallet-state-text"), _tD(unref(loadError)), 1),
                                        _cE("text", _uM("class" to "wallet-retry-text"), "点击重试")
                                    ))
                                } else if (unref(bills).length > 0) {
                                    // The list is followed by a footer whose text checks loading,
                                    // error and hasMore in that order; tapping it calls loadMore,
                                    // which does nothing while loading or after the last page.
                                    _cE("view", _uM("key" to 2, "class" to "bill-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(bills), { item, _, _, _ ->
                                            _cE("view", _uM("key" to item.id, "class" to "bill-item", "onClick" to fun(){
                                                // Opens the detail page for this bill.
                                                openBill(item)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "bill-copy"), _uA(
                                                    _cE("text", _uM("class" to "bill-title"), _tD(if (item.content.length > 0) {
                                                        // The bill's content is the title when non-empty,
                                                        // else the business type label.
                                                        item.content
                                                    } else {
                                                        // In the lines below, the meta line takes the first
                                                        // 10 characters of createTime. A transactionType of
                                                        // 1 gets "+" and the bill-income colour, and any
                                                        // other type gets "-".
                                                        businessTypeLabel(item.businessType)
                                                    }), 1),
                                                    _cE("text", _uM("class" to "bill-meta"), _tD(transactionTypeLabel(item.transactionType)) + " \u00b7 " + _tD(item.createTime.substring(0, 10)), 1)
                                                )),
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "bill-amount",
                                                    _uM("bill-income" to numberEquals(item.transactionType, 1))
                                                ))), _tD(if (numberEquals(item.transactionType, 1)) "+" else "-") + _tD(formatMoney(item.amount)), 3)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128),
                                        _cE("view", _uM("class" to "wallet-load-state", "onClick" to ::loadMore), _uA(
                                            _cE("text", _uM("class" to "wallet-state-text"), _tD(if (unref(loading)) {
                                                "加载中..."
                                            } else if (unref(loadError).length > 0) {
                                                "加载失败，点击重试"
                                            } else if (unref(hasMore)) {
                                                "上拉加载更多"
                                            } else {
                                                "已加载全部"
                                            }), 1)
                                        ))
                                    ))
                                } else {
                                    // Empty view, reached only when nothing is loading, no error
                                    // is set and bills is empty.
                                    _cE("view", _uM("key" to 3, "class" to "wallet-empty"), _uA(
                                        _cE("image", _uM("class" to "wallet-empty-icon", "src" to "/static/wallet/empty@3x.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "wallet-empty-text"), "暂无数据")
                                    ))
                                }
                            ))
                        ))
                    ), 32),
                    _cV(unref(GenComponentsWalletExportSheetClass), _uM("visible" to unref(exportSheetVisible), "onClose" to ::closeExportSheet, "onConfirm" to ::confirmExport), null, 8, _uA(
                        "visible"
                    )),
                    _cV(unref(GenComponentsWalletMonthSheetClass), _uM("visible" to unref(monthSheetVisible), "value" to unref(selectedMonth), "end" to unref(monthEnd), "onClose" to ::closeMonthSheet, "onConfirm" to ::onMonthConfirm), null, 8, _uA(
                        "visible",
                        "value",
                        "end"
                    ))
                ))
            }
        }
        // Component options: no props, emits, injections or local components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once on first access from styles0 and reused afterwards.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Defined as a getter, so each read builds a new map; styles reads it once through lazy.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The -16 side margins on bill-section cancel the 16 padding on wallet-content, so
                // the list panel spans the full width, while its own 16 padding indents the bills
                // again.
                return _uM("wallet-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#000000")), "wallet-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "wallet-content" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "balance-card" to _pS(_uM("position" to "relative", "height" to 190, "overflow" to "hidden", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#e8640b")), "balance-background" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 190)), "balance-card-content" to _pS(_uM("position" to "relative", "height" to 190, "paddingTop" to 16, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 16, "boxSizing" to "border-box")), "balance-label" to _pS(_uM("color" to "rgba(255,255,255,0.8)", "fontSize" to 14, "fontWeight" to 500)), "summary-label" to _pS(_uM("color" to "rgba(255,255,255,0.8)", "fontSize" to 14, "fontWeight" to 500)), "balance-main" to _pS(_uM("marginTop" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "balance-amount" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end")), "balance-symbol" to _pS(_uM("marginBottom" to 4, "color" to "#ffffff", "fontSize" to 26, "fontWeight" to 600)), "balance-number" to _pS(_uM("color" to "#ffffff", "fontSize" to 40, "fontWeight" to 700, "letterSpacing" to 1)), "withdraw-button" to _pS(_uM("width" to 76, "height" to 35, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#ffffff")), "withdraw-text" to _pS(_uM("color" to "#eb6a0a", "fontSize" to 14, "fontWeight" to 600)), "balance-divider" to _pS(_uM("height" to 1, "marginTop" to 10, "backgroundColor" to "rgba(255,255,255,0.32)")), "month-summary" to _pS(_uM("marginTop" to 14, "flexDirection" to "row")), "summary-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "summary-expense" to _pS(_uM("paddingLeft" to 40)), "summary-value" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600, "letterSpacing" to 1)), "filter-row" to _pS(_uM("marginTop" to 24, "flexDirection" to "row", "justifyContent" to "space-between")), "filter-item" to _pS(_uM("width" to 74, "height" to 32, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#16151a")), "filter-active" to _pS(_uM("backgroundColor" to "#ffffff")), "filter-text" to _pS(_uM("color" to "rgba(255,255,255,0.5)", "fontSize" to 14, "fontWeight" to 500)), "filter-text-active" to _pS(_uM("color" to "#000000")), "bill-section" to _pS(_uM("minHeight" to 442, "marginTop" to 20, "marginLeft" to -16, "marginRight" to -16, "paddingTop" to 17, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "#101015", "boxSizing" to "border-box")), "bill-head" to _pS(_uM("height" to 22, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "month-picker" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "export-button" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "month-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 600)), "down-icon" to _pS(_uM("width" to 12, "height" to 12, "marginLeft" to 5)), "export-text" to _pS(_uM("marginLeft" to 5, "color" to "#ffffff", "fontSize" to 11)), "export-icon" to _pS(_uM("width" to 14, "height" to 14)), "bill-list" to _pS(_uM("marginTop" to 12)), "bill-item" to _pS(_uM("height" to 67, "marginBottom" to 12, "paddingTop" to 13, "paddingRight" to 12, "paddingBottom" to 13, "paddingLeft" to 12, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#1c1b20")), "bill-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "bill-title" to _pS(_uM("color" to "#f0eef1", "fontSize" to 14, "lines" to 1, "textOverflow" to "ellipsis")), "bill-meta" to _pS(_uM("marginTop" to 6, "color" to "#87858b", "fontSize" to 12)), "bill-amount" to _pS(_uM("marginLeft" to 10, "color" to "#f2eff2", "fontSize" to 17, "fontWeight" to 600)), "bill-income" to _pS(_uM("color" to "#ff7701")), "wallet-state" to _pS(_uM("minHeight" to 220, "alignItems" to "center", "justifyContent" to "center")), "wallet-state-text" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 13, "textAlign" to "center")), "wallet-retry-text" to _pS(_uM("marginTop" to 12, "color" to "#ff7701", "fontSize" to 14)), "wallet-load-state" to _pS(_uM("height" to 44, "alignItems" to "center", "justifyContent" to "center")), "wallet-empty" to _pS(_uM("marginTop" to 61, "alignItems" to "center")), "wallet-empty-icon" to _pS(_uM("width" to 66, "height" to 60)), "wallet-empty-text" to _pS(_uM("marginTop" to 14, "color" to "#8a8a8a", "fontSize" to 14, "fontWeight" to 500)))
            }
    }
}
