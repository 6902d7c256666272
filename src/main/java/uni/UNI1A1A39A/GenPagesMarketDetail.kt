/*
 * Drives the market detail page for one actor. On load it reads the actor id from the page options
 * and seeds a cached feed entry from storage when its actorId matches. It then fetches the full
 * details, showing a skeleton while the fetch runs and a not-found panel if it ends with no data.
 * The refs created in setup are passed as parameters to the companion helper functions, which
 * change them, while the render closure returned by setup reads the same refs. The bottom button
 * goes through startAudition and checkSigning, which ask for the signing status and then open
 * either the audition template page or the become-actor dialog. Guests are sent to login before
 * anything loads, and tapping a work opens a preview modal at that work's index.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behaviour lives in the companion object: setup builds the reactive state and returns
 * the render closure, and styles holds every class rule that closure refers to.
 */
open class GenPagesMarketDetail : Page {
    /**
     * Passes the component instance and renderer straight to Page and sets no state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMarketDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketDetail
            val _cache = __ins.renderCache
            // Seeded from the current window and refreshed by onResize and onPageShow, so
            // cardWidth and cardStyle recompute whenever the window changes size or the page is
            // shown again.
            val windowWidth = ref(getWindowInfo().windowWidth)
            // 两列网格中单张卡片的宽度
            val cardWidth = computed(fun(): Number {
                return gridCellWidth(windowWidth.value, 2, 16, 11);
            })
            // Keeps each card at a 166:218 width-to-height proportion: a 166 px card gets a height
            // of 218 px, and a 183 px card gets 183 * 218 / 166 ≈ 240.3 px. This inline style
            // takes the place of the fixed 48.4% width and 218 height in the work-card class. The
            // skeleton cards reuse it, so both grids line up.
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("width" to cardWidth.value + "px", "height" to cardWidth.value * 218 / 166 + "px");
            })
            onResize(fun(options: OnResizeOptions) {
                windowWidth.value = getWindowInfo().windowWidth
            })
            onPageShow(fun() {
                windowWidth.value = getWindowInfo().windowWidth
            })
            val actorId = ref<String>("")
            val feedItem = ref<FeedItem?>(null)
            val actorDetails = ref<ActorDetails?>(null)
            val loading = ref(false)
            val safeTop = ref<Number>(0)
            val safeBottom = ref<Number>(0)
            // True only when a user is logged in with the active role producer. onShow recomputes
            // it. It relabels and dims the bottom button, and it makes startAudition and
            // checkSigning return at once.
            val isProducer = ref(isLoggedIn() && getAuthSnapshot().activeRole == "producer")
            // -1 means no preview is open. Any value >= 0 mounts the preview modal starting at
            // that work, and closePreview puts it back to -1.
            val previewIndex = ref<Number>(-1)
            // 签约状态
            val signingFlag = ref(false)
            // 签约状态是否已查询
            val auditionRequested = ref(false)
            // 签约状态查询中
            val auditionPending = ref(false)
            // 查询结束后是否继续发起试镜
            val signingInProgress = ref(false)
            // Bound to the visible prop of the become-actor dialog. The signing flow sets it;
            // closeBecomeDialog and goBecomeActor clear it, and onShow also clears it for
            // producers.
            val becomeDialogOpen = ref(false)
            // cachedString and cachedNumber are local functions so that they can be handed by
            // reference to restoreCachedFeedItem.
            fun cachedString(source: UTSJSONObject, key: String): String? = SetupCachedString(source, key)
            fun cachedNumber(source: UTSJSONObject, key: String): Number? = SetupCachedNumber(source, key)
            // The restore helper receives the two readers as KFunction values and casts them back
            // to plain function types before reading the stored fields.
            val restoreCachedFeedItem = SetupRestoreCachedFeedItem(::cachedString, ::cachedNumber)
            // Prefers the fetched details, then the cached feed item, then the fixed placeholder
            // 演员. The preview modal title uses the same value.
            val displayName = computed(fun(): String {
                if (actorDetails.value != null) {
                    return actorDetails.value!!.displayName
                }
                if (feedItem.value != null) {
                    return feedItem.value!!.displayName
                }
                return "演员"
            }
            )
            // An empty cover in the details falls back to the feed item's poster. If both are
            // empty the result is empty, and the render then skips the hero image and leaves only
            // the hero background colour.
            val cover = computed(fun(): String {
                if (actorDetails.value != null && actorDetails.value!!.cover.length > 0) {
                    return actorDetails.value!!.cover
                }
                if (feedItem.value != null && feedItem.value!!.poster.length > 0) {
                    return feedItem.value!!.poster
                }
                return ""
            }
            )
            // Produces at most two chips: the first three topic prefs joined by ·, and the first
            // two role-type prefs joined by ·. Style tags (the first three) are used only when
            // both of the others are empty. For example, topics [A,B,C,D], roles [] and styles [X]
            // give [A·B·C].
            val tags = computed(fun(): UTSArray<String> {
                if (actorDetails.value == null) {
                    return UTSArray<String>()
                }
                val items = UTSArray<String>()
                val topic = actorDetails.value!!.topicPrefs.slice(0, 3).join("·")
                val role = actorDetails.value!!.roleTypePrefs.slice(0, 2).join("·")
                val style = actorDetails.value!!.styleTags.slice(0, 3).join("·")
                if (topic.length > 0) {
                    items.push(topic)
                }
                if (role.length > 0) {
                    items.push(role)
                }
                if (numberEquals(items.length, 0) && style.length > 0) {
                    items.push(style)
                }
                return items
            }
            )
            // Divides price by 100 and floors the result, so 12999 shows as 129 and 50 shows as 0.
            // A price of zero or less gives an empty string, and the render hides the price block
            // in that case anyway.
            val priceText = computed(fun(): String {
                if (actorDetails.value != null && actorDetails.value!!.price > 0) {
                    return "" + Math.floor(actorDetails.value!!.price / 100).toString(10)
                }
                return ""
            }
            )
            // Maps each work to a PreviewVideo for the modal, in the same order as the grid, so
            // the index of a tapped card is a valid start-index. The duration is divided by 1000
            // without rounding, so 1500 becomes 1.5.
            val works = computed(fun(): UTSArray<PreviewVideo> {
                if (actorDetails.value == null) {
                    return UTSArray<PreviewVideo>()
                }
                return actorDetails.value!!.works.map(fun(item: AuditionWork, index: Number): PreviewVideo {
                    return PreviewVideo(item.key, item.src, item.poster, item.durationMs / 1000)
                }
                )
            }
            )
            val workDuration = SetupWorkDuration
            // The returned loader captures the id, loading, feedItem and actorDetails refs. onLoad
            // is its only caller in this page.
            val loadDetails = SetupLoadDetails(actorId, loading, feedItem, actorDetails)
            // The helpers hold the index as Ref<Number?>; the page only ever stores numbers in it.
            @Suppress("UNCHECKED_CAST")
            val previewIndexSlot = previewIndex.let { it as Ref<Number?> }
            // Tapping a grid card calls this with that card's index. The preview modal closes
            // through closePreviewFn.
            val previewWork = SetupPreviewWork(actorDetails, previewIndexSlot)
            val closePreviewFn = SetupClosePreview(previewIndexSlot)
            fun closePreview() = closePreviewFn()
            fun openAudition() = SetupOpenAudition()
            // Built before startAudition because startAudition takes ::checkSigning. The two share
            // the signing refs, and openAudition is passed in so that a finished status query can
            // open the template page itself.
            val checkSigningFn = SetupCheckSigning(isProducer, signingFlag, auditionRequested, becomeDialogOpen, signingInProgress, auditionPending, ::openAudition)
            fun checkSigning(openWhenApproved: Boolean) = checkSigningFn(openWhenApproved)
            // startAudition reads the same flags that checkSigning writes. It only acts directly
            // once a status query has finished and set auditionRequested.
            val startAuditionFn = SetupStartAudition(isProducer, auditionRequested, ::checkSigning, signingFlag, ::openAudition, becomeDialogOpen)
            fun startAudition() = startAuditionFn()
            val closeBecomeDialogFn = SetupCloseBecomeDialog(becomeDialogOpen)
            fun closeBecomeDialog() = closeBecomeDialogFn()
            val goBecomeActorFn = SetupGoBecomeActor(becomeDialogOpen)
            fun goBecomeActor() = goBecomeActorFn()
            fun goBack() = SetupGoBack()
            val guestRedirect = ref(false) // 避免未登录状态下闪烁渲染演员详情页
            // The returned function sets guestRedirect, which keeps the skeleton on screen instead
            // of the not-found panel while the login hint is shown.
            val redirectGuestToLogin = SetupRedirectGuestToLogin(guestRedirect)
            onLoad(fun(options: OnLoadOptions) {
                // The guest check comes first, so for guests no id is read, no cache is used and
                // no fetch starts.
                if (!isLoggedIn()) {
                    redirectGuestToLogin();
                    return;
                }
                val id = options["id"];
                // A missing id leaves an empty string. loadDetails treats that as nothing to load,
                // so the page falls through to the not-found panel.
                actorId.value = if (id != null) "" + id else "";
                // The stored entry is cast to UTSJSONObject, so storage under marketDetailActor is
                // expected to hold a JSON object.
                val cached = getStorageSync("marketDetailActor");
                val cachedFeedItem = if (cached == null) null else restoreCachedFeedItem(cached as UTSJSONObject);
                // A cached entry is used only when its actorId equals this page's id. An entry
                // left over from a different actor is ignored.
                if (cachedFeedItem != null && cachedFeedItem.actorId == actorId.value) {
                    feedItem.value = cachedFeedItem;
                }
                // Runs even when the cache matched. The cached item is passed to the fetch and
                // serves only as a fallback for name and cover, because the main content renders
                // only once actorDetails is set.
                loadDetails();
            }
            );
            onShow(fun() {
                // While a guest redirect is pending, nothing is recomputed and no status query is
                // sent.
                if (guestRedirect.value) {
                    return;
                }
                isProducer.value = isLoggedIn() && getAuthSnapshot().activeRole == "producer";
                // Both flags are reset on every show, so the signing status is asked for again
                // after the user returns. For example, after going through onboarding, a tap no
                // longer relies on the earlier answer.
                auditionRequested.value = false;
                signingInProgress.value = false;
                // Producers never need the status and just get the dialog closed. Other users
                // start a background query with openWhenApproved false, which records the status
                // without opening anything.
                if (isProducer.value) {
                    becomeDialogOpen.value = false;
                } else {
                    checkSigning(false);
                }
            }
            );
            // Safe-area insets are read once the page is ready. The back button sits safeTop + 8
            // px from the top (44 gives 52px), and the action bar pads its bottom by safeBottom +
            // 10 px.
            onReady(fun() {
                val res = getWindowInfo();
                safeTop.value = res.safeAreaInsets.top;
                safeBottom.value = res.safeAreaInsets.bottom;
            }
            );
            // Every ref read here through unref makes the tree re-render when that ref changes.
            // Both the main area and the action bar choose between the same three states: details
            // present, loading or redirecting, or nothing.
            return fun(): Any? {
                return _cE("view", _uM("class" to "detail-page"), _uA(
                    _cE("view", _uM("class" to "page-back-button", "style" to _nS(_uM("top" to unref(safeTop) + 8 + "px")), "onClick" to ::goBack), _uA(
                        _cE("image", _uM("class" to "page-back-icon", "src" to "/static/icons/back@3x.png", "mode" to "aspectFit"))
                    ), 4),
                    _cE("scroll-view", _uM("class" to "detail-scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                        if (unref(actorDetails) != null) {
                            // Full content renders only when details exist. Cached feed data alone
                            // is not enough.
                            _cE("view", _uM("key" to 0, "class" to "detail-content"), _uA(
                                _cE("view", _uM("class" to "hero"), _uA(
                                    if (unref(cover).length > 0) {
                                        // The image is added only when cover is non-empty,
                                        // otherwise a placeholder takes its place.
                                        _cE("image", _uM("key" to 0, "class" to "hero-image", "src" to unref(cover), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "hero-shade")),
                                    _cE("view", _uM("class" to "hero-info"), _uA(
                                        _cE("view", _uM("class" to "name-line"), _uA(
                                            _cE("text", _uM("class" to "actor-name"), _tD(unref(displayName)), 1),
                                            if (unref(actorDetails)!!.age > 0) {
                                                // The age badge appears only for an age above zero.
                                                // Gender 2 picks the female icon, and the male-badge
                                                // colour is added only for gender 1.
                                                _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                                    "age-badge",
                                                    _uM("male-badge" to numberEquals(unref(actorDetails)!!.gender, 1))
                                                ))), _uA(
                                                    _cE("image", _uM("class" to "gender-icon", "src" to if (numberEquals(unref(actorDetails)!!.gender, 2)) {
                                                        "/static/market/actor-detail/female@3x.png"
                                                    } else {
                                                        "/static/market/actor-detail/male@3x.png"
                                                    }, "mode" to "aspectFit"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("text", _uM("class" to "age-text"), _tD(unref(actorDetails)!!.age), 1)
                                                ), 2)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (unref(tags).length > 0) {
                                            // The tag row is rendered only when tags yields at
                                            // least one chip. Each chip uses its own text as key,
                                            // so identical strings share a key.
                                            _cE("view", _uM("key" to 0, "class" to "tag-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(tags), fun(item: String, index: Number, itemIndex: Number, cached: Any?): Any {
                                                    return _cE("text", _uM("key" to item, "class" to "style-tag"), _tD(item), 1);
                                                }
                                                ), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (unref(actorDetails)!!.price > 0) {
                                        // Shown only for a positive price, which matches the empty
                                        // string priceText returns otherwise.
                                        _cE("view", _uM("key" to 1, "class" to "price-block"), _uA(
                                            _cE("text", _uM("class" to "price-symbol"), "¥"),
                                            _cE("text", _uM("class" to "price-number"), _tD(unref(priceText)), 1),
                                            _cE("text", _uM("class" to "price-unit"), "/部")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "works-section"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "AI试镜作品"),
                                    if (unref(actorDetails)!!.works.length > 0) {
                                        // Iterates the raw works list. Its order matches the works
                                        // computed list given to the modal, so index lines up in
                                        // both.
                                        _cE("view", _uM("key" to 0, "class" to "work-grid"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(actorDetails)!!.works, fun(item: AuditionWork, index: Number, itemIndex: Number, cached: Any?): Any {
                                                // The index from renderList goes to previewWork,
                                                // which ignores it when there are no works.
                                                return _cE("view", _uM("key" to item.key, "class" to "work-card", "style" to _nS(unref(cardStyle)), "onClick" to fun() {
                                                    previewWork(index);
                                                }), _uA(
                                                    if (item.poster.length > 0) {
                                                        _cE("image", _uM("key" to 0, "class" to "work-poster", "src" to item.poster, "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("view", _uM("class" to "work-bottom-shade")),
                                                    _cE("view", _uM("class" to "duration-pill"), _uA(
                                                        _cE("text", _uM("class" to "duration-text"), _tD(workDuration(item.durationMs)), 1)
                                                    )),
                                                    _cE("image", _uM("class" to "play-icon", "src" to "/static/icons/play-circle@3x.png", "mode" to "aspectFit")),
                                                    _cE("text", _uM("class" to "work-title"), _tD(item.title), 1)
                                                ), 12, _uA(
                                                    "onClick"
                                                ));
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        // Shown when the details arrived but carry no works.
                                        _cE("view", _uM("key" to 1, "class" to "empty-works"), _uA(
                                            _cE("text", _uM("class" to "empty-text"), "暂无可播放展示片")
                                        ))
                                    }
                                ))
                            ))
                        } else if (isTrue(unref(loading) || unref(guestRedirect))) {
                            // Reached when there are no details yet and either a fetch is running
                            // or a guest redirect is pending. It draws four placeholder cards
                            // sized by cardStyle, so the grid does not jump when the data arrives.
                            _cE("view", _uM("key" to 1, "class" to "detail-content detail-skeleton"), _uA(
                                _cE("view", _uM("class" to "hero detail-skeleton-hero"), _uA(
                                    _cE("view", _uM("class" to "hero-info"), _uA(
                                        _cE("view", _uM("class" to "name-line"), _uA(
                                            _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-name")),
                                            _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-age"))
                                        )),
                                        _cE("view", _uM("class" to "tag-row"), _uA(
                                            _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-tag")),
                                            _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-tag detail-skeleton-tag-short"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "price-block"), _uA(
                                        _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-price"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "works-section"), _uA(
                                    _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-section-title")),
                                    _cE("view", _uM("class" to "work-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(4, fun(item: Number, index: Number, itemIndex: Number, cached: Any?): Any {
                                            // renderList over the number 4 yields four items, and
                                            // each item value serves as the card key.
                                            return _cE("view", _uM("key" to item, "class" to "work-card detail-skeleton-work", "style" to _nS(unref(cardStyle))), _uA(
                                                _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-duration")),
                                                _cE("view", _uM("class" to "detail-skeleton-block detail-skeleton-work-title"))
                                            ), 4);
                                        }
                                        ), 64)
                                    ))
                                ))
                            ))
                        } else {
                            // Reached when there are no details and nothing is pending. This
                            // happens after a failed fetch, with an empty id, or after the
                            // guest-redirect callback clears guestRedirect without loading
                            // anything.
                            _cE("view", _uM("key" to 2, "class" to "loading-state"), _uA(
                                _cE("text", _uM("class" to "loading-text"), "未找到演员资料"),
                                _cE("view", _uM("class" to "back-action", "onClick" to ::goBack), _uA(
                                    _cE("text", _uM("class" to "back-action-text"), "返回试镜广场")
                                ))
                            ))
                        }
                    )),
                    if (unref(actorDetails) != null) {
                        // The label and the disabled styling follow isProducer. The tap always
                        // goes to startAudition, which returns at once for producers.
                        _cE("view", _uM("key" to 0, "class" to "action-bar", "style" to _nS(_uM("paddingBottom" to (unref(safeBottom) + 10) + "px"))), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "audition-button",
                                _uM("audition-button-disabled" to unref(isProducer))
                            )), "onClick" to ::startAudition), _uA(
                                _cE("text", _uM("class" to "audition-text"), _tD(if (unref(isProducer)) {
                                    "发起签约"
                                } else {
                                    "生成AI试镜片"
                                }), 1)
                            ), 2)
                        ), 4)
                    } else if (isTrue(unref(loading) || unref(guestRedirect))) {
                        // A skeleton button keeps the bar's height steady while loading. Its
                        // rounded corners come from the nested rule under audition-button.
                        _cE("view", _uM("key" to 1, "class" to "action-bar", "style" to _nS(_uM("paddingBottom" to (unref(safeBottom) + 10) + "px"))), _uA(
                            _cE("view", _uM("class" to "audition-button detail-skeleton-block"))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenComponentsBecomeActorDialogClass), _uM("visible" to unref(becomeDialogOpen), "onClose" to ::closeBecomeDialog, "onAction" to ::goBecomeActor), null, 8, _uA(
                        "visible"
                    )),
                    if (unref(previewIndex) >= 0) {
                        // Mounted only while previewIndex >= 0. Closing the modal sets the index
                        // back to -1, which unmounts it.
                        _cV(unref(GenComponentsVideoPreviewModalClass), _uM("key" to 2, "items" to unref(works), "start-index" to unref(previewIndex), "title" to unref(displayName), "onClose" to ::closePreview), null, 8, _uA(
                            "items",
                            "start-index",
                            "title"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ));
            }
        }
        /**
         * Reads one stored field as text. A missing value gives null, and any other value is
         * turned into a string, so a stored number 7 comes back as "7".
         */
        fun `setup$lambda$23$gen_cachedString_fn`(source: UTSJSONObject, key: String): String? {
            val value = source[key]
            if (value == null) {
                return null
            }
            return "" + value.toString(10)
        }
        /**
         * Reads one stored field as a number by parsing its string form. A missing field, or text
         * such as "abc" that parses to NaN, gives null.
         */
        fun `setup$lambda$23$gen_cachedNumber_fn`(source: UTSJSONObject, key: String): Number? {
            val value = source[key]
            if (value == null) {
                return null
            }
            val parsed = parseFloat("" + value.toString(10))
            if (isNaN(parsed)) {
                return null
            }
            return parsed
        }
        /**
         * Rebuilds a FeedItem from the stored object. Ten fields are required and any null among
         * them discards the whole entry. auditionStyleName is optional and defaults to an empty
         * string.
         */
        fun `setup$lambda$23$gen_restoreCachedFeedItem_fn`(cachedString: KFunction<String?>, cachedNumber: KFunction<Number?>, source: UTSJSONObject): FeedItem? {
            val cachedString = cachedString as (UTSJSONObject, String) -> String?
            val cachedNumber = cachedNumber as (UTSJSONObject, String) -> Number?
            val key = cachedString(source, "key")
            val recordId = cachedString(source, "recordId")
            val cachedActorId = cachedString(source, "actorId")
            val feedIndex = cachedNumber(source, "feedIndex")
            val videoAssetsId = cachedString(source, "videoAssetsId")
            val src = cachedString(source, "src")
            val poster = cachedString(source, "poster")
            val avatar = cachedString(source, "avatar")
            val avatarLetter = cachedString(source, "avatarLetter")
            val cachedDisplayName = cachedString(source, "displayName")
            // One missing field is enough to return null, and onLoad then goes on without a cached
            // item.
            if (key == null || recordId == null || cachedActorId == null || feedIndex == null || videoAssetsId == null || src == null || poster == null || avatar == null || avatarLetter == null || cachedDisplayName == null) {
                return null
            }
            val auditionStyleName = cachedString(source, "auditionStyleName")
            return FeedItem(key, recordId, cachedActorId, feedIndex, videoAssetsId, src, poster, avatar, avatarLetter, cachedDisplayName, auditionStyleName ?: "")
        }
        /**
         * Formats a duration as zero-padded mm:ss after rounding to whole seconds. For example,
         * 65400 ms rounds to 65 s and gives 01:05, and 3725000 ms gives 62:05 because minutes are
         * not capped. A negative input is clamped to 00:00.
         */
        fun `setup$lambda$23$gen_workDuration_fn`(durationMs: Number): String {
            val totalSeconds = Math.max(0, Math.round(durationMs / 1000));
            val minutes = Math.floor(totalSeconds / 60);
            val seconds = totalSeconds % 60;
            return (if (minutes < 10) "0" + minutes.toString(10) else "" + minutes.toString(10)) + ":" + (if (seconds < 10) "0" + seconds.toString(10) else "" + seconds.toString(10));
        }
        /**
         * Loads the details for the current id once at a time: it does nothing if the id is empty
         * or a fetch is already running. The current feed item, which may be null, goes along with
         * the request.
         */
        fun `setup$lambda$23$gen_loadDetails_fn`(actorId: Ref<String>, loading: Ref<Boolean>, feedItem: Ref<FeedItem?>, actorDetails: Ref<ActorDetails?>) {
            if (actorId.value.length == 0 || loading.value) {
                return
            }
            loading.value = true;
            fetchPublicActorDetails(actorId.value, feedItem.value, fun(data) {
                // On success the details are stored before loading is cleared, so the render moves
                // straight from the skeleton to the content.
                actorDetails.value = data;
                loading.value = false;
            }
            , fun(message) {
                // On failure actorDetails stays as it was and loading is cleared, so a page with
                // no details shows the not-found panel. The error message is shown for 2500 ms.
                loading.value = false;
                showToast(ShowToastOptions(title = message, icon = "none", duration = 2500));
            }
            );
        }
        /**
         * Opens the preview only when the actor has at least one work. Otherwise the tap is
         * ignored and previewIndex keeps its value.
         */
        fun `setup$lambda$23$gen_previewWork_fn`(actorDetails: Ref<ActorDetails?>, previewIndex: Ref<Number?>, index: Number) {
            if (actorDetails.value == null || numberEquals(actorDetails.value!!.works.length, 0)) {
                return
            }
            previewIndex.value = index;
        }
        fun `setup$lambda$23$gen_closePreview_fn`(previewIndex: Ref<Number?>) {
            // Resetting to -1 is what unmounts the modal in the render.
            previewIndex.value = -1;
        }
        fun `setup$lambda$23$gen_openAudition_fn`() {
            // Opens the audition style template page. Both a finished status query and
            // startAudition with a known signed status lead here.
            navigateTo(NavigateToOptions(url = "/pages/actor/audition-style-templates"));
        }
        /**
         * Asks for the signing status for non-producers. openWhenApproved true means the user
         * tapped and expects an action: the audition page if the user is signed, or the
         * become-actor dialog if not. False only records the status.
         */
        fun `setup$lambda$23$gen_checkSigning_fn`(isProducer: Ref<Boolean>, signingFlag: Ref<Boolean>, auditionRequested: Ref<Boolean>, becomeDialogOpen: Ref<Boolean>, signingInProgress: Ref<Boolean>, auditionPending: Ref<Boolean>, openAudition: KFunction<Unit>, openWhenApproved: Boolean) {
            val openAudition = openAudition as () -> Unit
            // Producers skip the query entirely and their flags are left as they are.
            if (isProducer.value) {
                return;
            }
            // A guest is treated as unsigned without any query. The status counts as known, and
            // the dialog opens only for a tap.
            if (!isLoggedIn()) {
                signingFlag.value = false;
                auditionRequested.value = true;
                if (openWhenApproved) {
                    becomeDialogOpen.value = true;
                }
                return;
            }
            // The intent is recorded before checking for a query in flight, so a tap made while a
            // background query is running is still acted on when that query returns.
            if (openWhenApproved) {
                signingInProgress.value = true;
            }
            // Only one query runs at a time. For example, two quick taps send one request, and its
            // reply opens the audition page once.
            if (auditionPending.value) {
                return;
            }
            auditionPending.value = true;
            fetchActorSigningStatus(fun(isSigning: Boolean) {
                auditionPending.value = false;
                signingFlag.value = isSigning;
                auditionRequested.value = true;
                // The intent flag is read and cleared in one step, so each reply acts at most
                // once. Later replies only update the stored status.
                val shouldHandlePending = signingInProgress.value;
                signingInProgress.value = false;
                // The status is stored even when no action follows. The role is checked again in
                // case the user became a producer while the query ran.
                if (!shouldHandlePending || isProducer.value) {
                    return;
                }
                if (isSigning) {
                    openAudition();
                } else {
                    becomeDialogOpen.value = true;
                }
            }
            , fun(message) {
                // On failure auditionRequested stays false, so the next tap queries again.
                auditionPending.value = false;
                val shouldHandlePending = signingInProgress.value;
                signingInProgress.value = false;
                // The error is shown only if a tap was waiting, so a failed background query from
                // onShow stays silent.
                if (shouldHandlePending && !isProducer.value) {
                    showToast(ShowToastOptions(title = message, icon = "none", duration = 2500));
                }
            }
            );
        }
        fun `setup$lambda$23$gen_startAudition_fn`(isProducer: Ref<Boolean>, auditionRequested: Ref<Boolean>, checkSigning: KFunction<Unit>, signingFlag: Ref<Boolean>, openAudition: KFunction<Unit>, becomeDialogOpen: Ref<Boolean>) {
            val checkSigning = checkSigning as (Boolean) -> Unit
            val openAudition = openAudition as () -> Unit
            // Producers get no action from the bottom button.
            if (isProducer.value) {
                return;
            }
            // With the status unknown, the tap turns into a status query that acts on its reply.
            if (!auditionRequested.value) {
                checkSigning(true);
                return;
            }
            // With the status known, the tap acts at once: signed users go to the template page.
            if (signingFlag.value) {
                openAudition();
                return;
            }
            // A known unsigned status opens the become-actor dialog.
            becomeDialogOpen.value = true;
        }
        // 关闭变身演员对话框
        fun `setup$lambda$23$gen_closeBecomeDialog_fn`(becomeDialogOpen: Ref<Boolean>) {
            // Only hides the dialog and leaves the signing flags alone.
            becomeDialogOpen.value = false;
        }
        // 前往变成演员
        fun `setup$lambda$23$gen_goBecomeActor_fn`(becomeDialogOpen: Ref<Boolean>) {
            // The dialog is hidden before navigating, so it is closed when the user comes back.
            becomeDialogOpen.value = false;
            // A guest goes to the login page instead of onboarding.
            if (!isLoggedIn()) {
                // 未登录
                navigateTo(NavigateToOptions(url = "/pages/login/index"));
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/actor/onboarding?mode=actor"));
        }
        fun `setup$lambda$23$gen_goBack_fn`() {
            // With more than one page on the stack, the page goes back. Opened as the only page,
            // it opens the market main tab instead.
            if (getCurrentPages().length > 1) {
                navigateBack(null);
                return;
            }
            openMainTab("market");
        }
        fun `setup$lambda$23$gen_redirectGuestToLogin_fn`(guestRedirect: Ref<Boolean>) {
            // Set before the login hint opens, so the first render already shows the skeleton.
            guestRedirect.value = true;
            // The callback clears guestRedirect and repeats the hint as a toast. After that the
            // page shows the not-found panel, because onLoad returned before loading anything.
            openLoginWithHint(ACTOR_DETAILS_LOGIN_MESSAGE, true, fun() {
                guestRedirect.value = false;
                showToast(ShowToastOptions(title = ACTOR_DETAILS_LOGIN_MESSAGE, icon = "none", duration = 2500));
            }
            );
        }
        /**
         * Built once on first access from styles0 through _nCS and shared by every instance of
         * this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Maps each class name to its style rules. Most entries are wrapped by _pS.
         * audition-button instead nests a base rule keyed "" and a .detail-skeleton-block rule, so
         * the skeleton button keeps the 30 corner radius rather than the 4 that
         * detail-skeleton-block sets alone.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "detail-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "backgroundColor" to "#000000", "position" to "relative")),
                    "detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "backgroundColor" to "#000000", "position" to "relative", "zIndex" to 1)),
                    "detail-content" to _pS(_uM("paddingBottom" to 102)),
                    "hero" to _pS(_uM("position" to "relative", "height" to 377, "overflow" to "hidden", "backgroundColor" to "#21170f")),
                    "hero-image" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")),
                    "hero-shade" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 98, "width" to "100%", "height" to 279, "backgroundImage" to "linear-gradient(to bottom, rgba(0,0,0,0.04), rgba(0,0,0,0.91))")),
                    "page-back-button" to _pS(_uM("position" to "absolute", "left" to 16, "zIndex" to 100, "width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.08)")),
                    "page-back-icon" to _pS(_uM("width" to 16, "height" to 16)),
                    "hero-info" to _pS(_uM("position" to "absolute", "left" to 16, "right" to 118, "bottom" to 16, "zIndex" to 3)),
                    "name-line" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "tag-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "flexWrap" to "wrap")),
                    "actor-name" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 700)),
                    "age-badge" to _pS(_uM("height" to 16, "marginLeft" to 7, "paddingLeft" to 4, "paddingRight" to 5, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#fd7b9e")),
                    "male-badge" to _pS(_uM("backgroundColor" to "#69aefa")),
                    "gender-icon" to _pS(_uM("width" to 8, "height" to 8)),
                    "age-text" to _pS(_uM("marginLeft" to 2, "color" to "#ffffff", "fontSize" to 9, "fontWeight" to 600)),
                    "style-tag" to _pS(_uM("marginRight" to 8, "marginBottom" to 4, "paddingTop" to 4, "paddingRight" to 6, "paddingBottom" to 4, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#ffffff", "fontSize" to 10, "backgroundColor" to "rgba(255,255,255,0.15)")),
                    "price-block" to _pS(_uM("position" to "absolute", "right" to 16, "bottom" to 23, "zIndex" to 3, "flexDirection" to "row", "alignItems" to "center")),
                    "price-symbol" to _pS(_uM("color" to "#ff7701", "fontSize" to 14, "fontWeight" to 700)),
                    "price-number" to _pS(_uM("color" to "#ff7701", "fontSize" to 25, "fontWeight" to 800)),
                    "price-unit" to _pS(_uM("marginLeft" to 3, "color" to "rgba(255,255,255,0.55)", "fontSize" to 15)),
                    "works-section" to _pS(_uM("paddingTop" to 21, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)),
                    "section-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 700)),
                    "work-grid" to _pS(_uM("marginTop" to 12, "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")),
                    "work-card" to _pS(_uM("position" to "relative", "width" to "48.4%", "height" to 218, "marginBottom" to 12, "overflow" to "hidden", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#241a13")),
                    "work-poster" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")),
                    "work-bottom-shade" to _pS(_uM("position" to "absolute", "left" to 0, "top" to "auto", "width" to "100%", "height" to "48%", "bottom" to 0, "backgroundImage" to "linear-gradient(to bottom, rgba(0,0,0,0), rgba(0,0,0,0.78))")),
                    "duration-pill" to _pS(_uM("position" to "absolute", "right" to 6, "top" to 6, "height" to 18, "paddingLeft" to 6, "paddingRight" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.46)")),
                    "duration-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 10, "fontWeight" to 500)),
                    "play-icon" to _pS(_uM("position" to "absolute", "left" to "50%", "top" to "50%", "width" to 48, "height" to 48, "marginLeft" to -24, "marginTop" to -24)),
                    "work-title" to _pS(_uM("position" to "absolute", "left" to 8, "right" to 8, "bottom" to 12, "color" to "#ffffff", "fontSize" to 14, "fontWeight" to 600, "textAlign" to "center")),
                    "empty-works" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "height" to 190)),
                    "loading-state" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 320, "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20)),
                    "empty-text" to _pS(_uM("color" to "rgba(255,255,255,0.58)", "fontSize" to 14)),
                    "loading-text" to _pS(_uM("color" to "rgba(255,255,255,0.58)", "fontSize" to 14)),
                    "back-action" to _pS(_uM("height" to 44, "marginTop" to 18, "paddingLeft" to 20, "paddingRight" to 20, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")),
                    "back-action-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to 700)),
                    "action-bar" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 8, "minHeight" to 58, "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "#000000")),
                    "audition-button" to _uM("" to _uM("height" to 46, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701"), ".detail-skeleton-block" to _uM("borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)),
                    "audition-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600)),
                    "audition-button-disabled" to _pS(_uM("opacity" to 0.5)),
                    "detail-skeleton-hero" to _pS(_uM("backgroundColor" to "#181818")),
                    "detail-skeleton-block" to _pS(_uM("backgroundColor" to "#292929", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "detail-skeleton-name" to _pS(_uM("width" to 112, "height" to 24)),
                    "detail-skeleton-age" to _pS(_uM("width" to 36, "height" to 16, "marginLeft" to 7)),
                    "detail-skeleton-tag" to _pS(_uM("width" to 72, "height" to 22, "marginRight" to 8, "marginBottom" to 4)),
                    "detail-skeleton-tag-short" to _pS(_uM("width" to 56)),
                    "detail-skeleton-price" to _pS(_uM("width" to 68, "height" to 28)),
                    "detail-skeleton-section-title" to _pS(_uM("width" to 96, "height" to 22)),
                    "detail-skeleton-work" to _pS(_uM("backgroundColor" to "#191919")),
                    "detail-skeleton-duration" to _pS(_uM("position" to "absolute", "right" to 6, "top" to 6, "width" to 36, "height" to 18)),
                    "detail-skeleton-work-title" to _pS(_uM("position" to "absolute", "left" to 18, "right" to 18, "bottom" to 16, "height" to 18))
                )
            }
        /**
         * The page declares no props, emits, injections or child components of its own. The dialog
         * and the preview modal are used directly by class in the render.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
