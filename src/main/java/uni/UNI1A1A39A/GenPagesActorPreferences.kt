/*
 * Builds the actor preferences page. Setup creates refs for loading and saving, the nickname, the
 * four selected id lists with their options, the cover state and the picker drawer, then derives
 * the groups, the filtered picker options and canSave, and returns a render function. On every
 * show it fetches the cover, and it loads the profile only while no nickname has been loaded;
 * categories arrive first and each group's options are merged with the actor's saved preferences.
 * Editing a group copies its ids into pickerDraft, toggles change only the draft, and confirm
 * writes the draft back to that group's list.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The actor's nickname (a change goes to audit) and the four preference groups (topic, role, style,
 * refusal), each picked in a drawer with a search, "不限" on its own and a per-group limit; the cover
 * with a way to the cover management. Saving sends only what changed and nothing when nothing did.
 */
open class GenPagesActorPreferences : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the styles and the helpers that setup wires to its refs; each helper gets its
     * state as parameters and keeps none of its own.
     */
    companion object {
        // The group of each kind: category type and label; the most options it takes comes with the categories.
        private val KINDS = _uA(_uA<Any>("topic", 1, "题材偏好"), _uA<Any>("role", 2, "角色类型"), _uA<Any>("style", 3, "风格标签"), _uA<Any>("refusal", 4, "拒演类型"))

        /**
         * A toast with no icon, shared by validation, limit and server messages.
         */
        private fun toast(title: String) {
            showToast(ShowToastOptions(title = title, icon = "none"))
        }

        /**
         * Maps a group key to its selected-id ref; a key outside the four gives null, so
         * replaceSelected writes nothing and selectedIds falls back to an empty list.
         */
        private fun byKind(topic: Ref<UTSArray<String>>, role: Ref<UTSArray<String>>, style: Ref<UTSArray<String>>, refusal: Ref<UTSArray<String>>, kind: String): Ref<UTSArray<String>>? {
            return when (kind) {
                "topic" -> topic
                "role" -> role
                "style" -> style
                "refusal" -> refusal
                else -> null
            }
        }

        /**
         * Hides the drawer and clears pickerKey, so pickerGroup becomes null and pickerOptions
         * empty until the next open; pickerDraft is left as it is and is overwritten when a picker
         * opens again.
         */
        fun setupLambda55GenClosePickerFn(pickerKey: Ref<String>, drawerOpen: Ref<Boolean>) {
            drawerOpen.value = false
            pickerKey.value = ""
        }

        /**
         * Passes a copy of the draft, so later toggles cannot reach the committed list, then
         * closes; replacing comes first because closePicker clears pickerKey, which names the
         * target group.
         */
        fun setupLambda55GenConfirmPickerFn(replaceSelected: KFunction2<String, UTSArray<String>, Unit>, pickerKey: Ref<String>, pickerDraft: Ref<UTSArray<String>>, closePicker: KFunction0<Unit>) {
            replaceSelected(pickerKey.value, pickerDraft.value.slice())
            closePicker()
        }

        /**
         * toggleDraft uses this to choose between removing and adding an option.
         */
        fun setupLambda55GenDraftSelectedFn(pickerDraft: Ref<UTSArray<String>>, id: String): Boolean {
            return pickerDraft.value.includes(id)
        }

        /**
         * Goes back one page; save calls it after a successful request.
         */
        fun setupLambda55GenGoBackFn() {
            navigateBack(NavigateBackOptions(delta = 1))
        }

        /**
         * A collapsed group hides its summary of selected names but keeps its header.
         */
        fun setupLambda55GenIsCollapsedFn(collapsedKeys: Ref<UTSArray<String>>, kind: String): Boolean {
            return collapsedKeys.value.includes(kind)
        }

        /**
         * Loads the categories, then the profile: the nickname with its audit and the four selected
         * lists; a saved preference no longer offered stays in its group's options.
         */
        fun setupLambda55GenLoadFn(loading: Ref<Boolean>, pageActive: BooleanRef, profile: Ref<ActorAccountProfile>, nickName: Ref<String>, auditNickName: Ref<String>, originalNickName: Ref<String>, topicIds: Ref<UTSArray<String>>, roleIds: Ref<UTSArray<String>>, styleIds: Ref<UTSArray<String>>, refusalIds: Ref<UTSArray<String>>, topicOptions: Ref<UTSArray<CategoryOption>>, mergeOptions: KFunction2<UTSArray<CategoryOption>, UTSArray<AccountPreference>, UTSArray<CategoryOption>>, roleOptions: Ref<UTSArray<CategoryOption>>, styleOptions: Ref<UTSArray<CategoryOption>>, refusalOptions: Ref<UTSArray<CategoryOption>>, nickNameAuditStatus: Ref<Number>, nickNameRejectReason: Ref<String>) {
            // A second call while a load is running does nothing.
            if (loading.value) {
                return
            }
            loading.value = true
            // Shared failure path for both requests: it always clears loading, so the next show
            // can retry, but it shows the message only while the page is visible.
            val failed = fun(message: String) {
                loading.value = false
                if (pageActive.element) {
                    toast(message)
                }
            }
            // The profile is requested only after the categories arrive, so both are at hand in
            // the same callback to build the option lists.
            fetchPreferenceCategories(fun(groups: UTSArray<UTSJSONObject>) {
                fetchActorPreferenceProfile(fun(p: ActorAccountProfile, audit: String, status: Number, reason: String) {
                    // loading is cleared before the pageActive check; a page hidden mid-load skips
                    // filling the refs, leaves originalNickName empty and therefore loads again on
                    // its next show.
                    loading.value = false
                    if (!pageActive.element) {
                        return
                    }
                    // Finds the category group whose type matches the number in KINDS; a missing
                    // group yields an empty list, which mergeOptions fills only with the saved
                    // preferences.
                    val options = fun(type: Number): UTSArray<CategoryOption> {
                        val g = groups.find(fun(g: UTSJSONObject): Boolean { return numberEquals(g.getNumber("type") ?: 0, type) })
                        return if (g == null) _uA() else categoryOptionsOf(g)
                    }
                    val ids = fun(list: UTSArray<AccountPreference>): UTSArray<String> {
                        return list.map(fun(item: AccountPreference): String { return item.id })
                    }
                    profile.value = p
                    nickName.value = p.nickName
                    // originalNickName is the baseline that canSave and save compare against, and
                    // once it is non-empty onShow stops reloading.
                    originalNickName.value = p.nickName
                    auditNickName.value = audit
                    nickNameAuditStatus.value = status
                    nickNameRejectReason.value = reason
                    // Each list is the offered categories plus any saved preference whose id is
                    // not among them, so a saved choice still shows in the summary and in the
                    // picker.
                    topicOptions.value = mergeOptions(options(1), p.topicPrefs)
                    roleOptions.value = mergeOptions(options(2), p.roleTypePrefs)
                    styleOptions.value = mergeOptions(options(3), p.styleTags)
                    refusalOptions.value = mergeOptions(options(4), p.refusalPrefs)
                    // The selected ids come straight from the profile, and the nickname equals its
                    // original, so canSave is false right after a load.
                    topicIds.value = ids(p.topicPrefs)
                    roleIds.value = ids(p.roleTypePrefs)
                    styleIds.value = ids(p.styleTags)
                    refusalIds.value = ids(p.refusalPrefs)
                }, failed)
            }, failed)
        }

        /**
         * Runs on every show, so a cover changed in cover management appears on return;
         * coverLoaded turns true on either outcome, which switches the placeholder from the
         * loading text to the set-cover text.
         */
        fun setupLambda55GenLoadCoverFn(coverLoaded: Ref<Boolean>, coverFailed: Ref<Boolean>, coverUrl: Ref<String>) {
            fetchCoverHistory(fun(current: CurrentCover, _: UTSArray<CoverPhotoAsset>, _: Boolean) {
                coverLoaded.value = true
                // Clears an earlier failure, so the new URL gets a fresh attempt at rendering.
                coverFailed.value = false
                coverUrl.value = current.fileUrl
            }, fun(_: String) {
                coverLoaded.value = true
                coverFailed.value = true
            })
        }

        /**
         * Copies the offered options and appends each saved preference whose id is missing, giving
         * it the group id and name of the first offered option, or empty strings when none is
         * offered. Example: options [A, B] with extras [B, C] give [A, B, C], and C takes A's
         * group; a duplicate id in extras is appended once, because the lookup runs on the growing
         * merged list.
         */
        fun setupLambda55GenMergeOptionsFn(options: UTSArray<CategoryOption>, extras: UTSArray<AccountPreference>): UTSArray<CategoryOption> {
            val merged = options.slice()
            val first = if (options.length > 0) options[0] else null
            extras.forEach(fun(extra: AccountPreference) {
                if (merged.find(fun(o: CategoryOption): Boolean { return o.id == extra.id }) == null) {
                    merged.push(CategoryOption(extra.id, extra.name, first?.groupId ?: "", first?.groupName ?: ""))
                }
            })
            return merged
        }

        /**
         * Set by the image's error event; the row falls back to text until the next loadCover
         * resets it.
         */
        fun setupLambda55GenOnCoverErrorFn(coverFailed: Ref<Boolean>) {
            coverFailed.value = true
        }

        /**
         * Stores the raw input; trimming happens in canSave and save, so spaces stay visible while
         * typing.
         */
        fun setupLambda55GenOnNickInputFn(nickName: Ref<String>, event: UniInputEvent) {
            nickName.value = event.detail.value
        }

        /**
         * Every keystroke refilters pickerOptions by name.
         */
        fun setupLambda55GenOnPickerInputFn(pickerKeyword: Ref<String>, event: UniInputEvent) {
            pickerKeyword.value = event.detail.value
        }

        /**
         * The cover is fetched again when this page shows on return.
         */
        fun setupLambda55GenOpenCoverManagementFn() {
            navigateTo(NavigateToOptions(url = "/pages/actor/cover-management"))
        }

        /**
         * Ignored while saving or loading, so a draft is never built from lists that are about to
         * be replaced.
         */
        fun setupLambda55GenOpenPickerFn(saving: Ref<Boolean>, loading: Ref<Boolean>, pickerKey: Ref<String>, pickerDraft: Ref<UTSArray<String>>, selectedIds: KFunction1<String, UTSArray<String>>, pickerKeyword: Ref<String>, collapsedKeys: Ref<UTSArray<String>>, drawerOpen: Ref<Boolean>, kind: String) {
            if (saving.value || loading.value) {
                return
            }
            pickerKey.value = kind
            // The draft is a copy: toggles stay out of the group's list until confirm, and tapping
            // the mask instead drops them.
            pickerDraft.value = selectedIds(kind).slice()
            pickerKeyword.value = ""
            // Opening a group also expands it on the page, so its summary is visible after
            // confirm.
            collapsedKeys.value = collapsedKeys.value.filter(fun(k: String): Boolean { return k != kind })
            drawerOpen.value = true
        }

        /**
         * With an unknown kind no ref matches and the ids are dropped.
         */
        fun setupLambda55GenReplaceSelectedFn(topicIds: Ref<UTSArray<String>>, roleIds: Ref<UTSArray<String>>, styleIds: Ref<UTSArray<String>>, refusalIds: Ref<UTSArray<String>>, kind: String, ids: UTSArray<String>) {
            byKind(topicIds, roleIds, styleIds, refusalIds, kind)?.value = ids
        }

        /** The same ids, in any order. */
        fun `setup$lambda$55$gen_samePreferences_fn`(original: UTSArray<String>, next: UTSArray<AccountPreference>): Boolean {
            // Lists of different length differ at once. Example: original [a, b] and next [b, a]
            // count as the same.
            if (original.length != next.length) {
                return false
            }
            return next.every(fun(item: AccountPreference): Boolean { return original.includes(item.id) })
        }

        /** Sends the nickname only when changed (it then goes to audit) and the four lists. */
        fun `setup$lambda$55$gen_save_fn`(canSave: ComputedRef<Boolean>, nickName: Ref<String>, saving: Ref<Boolean>, originalNickName: Ref<String>, topicIds: Ref<UTSArray<String>>, roleIds: Ref<UTSArray<String>>, styleIds: Ref<UTSArray<String>>, refusalIds: Ref<UTSArray<String>>, goBack: KFunction<Unit>) {
            if (!canSave.value || saving.value) {
                return
            }
            // The trimmed nickname is both what gets compared and what gets sent.
            val nick = nickName.value.trim()
            // canSave already blocks a blank nickname, and this check refuses one as well.
            if (nick.length == 0) {
                toast("请输入昵称")
                return
            }
            // Only a changed nickname is sent; otherwise null takes its place in the request.
            val nickChanged = nick != originalNickName.value
            // saving disables the button and blocks openPicker and a second save until a callback
            // clears it.
            saving.value = true
            // All four lists are sent whole, including those that match the profile.
            saveActorPreferences(if (nickChanged) nick else null, topicIds.value, roleIds.value, styleIds.value, refusalIds.value, fun() {
                saving.value = false
                // The toast says whether the new name awaits audit, then the page goes back.
                toast(if (nickChanged) "已保存，昵称审核中" else "已保存")
                @Suppress("UNCHECKED_CAST")
                (goBack as () -> Unit)()
            }, fun(message: String) {
                // On failure the page stays with the edits, so the user can save again.
                saving.value = false
                toast(message)
            })
        }

        /**
         * Gives an empty list for an unknown key, so openPicker and selectedOptions always get an
         * array.
         */
        fun `setup$lambda$55$gen_selectedIds_fn`(topicIds: Ref<UTSArray<String>>, roleIds: Ref<UTSArray<String>>, styleIds: Ref<UTSArray<String>>, refusalIds: Ref<UTSArray<String>>, categoryId: String): UTSArray<String> {
            return byKind(topicIds, roleIds, styleIds, refusalIds, categoryId)?.value ?: _uA()
        }

        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$55$gen_selectedOptions_fn`(selectedIds: KFunction<UTSArray<String>>, groups: ComputedRef<UTSArray<PreferenceGroup__1>>, categoryId: String): UTSArray<CategoryOption> {
            // The ids come from the committed lists rather than the draft, so the summary changes
            // only after confirm.
            val ids = (selectedIds as (String) -> UTSArray<String>)(categoryId)
            // The result keeps the group's option order, not the order of selection; an id with no
            // matching option is not shown.
            val group = groups.value.find(fun(g: PreferenceGroup__1): Boolean { return g.key == categoryId }) ?: return _uA()
            return group.options.filter(fun(o: CategoryOption): Boolean { return ids.includes(o.id) })
        }

        /** "不限" stands alone; other options add up to the group's limit. */
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$55$gen_toggleDraft_fn`(unlimitedId: KFunction<String?>, pickerDraft: Ref<UTSArray<String>>, draftSelected: KFunction<Boolean>, pickerGroup: ComputedRef<PreferenceGroup__1?>, optionId: String) {
            // With no group open there is nothing to toggle.
            val group = pickerGroup.value ?: return
            val unlimited = (unlimitedId as () -> String?)()
            // Any selected option, 不限 included, is simply removed.
            if ((draftSelected as (String) -> Boolean)(optionId)) {
                pickerDraft.value = pickerDraft.value.filter(fun(id: String): Boolean { return id != optionId })
                return
            }
            // Picking 不限 replaces the whole draft.
            if (optionId == unlimited) {
                pickerDraft.value = _uA(optionId)
                return
            }
            // Any other pick first drops 不限, then checks the limit on what remains. Example: with
            // limit 3, draft [不限, a, b] becomes [a, b] and takes the pick; with [a, b, c] the pick
            // is refused with a toast and the draft is not reassigned.
            val next = pickerDraft.value.filter(fun(id: String): Boolean { return id != unlimited })
            if (next.length >= group.limit.toInt()) {
                toast("最多选择" + group.limit + "项")
                return
            }
            next.push(optionId)
            pickerDraft.value = next
        }

        /**
         * Each branch assigns a new array to collapsedKeys; a key already present always takes the
         * removal branch, so it is never added twice.
         */
        fun `setup$lambda$55$gen_toggleGroup_fn`(collapsedKeys: Ref<UTSArray<String>>, categoryId: String) {
            if (collapsedKeys.value.includes(categoryId)) {
                collapsedKeys.value = collapsedKeys.value.filter(fun(k: String): Boolean { return k != categoryId })
            } else {
                val next = collapsedKeys.value.slice()
                next.push(categoryId)
                collapsedKeys.value = next
            }
        }

        /**
         * Looks up the option named 不限 in the open group, then in the filtered list; with no group
         * open or no such option it returns null, and toggleDraft then treats every option alike.
         */
        fun `setup$lambda$55$gen_unlimitedId_fn`(pickerGroup: ComputedRef<PreferenceGroup__1?>, pickerOptions: ComputedRef<UTSArray<CategoryOption>>): String? {
            val group = pickerGroup.value ?: return null
            return (group.options.find(fun(o: CategoryOption): Boolean { return o.name == "不限" })
                ?: pickerOptions.value.find(fun(o: CategoryOption): Boolean { return o.name == "不限" }))?.id
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesActorPreferences) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorPreferences
            val loading = ref(false)
            val saving = ref(false)
            // A plain flag rather than a ref: the load callbacks read it and the render does not.
            val pageActive = BooleanRef().apply { element = true }
            // Starts from a profile parsed from an empty object, so canSave has lists to compare
            // against before any load finishes.
            val profile = ref(parseActorAccountProfile(UTSJSONObject()))
            val nickName = ref("")
            val originalNickName = ref("")
            val auditNickName = ref("")
            val nickNameAuditStatus = ref<Number>(0)
            val nickNameRejectReason = ref("")
            val topicIds = ref(_uA<String>())
            val roleIds = ref(_uA<String>())
            val styleIds = ref(_uA<String>())
            val refusalIds = ref(_uA<String>())
            val topicOptions = ref(_uA<CategoryOption>())
            val roleOptions = ref(_uA<CategoryOption>())
            val styleOptions = ref(_uA<CategoryOption>())
            val refusalOptions = ref(_uA<CategoryOption>())
            val coverUrl = ref("")
            val coverLoaded = ref(false)
            val coverFailed = ref(false)
            // Keys of groups whose summary is hidden; every group starts expanded.
            val collapsedKeys = ref(_uA<String>())
            val drawerOpen = ref(false)
            // Key of the group shown in the drawer; empty when none is open.
            val pickerKey = ref("")
            val pickerKeyword = ref("")
            val pickerDraft = ref(_uA<String>())
            // Rebuilds the four groups whenever an option list changes; options is indexed by the
            // position in KINDS, so both must keep the same order, and each limit comes from
            // preferenceCategoryLimit with the category type.
            val groups = computed(fun(): UTSArray<PreferenceGroup__1> {
                val options = _uA(topicOptions.value, roleOptions.value, styleOptions.value, refusalOptions.value)
                return KINDS.map(fun(kind: UTSArray<Any>, index: Number): PreferenceGroup__1 {
                    return PreferenceGroup__1(kind[0] as String, kind[2] as String, preferenceCategoryLimit(kind[1] as Number), options[index])
                })
            })
            val pickerGroup = computed(fun(): PreferenceGroup__1? {
                return groups.value.find(fun(g: PreferenceGroup__1): Boolean { return g.key == pickerKey.value })
            })
            // Filters by case-sensitive substring of the option name; an empty or blank keyword
            // shows every option.
            val pickerOptions = computed(fun(): UTSArray<CategoryOption> {
                val options = pickerGroup.value?.options ?: _uA()
                val keyword = pickerKeyword.value.trim()
                return if (keyword.length == 0) options else options.filter(fun(o: CategoryOption): Boolean { return o.name.contains(keyword) })
            })
            val samePreferences = SamePreferences.INSTANCE
            // False during a load or a save or with a blank nickname; otherwise true once the
            // trimmed name or any list differs from the profile, with order inside a list not
            // counting.
            val canSave = computed(fun(): Boolean {
                if (loading.value || saving.value || nickName.value.trim().length == 0) {
                    return false
                }
                val p = profile.value
                return nickName.value.trim() != originalNickName.value || !samePreferences(topicIds.value, p.topicPrefs) || !samePreferences(roleIds.value, p.roleTypePrefs) ||
                    !samePreferences(styleIds.value, p.styleTags) || !samePreferences(refusalIds.value, p.refusalPrefs)
            })

            // Each helper is built with the refs it needs, and the local wrapper functions supply
            // the function references that other helpers and the template take.
            val closePickerFn = GenPagesActorPreferencesSetupClosePicker(pickerKey, drawerOpen)
            fun gen_closePicker_fn() = closePickerFn()
            val closePicker = ::gen_closePicker_fn
            val replaceSelectedFn = GenPagesActorPreferencesSetupReplaceSelected(topicIds, roleIds, styleIds, refusalIds)
            fun gen_replaceSelected_fn(kind: String, ids: UTSArray<String>) = replaceSelectedFn(kind, ids)
            val confirmPicker = GenPagesActorPreferencesSetupConfirmPicker(::gen_replaceSelected_fn, pickerKey, pickerDraft, closePicker)
            val draftSelectedFn = GenPagesActorPreferencesSetupDraftSelected(pickerDraft)
            fun gen_draftSelected_fn(id: String) = draftSelectedFn(id)
            val draftSelected = ::gen_draftSelected_fn
            fun gen_goBack_fn() = GenPagesActorPreferencesSetupGoBack()
            val goBack = ::gen_goBack_fn
            val isCollapsed = GenPagesActorPreferencesSetupIsCollapsed(collapsedKeys)
            fun gen_mergeOptions_fn(options: UTSArray<CategoryOption>, extras: UTSArray<AccountPreference>) = GenPagesActorPreferencesSetupMergeOptions(options, extras)
            val load = GenPagesActorPreferencesSetupLoad(loading, pageActive, profile, nickName, auditNickName, originalNickName, topicIds, roleIds, styleIds, refusalIds,
                topicOptions, ::gen_mergeOptions_fn, roleOptions, styleOptions, refusalOptions, nickNameAuditStatus, nickNameRejectReason)
            val loadCover = GenPagesActorPreferencesSetupLoadCover(coverLoaded, coverFailed, coverUrl)
            val onCoverError = GenPagesActorPreferencesSetupOnCoverError(coverFailed)
            val onNickInput = GenPagesActorPreferencesSetupOnNickInput(nickName)
            val onPickerInput = GenPagesActorPreferencesSetupOnPickerInput(pickerKeyword)
            val openCoverManagement = GenPagesActorPreferencesSetupOpenCoverManagement
            val selectedIdsFn = SelectedIds(topicIds, roleIds, styleIds, refusalIds)
            fun gen_selectedIds_fn(categoryId: String) = selectedIdsFn(categoryId)
            val selectedIds = ::gen_selectedIds_fn
            val openPicker = GenPagesActorPreferencesSetupOpenPicker(saving, loading, pickerKey, pickerDraft, selectedIds, pickerKeyword, collapsedKeys, drawerOpen)
            val selectedOptions = SelectedOptions(selectedIds, groups)
            val unlimitedIdFn = PreferencesUnlimitedId(pickerGroup, pickerOptions)
            fun gen_unlimitedId_fn() = unlimitedIdFn()
            val toggleDraft = PreferencesToggleDraft(::gen_unlimitedId_fn, pickerDraft, draftSelected, pickerGroup)
            val toggleGroup = ToggleGroup(collapsedKeys)
            val save = Save(canSave, nickName, saving, originalNickName, topicIds, roleIds, styleIds, refusalIds, goBack)

            // The profile loads only until a nickname is held, so returning from cover management
            // keeps unsaved edits; the cover is fetched on every show.
            onShow(fun() {
                pageActive.element = true
                if (originalNickName.value.length == 0) {
                    load()
                }
                loadCover()
            })
            // While hidden, load failures stay silent and a late profile is not applied.
            onHide(fun() {
                pageActive.element = false
            })
            onUnload(fun() {
                pageActive.element = false
            })

            // Status 1 shows the name under audit and 3 the rejection reason; any other status
            // shows no line.
            fun auditText(): String {
                val status = unref(nickNameAuditStatus)
                if (numberEquals(status, 1)) return "昵称「" + unref(auditNickName) + "」审核中"
                if (numberEquals(status, 3)) return "昵称审核未通过：" + unref(nickNameRejectReason)
                return ""
            }
            // Tapping the mask closes without committing the draft; the panel's stop modifier
            // keeps taps inside it from reaching the mask.
            fun pickerView(): Any {
                val group = unref(pickerGroup)
                return _cE("view", _uM("key" to "picker", "class" to "picker-mask", "onClick" to closePicker), _uA(
                    _cE("view", _uM("class" to "picker-panel", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "picker-title"), _tD((group?.label ?: "") + "（最多" + (group?.limit ?: 0) + "项）"), 1),
                        _cE("input", _uM("class" to "field-input", "placeholder" to "搜索选项", "value" to unref(pickerKeyword), "onInput" to onPickerInput), null, 40, _uA("value", "onInput")),
                        _cE("view", _uM("class" to "options"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(pickerOptions), fun(option, _, __index, _): Any {
                                // Highlighting follows draft membership, so it shows unconfirmed
                                // toggles.
                                return _cE("text", _uM("key" to option.id, "class" to _nC(_uA("option", _uM("option-on" to unref(pickerDraft).includes(option.id)))),
                                    "onClick" to fun() { toggleDraft(option.id) }), _tD(option.name), 11, _uA("onClick"))
                            }), 128)
                        )),
                        _cE("text", _uM("class" to "picker-confirm", "onClick" to confirmPicker), "确定", 8, _uA("onClick"))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            }
            // The drawer is drawn after the scroll view, and only while drawerOpen is true.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to "偏好设置")),
                    _cE("scroll-view", _uM("class" to "body", "scroll-y" to true), _uA(
                        _cE("view", _uM("class" to "cover-row", "onClick" to openCoverManagement), _uA(
                            _cE("text", _uM("class" to "row-label"), "封面"),
                            if (unref(coverUrl).length > 0 && !unref(coverFailed)) {
                                // The image shows only with a URL and no failure; otherwise the
                                // text shows 加载中... until loadCover finishes, then 设置封面.
                                _cE("image", _uM("key" to 0, "class" to "cover-image", "src" to unref(coverUrl), "mode" to "aspectFill", "onError" to onCoverError), null, 8, _uA("src", "onError"))
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "row-value"), if (unref(coverLoaded)) "设置封面" else "加载中...")
                            }
                        ), 8, _uA("onClick")),
                        _cE("text", _uM("class" to "row-label"), "昵称"),
                        _cE("input", _uM("class" to "field-input", "placeholder" to "请输入昵称", "maxlength" to "20", "value" to unref(nickName), "onInput" to onNickInput), null, 40, _uA("value", "onInput")),
                        if (auditText().length > 0) _cE("text", _uM("key" to 0, "class" to "audit-text"), _tD(auditText()), 1) else _cC("v-if", true),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(groups), fun(group, _, __index, _): Any {
                            // The summary lists the committed selections in option order, joined
                            // with 、.
                            val names = selectedOptions(group.key).map(fun(o: CategoryOption): String { return o.name }).join("、")
                            return _cE("view", _uM("key" to group.key, "class" to "group"), _uA(
                                _cE("view", _uM("class" to "group-head"), _uA(
                                    _cE("text", _uM("class" to "row-label", "onClick" to fun() { toggleGroup(group.key) }), _tD(group.label), 9, _uA("onClick")),
                                    _cE("text", _uM("class" to "group-edit", "onClick" to fun() { openPicker(group.key) }), _tD("编辑" + group.label), 9, _uA("onClick"))
                                )),
                                if (!isCollapsed(group.key)) {
                                    // 未选择 appears when the group has nothing selected.
                                    _cE("text", _uM("key" to 0, "class" to "row-value"), _tD(if (names.length > 0) names else "未选择"), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128),
                        _cE("view", _uM("class" to _nC(_uA("primary-button", _uM("primary-button-disabled" to !unref(canSave)))), "onClick" to save), _uA(
                            _cE("text", _uM("class" to "primary-text"), if (unref(saving)) "保存中..." else "保存")
                        ), 10, _uA("onClick"))
                    )),
                    if (unref(drawerOpen)) pickerView() else _cC("v-if", true)
                ))
            }
        }
        /**
         * Built once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#000000")), "body" to _pS(_uM("flexGrow" to 1, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "cover-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#151515")), "cover-image" to _pS(_uM("width" to 48, "height" to 64, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "row-label" to _pS(_uM("marginTop" to 16, "color" to "#ffffff", "fontSize" to 14)), "row-value" to _pS(_uM("marginTop" to 6, "color" to "#8a8a8a", "fontSize" to 13)), "field-input" to _pS(_uM("marginTop" to 10, "height" to 44, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#151515", "color" to "#ffffff", "fontSize" to 14)), "audit-text" to _pS(_uM("marginTop" to 6, "color" to "#ff7701", "fontSize" to 12)), "group" to _pS(_uM("marginTop" to 8)), "group-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-end")), "group-edit" to _pS(_uM("color" to "#ff7701", "fontSize" to 12)), "primary-button" to _pS(_uM("marginTop" to 32, "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "primary-button-disabled" to _pS(_uM("opacity" to 0.5)), "primary-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "picker-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.6)")), "picker-panel" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "backgroundColor" to "#151515")), "picker-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "options" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "option" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "paddingLeft" to 12, "paddingRight" to 12, "height" to 30, "lineHeight" to "30px", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "#262626", "color" to "#ffffff", "fontSize" to 13)), "option-on" to _pS(_uM("backgroundColor" to "#ff7701")), "picker-confirm" to _pS(_uM("marginTop" to 16, "color" to "#ff7701", "fontSize" to 15, "textAlign" to "center")))
            }
        /**
         * The page declares no props, emits, injects or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
