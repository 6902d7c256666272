/*
 * Runs the actor and portrait-protection onboarding page. A computed phase, worked out from the
 * fetched onboarding state and the load mode, chooses which of the identity, material, sign and
 * done views the render function builds. The companion functions act on refs handed to them as
 * parameters, and setup creates those refs, so the page's state sits in one place. Loading the
 * state either opens the material page or loads what the current phase needs: protocols,
 * categories, the account profile and the price range. Identity photos are patched into fresh
 * arrays as they upload. Preference choices are edited as drafts in a drawer and are copied into
 * the selection only when the user confirms.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Joining as an actor (mode "actor") or for portrait protection (mode "protect"): identity (real
 * name, ID number, the two ID photos), then the material step, then, for actors, profile and
 * signing (nickname, price, schedule, the four preference groups, the sign protocols), then done.
 */
open class GenPagesActorOnboarding : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Starting value for the actorProfile ref, parsed from an empty JSON object.
         * gen_loadActorProfile_fn treats a non-empty phone as a sign that the profile was already
         * fetched.
         */
        private fun emptyProfile(): ActorAccountProfile = parseActorAccountProfile(io.dcloud.uts.UTSJSONObject())

        /**
         * Calls a no-argument function reference after casting it to a Kotlin function type. The
         * reference must really take no arguments; if it takes any, the cast fails with a
         * ClassCastException when this line runs.
         */
        @Suppress("UNCHECKED_CAST")
        private fun call(fn: KFunction<Unit>) = (fn as () -> Unit)()

        /**
         * Same cast-and-call as call, but for a reference that takes the one toast message string.
         */
        @Suppress("UNCHECKED_CAST")
        private fun fail(showFailure: KFunction<Unit>, message: String) = (showFailure as (String) -> Unit)(message)

        /** Changes one identity photo and hands the list back as a new array, so the page re-renders. */
        private fun patchPhoto(identityPhotos: Ref<UTSArray<IdentityPhoto>>, index: Number, change: (IdentityPhoto) -> Unit) {
            // slice copies the array, so assigning it back below gives the ref a new array, and
            // the change is seen even though the photo objects are changed in place.
            val list = identityPhotos.value.slice()
            // An out-of-range slot returns without changing anything. With the two default slots,
            // only 0 and 1 get through.
            if (index.toInt() < 0 || index.toInt() >= list.length.toInt()) {
                return
            }
            change(list[index])
            // Written back only after change has run, so one reactive update covers all the fields
            // set inside the callback.
            identityPhotos.value = list
        }

        /** Asks for the camera, lets the user pick the photo and uploads it; a failed upload empties the slot. */
        fun gen_chooseIdentityPhoto_fn(submitting: Ref<Boolean>, identityPhotos: Ref<UTSArray<IdentityPhoto>>, showFailure: KFunction<Unit>, index: String) {
            // The template passes the slot index as a string. Text that isn't a whole number, such
            // as "x", makes the tap do nothing.
            val slot = index.toIntOrNull() ?: return
            // Taps are ignored while a submission runs, for an unknown slot, and while that slot
            // is still uploading. The last rule means only one upload per slot is in flight, so
            // the callbacks below, which find the photo by slot, can't mix up two uploads.
            if (submitting.value || slot < 0 || slot >= identityPhotos.value.length.toInt() || identityPhotos.value[slot].uploading) {
                return
            }
            // The camera permission is checked before the picker opens, because sourceType below
            // allows the camera. If it is refused, a toast shows and the slot stays as it was.
            ensureIdentityCameraPermission(fun(granted: Boolean) {
                if (!granted) {
                    fail(showFailure, CAMERA_PERMISSION_REQUIRED_MESSAGE)
                    return
                }
                // One compressed image, from the album or the camera. Only the first temp path is
                // used.
                chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
                    val path = res.tempFilePaths[0]
                    // The local path is shown straight away. The old id is cleared, so the slot
                    // counts as not uploaded (canSubmitIdentity needs a non-empty id) until this
                    // upload finishes.
                    patchPhoto(identityPhotos, slot, fun(photo: IdentityPhoto) {
                        photo.path = path
                        photo.id = ""
                        photo.uploading = true
                        photo.progress = 0
                    })
                    // The progress, success and failure callbacks each patch the same captured
                    // slot. Success stores the server id and clears uploading, which is what lets
                    // canSubmitIdentity and genSubmitIdentity accept the slot.
                    uploadIdentityPhoto(path, fun(progress: Number) {
                        patchPhoto(identityPhotos, slot, fun(photo: IdentityPhoto) { photo.progress = progress })
                    }, fun(id: String) {
                        patchPhoto(identityPhotos, slot, fun(photo: IdentityPhoto) {
                            photo.id = id
                            photo.uploading = false
                        })
                    }, fun(message: String) {
                        // The path is cleared as well as the flags, so the slot shows its hint
                        // again rather than a picture that was never uploaded, and the server
                        // message is shown as a toast.
                        patchPhoto(identityPhotos, slot, fun(photo: IdentityPhoto) {
                            photo.path = ""
                            photo.uploading = false
                            photo.progress = 0
                        })
                        fail(showFailure, message)
                    })
                }, fail = fun(_: IMediaError) {
                    // Cancelled: the slot stays as it was.
                }))
            })
        }

        /**
         * Clears the picker key along with hiding the drawer. Any drafts stay in place but are
         * replaced by the next gen_openPreferencePicker_fn.
         */
        fun gen_closePicker_fn(pickerKey: Ref<String>, pickerOpen: Ref<Boolean>) {
            pickerOpen.value = false
            pickerKey.value = ""
        }

        /** Takes the four drafts over as the selection (type 1 topic, 2 role, 3 style, 4 refusal). */
        @Suppress("UNCHECKED_CAST")
        fun gen_confirmPicker_fn(replaceSelected: KFunction<Unit>, pickerDraftTopic: Ref<UTSArray<String>>, pickerDraftRole: Ref<UTSArray<String>>, pickerDraftStyle: Ref<UTSArray<String>>, pickerDraftRefusal: Ref<UTSArray<String>>, closePicker: KFunction<Unit>) {
            // replaceSelected is a two-argument reference (type, ids). The numbers 1 to 4 are the
            // same type keys that byType maps to topic, role, style and refusal.
            val replace = replaceSelected as (Number, UTSArray<String>) -> Unit
            // Each draft is copied with slice, so edits made to the drafts the next time the
            // drawer opens can't change the confirmed selection through a shared array.
            replace(1, pickerDraftTopic.value.slice())
            replace(2, pickerDraftRole.value.slice())
            replace(3, pickerDraftStyle.value.slice())
            replace(4, pickerDraftRefusal.value.slice())
            call(closePicker)
        }

        @Suppress("UNCHECKED_CAST")
        fun gen_draftSelected_fn(pickerDraftForType: KFunction<UTSArray<String>>, type: Number, value: String): Boolean {
            // True when the option id is in the draft list of that type. An unknown type gets an
            // empty list from gen_pickerDraftForType_fn, so the answer is false.
            return (pickerDraftForType as (Number) -> UTSArray<String>)(type).includes(value)
        }

        /** The options of the group of this type whose name holds the keyword. */
        fun gen_filteredOptionsForType_fn(preferenceGroups: Ref<UTSArray<PreferenceGroup>>, pickerKeyword: Ref<String>, type: Number): UTSArray<CategoryOption> {
            // A type with no loaded group, for example before gen_loadCategories_fn has finished,
            // gets no options.
            val group = preferenceGroups.value.find(fun(g: PreferenceGroup): Boolean { return numberEquals(g.type, type) }) ?: return _uA()
            // The keyword is trimmed, so a keyword of only spaces counts as empty and lists every
            // option of the group.
            val keyword = pickerKeyword.value.trim()
            if (keyword.length == 0) {
                return group.options
            }
            // A plain substring match on the option name, case-sensitive. For example, keyword "古"
            // keeps "古装" and drops "现代".
            return group.options.filter(fun(option: CategoryOption): Boolean { return option.name.contains(keyword) })
        }

        fun gen_goHome_fn() {
            // The done view's button goes to the home tab.
            openMainTab("home")
        }

        /** Fills the empty fields from the account profile: nickname, price (yuan) and the four preference lists. */
        fun gen_loadActorProfile_fn(actorProfileLoading: Ref<Boolean>, actorProfile: Ref<ActorAccountProfile>, nickName: Ref<String>, priceText: Ref<String>, selectedTopic: Ref<UTSArray<String>>, selectedRole: Ref<UTSArray<String>>, selectedStyle: Ref<UTSArray<String>>, selectedRefusal: Ref<UTSArray<String>>, force: Boolean) {
            // Skips the fetch while one is already running, and, unless force is set, once a
            // profile with a phone has been stored. The sign phase calls this with force false, so
            // showing the page again doesn't fetch it twice.
            if (actorProfileLoading.value || (!force && actorProfile.value.phone.length > 0)) {
                return
            }
            actorProfileLoading.value = true
            // The whole profile is stored, but the fields below are filled only where the user has
            // left them empty, so text typed before the fetch returns is kept.
            fetchActorAccountProfile(fun(profile: ActorAccountProfile) {
                actorProfileLoading.value = false
                actorProfile.value = profile
                if (nickName.value.length == 0) {
                    nickName.value = profile.nickName
                }
                // priceCents becomes a yuan string for the input. 5000 cents divides evenly,
                // giving "50"; 12345 cents gives 12345 / 100.0 = 123.45, giving "123.45". A price
                // of zero or less leaves the field empty.
                if (priceText.value.length == 0 && profile.priceCents.toDouble() > 0) {
                    val cents = profile.priceCents.toLong()
                    priceText.value = if (cents % 100 == 0L) "" + (cents / 100) else "" + (cents / 100.0)
                }
                // Only the ids of the profile preferences are kept, which matches the id lists the
                // picker and gen_selectedForType_fn work with.
                val ids = fun(list: UTSArray<AccountPreference>): UTSArray<String> {
                    return list.map(fun(p: AccountPreference): String { return p.id })
                }
                if (selectedTopic.value.length == 0) selectedTopic.value = ids(profile.topicPrefs)
                if (selectedRole.value.length == 0) selectedRole.value = ids(profile.roleTypePrefs)
                if (selectedStyle.value.length == 0) selectedStyle.value = ids(profile.styleTags)
                if (selectedRefusal.value.length == 0) selectedRefusal.value = ids(profile.refusalPrefs)
            }, fun(_: String) {
                // A failed fetch only clears the loading flag. No toast is shown, and the fields
                // keep whatever they held.
                actorProfileLoading.value = false
            })
        }

        /**
         * Each JSON group becomes a PreferenceGroup. A missing "type" becomes 0, which byType does
         * not map, so such a group's selections can't be stored. A failure is shown as a toast.
         */
        fun gen_loadCategories_fn(preferenceGroups: Ref<UTSArray<PreferenceGroup>>, showFailure: KFunction<Unit>) {
            fetchPreferenceCategories(fun(groups: UTSArray<io.dcloud.uts.UTSJSONObject>) {
                preferenceGroups.value = groups.map(fun(g: io.dcloud.uts.UTSJSONObject): PreferenceGroup {
                    return PreferenceGroup(g.getNumber("type") ?: 0, apiString(g, "label"), apiString(g, "description"), categoryOptionsOf(g))
                })
            }, fun(message: String) {
                fail(showFailure, message)
            })
        }

        /** The real-name and face authorisation and the privacy policy; a failed load just shows none. */
        fun gen_loadIdentityProtocols_fn(protocolLoading: Ref<Boolean>, identityProtocols: Ref<UTSArray<ProtocolItem>>) {
            // Only one protocol load at a time. A second call while one is running is dropped, not
            // queued.
            if (protocolLoading.value) {
                return
            }
            protocolLoading.value = true
            loadSystemProtocols(fun() {
                protocolLoading.value = false
                // Items without an id are left out, so the identity view shows the consent row
                // only when at least one of the two protocols came back with an id. No toast is
                // shown when both are missing.
                identityProtocols.value = _uA(getProtocol(PROTOCOL_AI_FACE_AUTH), getProtocol(PROTOCOL_PRIVACY)).filter(fun(item: ProtocolItem): Boolean {
                    return item.id.length > 0
                })
            })
        }

        /**
         * Loads what the current phase needs and nothing else. Identity fetches its protocols only
         * while none are held. Material and done load nothing here.
         */
        @Suppress("UNCHECKED_CAST")
        fun gen_loadPhaseResources_fn(phase: ComputedRef<String>, identityProtocols: Ref<UTSArray<ProtocolItem>>, loadIdentityProtocols: KFunction<Unit>, loadCategories: KFunction<Unit>, loadActorProfile: KFunction<Unit>, loadSignProtocols: KFunction<Unit>, priceRange: Ref<PriceRange>) {
            if (phase.value == "identity") {
                if (identityProtocols.value.length == 0) {
                    call(loadIdentityProtocols)
                }
            } else if (phase.value == "sign") {
                // Each time the sign phase loads, the categories, the profile (not forced), the
                // sign protocols and the price range are all requested again. The price range
                // replaces the starting 0–0 range only on success.
                call(loadCategories)
                (loadActorProfile as (Boolean) -> Unit)(false)
                call(loadSignProtocols)
                fetchPriceRange(fun(range: PriceRange) {
                    priceRange.value = range
                }, fun(message: String) {
                    genShowFailure(message)
                })
            }
        }

        /** The user agreement and the personal information list, which signing agrees to. */
        fun gen_loadSignProtocols_fn(signProtocolLoading: Ref<Boolean>, signProtocols: Ref<UTSArray<ProtocolItem>>, showFailure: KFunction<Unit>) {
            // Same single-flight guard as the identity protocols, using its own loading flag, so
            // the two loads don't block each other.
            if (signProtocolLoading.value) {
                return
            }
            signProtocolLoading.value = true
            loadSystemProtocols(fun() {
                signProtocolLoading.value = false
                signProtocols.value = _uA(getProtocol(PROTOCOL_TERMS), getProtocol(PROTOCOL_PERSONAL_INFO)).filter(fun(item: ProtocolItem): Boolean {
                    return item.id.length > 0
                })
                // Unlike the identity protocols, an empty result here shows a toast, because
                // genSubmitSign refuses to submit without sign protocols.
                if (signProtocols.value.length == 0) {
                    fail(showFailure, "签约协议加载失败，请稍后重试")
                }
            })
        }

        /** Reads the onboarding state; on reaching the material step the material page opens. */
        fun gen_loadState_fn(loading: Ref<Boolean>, errorMessage: Ref<String>, state: Ref<OnboardingState>, phase: ComputedRef<String>, openMaterial: KFunction<Unit>, loadPhaseResources: KFunction<Unit>) {
            // Clearing errorMessage here lets the root render go from the error view back to the
            // loading view during a retry.
            loading.value = true
            errorMessage.value = ""
            fetchOnboardingState(fun(next: OnboardingState) {
                loading.value = false
                // The phase is read before state is replaced. The material page opens only when
                // this load moves the page into the material phase, not when the page was already
                // there, as after coming back from the material page with review still pending.
                val before = phase.value
                state.value = next
                // For example, if identity was pending before and the new state is verified
                // without material, the phase goes from "identity" to "material" and openMaterial
                // runs. For any other outcome, the phase's resources are loaded instead.
                if (phase.value == "material" && before != "material") {
                    call(openMaterial)
                } else {
                    call(loadPhaseResources)
                }
            }, fun(message: String) {
                // The message is stored for the error view, whose retry button calls loadState
                // again.
                loading.value = false
                errorMessage.value = message
            })
        }

        /**
         * Tap handler for the picker panel. It does nothing; together with the "stop" modifier it
         * keeps taps inside the panel from reaching the mask, whose tap closes the drawer.
         */
        fun gen_noopPickerTap_fn() {}

        fun gen_onDirectCodeInput_fn(directCode: Ref<String>, event: UniInputEvent) {
            // The ID number is trimmed as it is typed, so its length check against 18 counts only
            // real characters.
            directCode.value = event.detail.value.trim()
        }

        fun gen_onDirectNameInput_fn(directName: Ref<String>, event: UniInputEvent) {
            // The name is stored as typed. The checks and the submission trim it themselves.
            directName.value = event.detail.value
        }

        fun gen_onNickNameInput_fn(nickName: Ref<String>, event: UniInputEvent) {
            nickName.value = event.detail.value
        }

        fun gen_onPickerInput_fn(pickerKeyword: Ref<String>, event: UniInputEvent) {
            pickerKeyword.value = event.detail.value
        }

        fun gen_onPriceInput_fn(priceText: Ref<String>, event: UniInputEvent) {
            priceText.value = event.detail.value.trim()
        }

        fun gen_openMaterial_fn() {
            // The flag is written to storage before the material page opens, so that page can tell
            // it was reached from onboarding.
            setStorageSync("actorMaterialEntryFromOnboarding", true)
            navigateTo(NavigateToOptions(url = "/pages/actor/material"))
        }

        /** Opens the drawer with the current selection as the drafts. */
        fun gen_openPreferencePicker_fn(preferenceGroups: Ref<UTSArray<PreferenceGroup>>, showFailure: KFunction<Unit>, pickerKey: Ref<String>, pickerDraftTopic: Ref<UTSArray<String>>, selectedTopic: Ref<UTSArray<String>>, pickerDraftRole: Ref<UTSArray<String>>, selectedRole: Ref<UTSArray<String>>, pickerDraftStyle: Ref<UTSArray<String>>, selectedStyle: Ref<UTSArray<String>>, pickerDraftRefusal: Ref<UTSArray<String>>, selectedRefusal: Ref<UTSArray<String>>, pickerKeyword: Ref<String>, pickerOpen: Ref<Boolean>) {
            // The drawer needs the groups to draw its options. Until gen_loadCategories_fn has
            // filled them, a toast shows and the drawer stays shut.
            if (preferenceGroups.value.length == 0) {
                fail(showFailure, "偏好选项加载中，请稍后")
                return
            }
            pickerKey.value = "preferences"
            // The drafts start as copies of the current selection. Toggles change only these
            // copies, so closing the drawer by its mask throws the changes away.
            pickerDraftTopic.value = selectedTopic.value.slice()
            pickerDraftRole.value = selectedRole.value.slice()
            pickerDraftStyle.value = selectedStyle.value.slice()
            pickerDraftRefusal.value = selectedRefusal.value.slice()
            // Each opening starts with no search keyword, so every option is listed.
            pickerKeyword.value = ""
            pickerOpen.value = true
        }

        fun gen_openProtocol_fn(showFailure: KFunction<Unit>, item: ProtocolItem) {
            // A protocol without a URL can't be shown, so a toast appears instead of navigating.
            if (item.url.length == 0) {
                fail(showFailure, "协议暂不可用，请稍后重试")
                return
            }
            // Name and URL are both percent-encoded, so a URL with its own ? or & stays one query
            // value for the webview page.
            navigateTo(NavigateToOptions(url = "/pages/common/webview?name=" + encodeURIComponent(item.name) + "&url=" + encodeURIComponent(item.url)))
        }

        private fun byType(topic: Ref<UTSArray<String>>, role: Ref<UTSArray<String>>, style: Ref<UTSArray<String>>, refusal: Ref<UTSArray<String>>, type: Number): Ref<UTSArray<String>>? {
            // The one mapping from type number to list: 1 topic, 2 role, 3 style, 4 refusal. Any
            // other number gives null, which the callers turn into an empty list or a write that
            // does nothing.
            return when (type.toInt()) {
                1 -> topic
                2 -> role
                3 -> style
                4 -> refusal
                else -> null
            }
        }

        fun gen_pickerDraftForType_fn(pickerDraftTopic: Ref<UTSArray<String>>, pickerDraftRole: Ref<UTSArray<String>>, pickerDraftStyle: Ref<UTSArray<String>>, pickerDraftRefusal: Ref<UTSArray<String>>, type: Number): UTSArray<String> {
            // The draft list of the type. An unmapped type gives a new empty array, so any change
            // to it is lost.
            return byType(pickerDraftTopic, pickerDraftRole, pickerDraftStyle, pickerDraftRefusal, type)?.value ?: _uA()
        }

        /** "不限" on its own, then the other options of the type. */
        @Suppress("UNCHECKED_CAST")
        fun gen_pickerOptionGroupsFor_fn(filteredOptionsForType: KFunction<UTSArray<CategoryOption>>, type: Number): UTSArray<PickerOptionGroup> {
            // The options of the type after the keyword filter, so a search can empty either
            // group.
            val options = (filteredOptionsForType as (Number) -> UTSArray<CategoryOption>)(type)
            val groups = _uA<PickerOptionGroup>()
            // "不限" is split off to get a group of its own. Every other option goes in a second
            // group, labelled by the groupName of its first option.
            val unlimited = options.filter(fun(o: CategoryOption): Boolean { return o.name == "不限" })
            val rest = options.filter(fun(o: CategoryOption): Boolean { return o.name != "不限" })
            if (unlimited.length > 0) {
                groups.push(PickerOptionGroup("unlimited-" + type, "", unlimited))
            }
            if (rest.length > 0) {
                // For example, type 2 with options 不限, A and B gives two groups: "unlimited-2"
                // holding 不限, and "options-2" holding A and B under A's groupName. Keys include
                // the type so they stay unique across the drawer.
                groups.push(PickerOptionGroup("options-" + type, rest[0].groupName, rest))
            }
            return groups
        }

        fun gen_replacePickerDraft_fn(pickerDraftTopic: Ref<UTSArray<String>>, pickerDraftRole: Ref<UTSArray<String>>, pickerDraftStyle: Ref<UTSArray<String>>, pickerDraftRefusal: Ref<UTSArray<String>>, type: Number, value: UTSArray<String>) {
            // Replaces the whole draft list, which is what triggers reactivity. Writes to an
            // unmapped type are dropped by the safe call.
            byType(pickerDraftTopic, pickerDraftRole, pickerDraftStyle, pickerDraftRefusal, type)?.value = value
        }

        fun gen_replaceSelected_fn(selectedTopic: Ref<UTSArray<String>>, selectedRole: Ref<UTSArray<String>>, selectedStyle: Ref<UTSArray<String>>, selectedRefusal: Ref<UTSArray<String>>, type: Number, value: UTSArray<String>) {
            byType(selectedTopic, selectedRole, selectedStyle, selectedRefusal, type)?.value = value
        }

        fun gen_resetPicker_fn(pickerDraftTopic: Ref<UTSArray<String>>, pickerDraftRole: Ref<UTSArray<String>>, pickerDraftStyle: Ref<UTSArray<String>>, pickerDraftRefusal: Ref<UTSArray<String>>) {
            // Clears every type's drafts, not only the one in view. The selection stays until the
            // user confirms.
            pickerDraftTopic.value = _uA()
            pickerDraftRole.value = _uA()
            pickerDraftStyle.value = _uA()
            pickerDraftRefusal.value = _uA()
        }

        fun gen_selectedForType_fn(selectedTopic: Ref<UTSArray<String>>, selectedRole: Ref<UTSArray<String>>, selectedStyle: Ref<UTSArray<String>>, selectedRefusal: Ref<UTSArray<String>>, type: Number): UTSArray<String> {
            // The confirmed list of the type, read by the sign view's summary through
            // genSelectedProfileOptions.
            return byType(selectedTopic, selectedRole, selectedStyle, selectedRefusal, type)?.value ?: _uA()
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesActorOnboarding) -> Any? = fun(__props): Any? {
            // Builds the page: it creates every ref, ties the companion logic to them, registers
            // the lifecycle hooks and returns the render function. The computed values below read
            // these refs and update when they change.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActorOnboarding
            // Stays "actor" unless onLoad finds mode=protect in the page options.
            val mode = ref("actor")
            val loading = ref(true)
            val errorMessage = ref("")
            // Unverified at first, which makes the phase "identity", but the loading view covers
            // it until the real state arrives.
            val state = ref(OnboardingState(verify = 0, verifyStatus = 0))
            val submitting = ref(false)
            // Set only by a successful sign submission. It makes the render show the done view
            // without reading the state again.
            val submittedComplete = ref(false)
            // Filled from the window info in onLoad. The starting values cover the time before
            // that.
            val layoutWidth = ref<Number>(375)
            val safeBottom = ref<Number>(0)
            val directName = ref("")
            val directCode = ref("")
            // Two slots, front and back of the ID card, each starting with no path, no id and zero
            // progress. The slot index is what chooseIdentityPhoto and patchPhoto use.
            val identityPhotos = ref(_uA(
                IdentityPhoto("front", "身份证人像面", "拍摄或上传身份证人像面", "", "", progress = 0),
                IdentityPhoto("back", "身份证国徽面", "拍摄或上传身份证国徽面", "", "", progress = 0)
            ))
            val identityProtocols = ref(_uA<ProtocolItem>())
            val protocolLoading = ref(false)
            val nickName = ref("")
            val priceText = ref("")
            // 1 means open for work and 0 means not. The sign view's row switches between the two.
            val onSchedule = ref<Number>(1)
            // 0–0 until fetchPriceRange replies. While it holds, only a price of exactly 0 passes
            // genSubmitSign's range check.
            val priceRange = ref(PriceRange(0, 0))
            // Given a real value by gen_loadActorProfile_fn. Its phone field tells that loader
            // whether a fetch has already been done.
            val actorProfile = ref(emptyProfile())
            val actorProfileLoading = ref(false)
            val preferenceGroups = ref(_uA<PreferenceGroup>())
            val selectedTopic = ref(_uA<String>())
            val selectedRole = ref(_uA<String>())
            val selectedStyle = ref(_uA<String>())
            val selectedRefusal = ref(_uA<String>())
            // Working copies used only while the drawer is open. They are confirmed into the
            // selected lists or thrown away.
            val pickerDraftTopic = ref(_uA<String>())
            val pickerDraftRole = ref(_uA<String>())
            val pickerDraftStyle = ref(_uA<String>())
            val pickerDraftRefusal = ref(_uA<String>())
            // Set to "preferences" when the drawer opens and cleared when it closes.
            val pickerKey = ref("")
            val pickerKeyword = ref("")
            val pickerOpen = ref(false)
            val signProtocols = ref(_uA<ProtocolItem>())
            val signProtocolLoading = ref(false)
            val signAgreed = ref(false)
            // Any environment whose key isn't "prod" counts here. Then identity can be submitted
            // without uploaded photos.
            val isDev = computed(fun(): Boolean {
                return getApiEnvironment().key != "prod"
            })
            // identity, material, sign, done; portrait protection ends after the material step.
            val phase = computed(fun(): String {
                // Steps are checked in order. For example, a verified state without material is
                // "material". Verified with material becomes "done" in protect mode or once
                // signed, and "sign" otherwise.
                val s = state.value
                if (!s.isVerified) {
                    return "identity"
                }
                if (!s.hasMaterial) {
                    return "material"
                }
                if (mode.value == "protect" || s.signed) {
                    return "done"
                }
                return "sign"
            })
            val canSubmitIdentity = computed(fun(): Boolean {
                // Enables the submit button when a name and an 18-character ID number are given
                // and, outside dev, both photos have an id and neither is uploading. For example,
                // 17 characters keep it disabled.
                return !submitting.value && directName.value.trim().length > 0 && directCode.value.length == 18 &&
                    (isDev.value || identityPhotos.value.every(fun(p: IdentityPhoto): Boolean { return p.id.length > 0 && !p.uploading }))
            })
            val canSubmitSign = computed(fun(): Boolean {
                // Needs agreement, loaded sign protocols, a nickname, a price text and at least
                // one topic, role and style. Refusal is optional, and the price range is checked
                // only in genSubmitSign.
                return !submitting.value && !signProtocolLoading.value && signAgreed.value && nickName.value.trim().length > 0 && priceText.value.length > 0 &&
                    selectedTopic.value.length > 0 && selectedRole.value.length > 0 && selectedStyle.value.length > 0
            })

            // Local functions are wrapped as references (::name) so they can be passed where a
            // KFunction is expected. The companion functions call them through the casts in call
            // and fail.
            fun gen_showFailure_fn(title: String) = genShowFailure(title)
            val showFailure = ::gen_showFailure_fn
            val chooseIdentityPhoto = ChooseIdentityPhotoHandler(submitting, identityPhotos, showFailure)
            val closePickerFn = ClosePickerHandler(pickerKey, pickerOpen)
            fun gen_closePicker_fn() = closePickerFn()
            val closePicker = ::gen_closePicker_fn
            val pickerDraftForTypeFn = PickerDraftForType(pickerDraftTopic, pickerDraftRole, pickerDraftStyle, pickerDraftRefusal)
            fun gen_pickerDraftForType_fn(type: Number) = pickerDraftForTypeFn(type)
            val pickerDraftForType = ::gen_pickerDraftForType_fn
            val draftSelected = DraftSelectedHandler(pickerDraftForType)
            val replacePickerDraft = ReplacePickerDraft(pickerDraftTopic, pickerDraftRole, pickerDraftStyle, pickerDraftRefusal)
            val replaceSelectedFn = ReplaceSelected(selectedTopic, selectedRole, selectedStyle, selectedRefusal)
            fun gen_replaceSelected_fn(type: Number, value: UTSArray<String>) = replaceSelectedFn(type, value)
            val replaceSelected = ::gen_replaceSelected_fn
            val selectedForType = SelectedForType(selectedTopic, selectedRole, selectedStyle, selectedRefusal)
            val confirmPicker = ConfirmPickerHandler(replaceSelected, pickerDraftTopic, pickerDraftRole, pickerDraftStyle, pickerDraftRefusal, closePicker)
            val resetPicker = ResetPicker(pickerDraftTopic, pickerDraftRole, pickerDraftStyle, pickerDraftRefusal)
            val filteredOptionsForTypeFn = FilteredOptionsForTypeHandler(preferenceGroups, pickerKeyword)
            fun gen_filteredOptionsForType_fn(type: Number) = filteredOptionsForTypeFn(type)
            val pickerOptionGroupsFor = PickerOptionGroupsFor(::gen_filteredOptionsForType_fn)
            val unlimitedId = UnlimitedId(preferenceGroups)
            val toggleDraft = ToggleDraft(pickerDraftForTypeFn, unlimitedId, replacePickerDraft, draftSelected, showFailure)
            val selectedProfileOptions = SelectedProfileOptions(preferenceGroups, selectedForType)
            val openPreferencePicker = OpenPreferencePicker(preferenceGroups, showFailure, pickerKey, pickerDraftTopic, selectedTopic, pickerDraftRole, selectedRole,
                pickerDraftStyle, selectedStyle, pickerDraftRefusal, selectedRefusal, pickerKeyword, pickerOpen)
            val openProtocol = OpenProtocol(showFailure)
            val goHome = GoHomeHandler
            val noopPickerTap = NoopPickerTapHandler
            val onDirectNameInput = OnDirectNameInput(directName)
            val onDirectCodeInput = OnDirectCodeInputHandler(directCode)
            val onNickNameInput = OnNickNameInput(nickName)
            val onPriceInput = OnPriceInput(priceText)
            val onPickerInput = OnPickerInput(pickerKeyword)
            fun gen_openMaterial_fn() = OnOpenMaterial()
            val openMaterial = ::gen_openMaterial_fn
            val loadIdentityProtocolsFn = LoadIdentityProtocolsHandler(protocolLoading, identityProtocols)
            fun gen_loadIdentityProtocols_fn() = loadIdentityProtocolsFn()
            val loadCategoriesFn = LoadCategoriesHandler(preferenceGroups, showFailure)
            fun gen_loadCategories_fn() = loadCategoriesFn()
            val loadActorProfileFn = LoadActorProfileHandler(actorProfileLoading, actorProfile, nickName, priceText, selectedTopic, selectedRole, selectedStyle, selectedRefusal)
            fun gen_loadActorProfile_fn(force: Boolean) = loadActorProfileFn(force)
            val loadSignProtocolsFn = LoadSignProtocolsHandler(signProtocolLoading, signProtocols, showFailure)
            fun gen_loadSignProtocols_fn() = loadSignProtocolsFn()
            // Chain of loaders: loadState passes control to the phase loader, which calls the
            // identity or sign loaders by reference. The profile loader's reference takes the
            // force flag.
            val loadPhaseResourcesFn = LoadPhaseResourcesHandler(phase, identityProtocols, ::gen_loadIdentityProtocols_fn, ::gen_loadCategories_fn,
                ::gen_loadActorProfile_fn, ::gen_loadSignProtocols_fn, priceRange)
            fun gen_loadPhaseResources_fn() = loadPhaseResourcesFn()
            // loadState is called from onLoad, from onShow after the first show, from the error
            // retry button and after a successful identity submission.
            val loadState = LoadStateHandler(loading, errorMessage, state, phase, openMaterial, ::gen_loadPhaseResources_fn)
            val submitIdentity = SubmitIdentity(canSubmitIdentity, isDev, directName, directCode, showFailure, identityPhotos, submitting, identityProtocols, mode,
                submittedComplete, loadState)
            val submitSign = SubmitSign(canSubmitSign, signProtocolLoading, signProtocols, showFailure, signAgreed, priceRange, priceText, submitting, nickName,
                onSchedule, selectedTopic, selectedRole, selectedStyle, selectedRefusal, submittedComplete)
            val updateWindowLayout = UpdateWindowLayout(layoutWidth, safeBottom)

            onLoad(fun(options: OnLoadOptions) {
                // Any mode other than "protect", or no mode at all, means the actor flow. The
                // layout is measured before the first state load.
                mode.value = if (options["mode"] == "protect") "protect" else "actor"
                updateWindowLayout()
                loadState()
            })
            // Shown again, as back from the material page: the step may be done, so the state is read anew.
            var shownBefore = false
            // The first onShow comes with the first load, which onLoad already covers. Later
            // shows, such as coming back from the material page, read the state again because the
            // material step may have changed.
            onShow(fun() {
                if (shownBefore) {
                    loadState()
                }
                shownBefore = true
            })

            // Draws one tappable link per protocol, keyed by id. A tap goes through openProtocol,
            // which toasts when the item has no URL.
            fun protocolLinks(items: UTSArray<ProtocolItem>): Any {
                return _cE(Fragment, null, RenderHelpers.renderList(items, fun(item, _, __index, _): Any {
                    return _cE("text", _uM("key" to item.id, "class" to "protocol-link", "onClick" to fun() { openProtocol(item) }), _tD("《" + item.name + "》"), 9, _uA("onClick"))
                }), 128)
            }
            // A disabled button only looks faded. It still calls onClick, so each submit function
            // runs its own checks and shows a toast saying what is missing.
            fun button(label: String, enabled: Boolean, onClick: () -> Unit): Any {
                return _cE("view", _uM("class" to _nC(_uA("primary-button", _uM("primary-button-disabled" to !enabled))), "onClick" to onClick), _uA(
                    _cE("text", _uM("class" to "primary-text"), label)
                ), 10, _uA("onClick"))
            }
            fun identityView(): Any {
                return _cE("view", _uM("key" to "identity", "class" to "section"), _uA(
                    _cE("text", _uM("class" to "section-title"), "实名认证"),
                    _cE("text", _uM("class" to "section-desc"), if (unref(mode) == "protect") "完成实名认证，开启肖像保护" else "完成实名认证，成为数字演员"),
                    _cE("input", _uM("class" to "field-input", "placeholder" to "请输入真实姓名", "value" to unref(directName), "onInput" to onDirectNameInput), null, 40, _uA("value", "onInput")),
                    _cE("input", _uM("class" to "field-input", "placeholder" to "请输入身份证号", "maxlength" to "18", "value" to unref(directCode), "onInput" to onDirectCodeInput), null, 40, _uA("value", "onInput")),
                    _cE("view", _uM("class" to "photo-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(identityPhotos), fun(photo, index, __index, _): Any {
                            // Uploading shows the progress, such as "上传中 40%". After that, an id
                            // shows as uploaded, and otherwise the slot's hint is shown.
                            val status = if (photo.uploading) "上传中 " + photo.progress + "%" else if (photo.id.length > 0) "已上传" else photo.hint
                            // The index goes in as a string, matching gen_chooseIdentityPhoto_fn's
                            // String parameter.
                            return _cE("view", _uM("key" to photo.key, "class" to "photo-slot", "onClick" to fun() { chooseIdentityPhoto("" + index) }), _uA(
                                _cE("text", _uM("class" to "photo-label"), _tD(photo.label), 1),
                                _cE("text", _uM("class" to "photo-status"), _tD(status), 1)
                            ), 8, _uA("onClick"))
                        }), 128)
                    )),
                    if (unref(identityProtocols).length > 0) {
                        // The consent line appears only when at least one identity protocol
                        // loaded. Submitting doesn't require it.
                        _cE("view", _uM("key" to 0, "class" to "protocol-row"), _uA(_cE("text", _uM("class" to "protocol-text"), "提交即表示同意"), protocolLinks(unref(identityProtocols))))
                    } else {
                        _cC("v-if", true)
                    },
                    button(if (unref(submitting)) "提交中..." else "提交认证", unref(canSubmitIdentity), submitIdentity)
                ))
            }
            // The button opens the material page directly. Coming back triggers onShow, which
            // reads the state again.
            fun materialView(): Any {
                return _cE("view", _uM("key" to "material", "class" to "section"), _uA(
                    _cE("text", _uM("class" to "section-title"), "上传形象素材"),
                    _cE("text", _uM("class" to "section-desc"), "上传正面、左侧面、右侧面肖像，审核通过后继续"),
                    button("去上传素材", true, OnOpenMaterial)
                ))
            }
            // Tapping the schedule row switches onSchedule between 1 and 0. Both the box and the
            // text next to it switch signAgreed.
            fun signView(): Any {
                // Read once per render for the hint. Before fetchPriceRange answers, it shows 0-0.
                val range = unref(priceRange)
                return _cE("view", _uM("key" to "sign", "class" to "section"), _uA(
                    _cE("text", _uM("class" to "section-title"), "完善资料并签约"),
                    _cE("input", _uM("class" to "field-input", "placeholder" to "请输入昵称", "maxlength" to "20", "value" to unref(nickName), "onInput" to onNickNameInput), null, 40, _uA("value", "onInput")),
                    _cE("input", _uM("class" to "field-input", "type" to "digit", "placeholder" to "请输入出演报价（元）", "value" to unref(priceText), "onInput" to onPriceInput), null, 40, _uA("value", "onInput")),
                    _cE("text", _uM("class" to "field-hint"), _tD("报价范围 " + range.min + "-" + range.max + " 元"), 1),
                    _cE("view", _uM("class" to "row", "onClick" to fun() { onSchedule.value = if (numberEquals(onSchedule.value, 1)) 0 else 1 }), _uA(
                        _cE("text", _uM("class" to "row-label"), "档期"),
                        _cE("text", _uM("class" to "row-value"), if (numberEquals(unref(onSchedule), 1)) "可接戏" else "暂不接戏")
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "row", "onClick" to openPreferencePicker), _uA(
                        _cE("text", _uM("class" to "row-label"), "偏好设置"),
                        _cE("view", _uM("class" to "pref-summary"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(preferenceGroups), fun(group, _, __index, _): Any {
                                // Joins the selected option names of each group for the summary. A
                                // group with nothing selected shows a prompt to choose.
                                val names = selectedProfileOptions(group.type).map(fun(o: CategoryOption): String { return o.name }).join("、")
                                return _cE("text", _uM("key" to group.type, "class" to "row-value"), _tD(group.label + "：" + (if (names.length > 0) names else "请选择")), 1)
                            }), 128)
                        ))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "protocol-row"), _uA(
                        _cE("text", _uM("class" to _nC(_uA("agree-box", _uM("agree-box-on" to unref(signAgreed)))), "onClick" to fun() { signAgreed.value = !signAgreed.value }), if (unref(signAgreed)) "☑" else "☐", 10, _uA("onClick")),
                        _cE("text", _uM("class" to "protocol-text", "onClick" to fun() { signAgreed.value = !signAgreed.value }), "我已阅读并同意", 8, _uA("onClick")),
                        protocolLinks(unref(signProtocols))
                    )),
                    button(if (unref(submitting)) "提交中..." else "提交签约", unref(canSubmitSign), submitSign)
                ))
            }
            fun doneView(): Any {
                return _cE("view", _uM("key" to "done", "class" to "section"), _uA(
                    _cE("text", _uM("class" to "section-title"), if (unref(mode) == "protect") "肖像保护已开启" else "入驻申请已提交"),
                    _cE("text", _uM("class" to "section-desc"), "我们会尽快完成审核，结果将通过消息通知你"),
                    button("返回首页", true, goHome)
                ))
            }
            fun pickerView(): Any {
                // A tap on the dark mask closes the drawer and drops the drafts. The panel stops
                // its own taps with "stop" so only taps outside it close the drawer.
                return _cE("view", _uM("key" to "picker", "class" to "picker-mask", "onClick" to closePicker), _uA(
                    _cE("view", _uM("class" to "picker-panel", "onClick" to withModifiers(noopPickerTap, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "picker-title"), "选择偏好"),
                        _cE("input", _uM("class" to "field-input", "placeholder" to "搜索偏好", "value" to unref(pickerKeyword), "onInput" to onPickerInput), null, 40, _uA("value", "onInput")),
                        _cE("scroll-view", _uM("class" to "picker-scroll", "scroll-y" to true), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(preferenceGroups), fun(group, _, __index, _): Any {
                                return _cE("view", _uM("key" to group.type, "class" to "picker-group"), _uA(
                                    _cE("text", _uM("class" to "picker-group-label"), _tD(group.label), 1),
                                    _cE(Fragment, null, RenderHelpers.renderList(pickerOptionGroupsFor(group.type), fun(optionGroup, _, __index, _): Any {
                                        return _cE("view", _uM("key" to optionGroup.key, "class" to "picker-options"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(optionGroup.options, fun(option, _, __index, _): Any {
                                                // Options are highlighted from the drafts, not the
                                                // selection, so a toggle shows at once, before the
                                                // user confirms.
                                                return _cE("text", _uM("key" to option.id, "class" to _nC(_uA("picker-option", _uM("picker-option-on" to draftSelected(group.type, option.id)))),
                                                    "onClick" to fun() { toggleDraft(group.type, option.id) }), _tD(option.name), 11, _uA("onClick"))
                                            }), 128)
                                        ))
                                    }), 128)
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "picker-actions"), _uA(
                            _cE("text", _uM("class" to "picker-reset", "onClick" to resetPicker), "重置", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "picker-confirm", "onClick" to confirmPicker), "确定", 8, _uA("onClick"))
                        ))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            }
            // The branches are tried in order: loading, then an error, then done, whether reached
            // by a sign submission or by the fetched state, then the phase views. The picker is
            // drawn over all of them when open.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenComponentsPageNavBarClass), _uM("title" to if (unref(mode) == "protect") "肖像保护" else "演员入驻")),
                    if (unref(loading)) {
                        _cE("view", _uM("key" to 0, "class" to "state"), _uA(_cE("text", _uM("class" to "state-text"), "正在加载...")))
                    } else if (unref(errorMessage).length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "state"), _uA(
                            _cE("text", _uM("class" to "state-text"), _tD(unref(errorMessage)), 1),
                            button("重新加载", true, loadState)
                        ))
                    } else if (unref(submittedComplete) || unref(phase) == "done") {
                        // submittedComplete is checked along with the phase, because a finished
                        // sign submission doesn't reload the state.
                        doneView()
                    } else if (unref(phase) == "identity") {
                        identityView()
                    } else if (unref(phase) == "material") {
                        materialView()
                    } else {
                        signView()
                    },
                    if (unref(pickerOpen)) pickerView() else _cC("v-if", true)
                ))
            }
        }
        /**
         * Normalised once, on first use, from the style table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#000000")), "state" to _pS(_uM("height" to 300, "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "rgba(255,255,255,0.35)", "fontSize" to 13)), "section" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "section-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 20, "fontWeight" to 600)), "section-desc" to _pS(_uM("marginTop" to 6, "color" to "#8a8a8a", "fontSize" to 13)), "field-input" to _pS(_uM("marginTop" to 16, "height" to 44, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#151515", "color" to "#ffffff", "fontSize" to 14)), "field-hint" to _pS(_uM("marginTop" to 6, "color" to "#8a8a8a", "fontSize" to 12)), "photo-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 16)), "photo-slot" to _pS(_uM("width" to "48%", "height" to 110, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#151515")), "photo-label" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "photo-status" to _pS(_uM("marginTop" to 6, "color" to "#8a8a8a", "fontSize" to 12)), "protocol-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginTop" to 16)), "protocol-text" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 12)), "protocol-link" to _pS(_uM("color" to "#ff7701", "fontSize" to 12)), "agree-box" to _pS(_uM("marginRight" to 4, "color" to "#8a8a8a", "fontSize" to 14)), "agree-box-on" to _pS(_uM("color" to "#ff7701")), "primary-button" to _pS(_uM("marginTop" to 24, "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ff7701")), "primary-button-disabled" to _pS(_uM("opacity" to 0.5)), "primary-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 500)), "row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 16, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#151515")), "row-label" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "row-value" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 13)), "pref-summary" to _pS(_uM("alignItems" to "flex-end")), "picker-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end", "backgroundColor" to "rgba(0,0,0,0.6)")), "picker-panel" to _pS(_uM("maxHeight" to "80%", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "backgroundColor" to "#151515")), "picker-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 16, "fontWeight" to 600)), "picker-scroll" to _pS(_uM("maxHeight" to 400)), "picker-group" to _pS(_uM("marginTop" to 12)), "picker-group-label" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "picker-options" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "picker-option" to _pS(_uM("marginTop" to 8, "marginRight" to 8, "paddingLeft" to 12, "paddingRight" to 12, "height" to 30, "lineHeight" to "30px", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundColor" to "#262626", "color" to "#ffffff", "fontSize" to 13)), "picker-option-on" to _pS(_uM("backgroundColor" to "#ff7701")), "picker-actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 16)), "picker-reset" to _pS(_uM("color" to "#8a8a8a", "fontSize" to 15)), "picker-confirm" to _pS(_uM("color" to "#ff7701", "fontSize" to 15)))
            }
        /**
         * Component options read from the companion: no inject, emits, props or child components
         * are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Every failure message in this page goes through this toast, with no icon.
 */
fun genShowFailure(title: String) {
    showToast(ShowToastOptions(title = title, icon = "none"))
}

/** The options of this type the actor has selected, in the group's order. */
fun genSelectedProfileOptions(preferenceGroups: Ref<UTSArray<PreferenceGroup>>, selectedForType: (typeId: Number) -> UTSArray<String>, typeId: Number): UTSArray<CategoryOption> {
    // The ids currently selected for the type. An unknown type gives an empty list.
    val selected = selectedForType(typeId)
    val group = preferenceGroups.value.find(fun(g: PreferenceGroup): Boolean { return numberEquals(g.type, typeId) }) ?: return _uA()
    // Filtering the group's options keeps the group's order, not the order things were chosen in.
    // Selected ids that match no option in the group are dropped from the summary.
    return group.options.filter(fun(o: CategoryOption): Boolean { return selected.includes(o.id) })
}

/**
 * Checks the identity form in order (name, ID number, photos) and submits it. In either mode the
 * onboarding then reloads its state and goes on.
 */
fun genSubmitIdentity(canSubmitIdentity: ComputedRef<Boolean>, isDev: ComputedRef<Boolean>, directName: Ref<String>, directCode: Ref<String>, showFailure: (title: String) -> Unit, identityPhotos: Ref<UTSArray<IdentityPhoto>>, submitting: Ref<Boolean>, identityProtocols: Ref<UTSArray<ProtocolItem>>, mode: Ref<String>, submittedComplete: Ref<Boolean>, loadState: () -> Unit) {
    // A second tap while a submission is running is ignored without a toast.
    if (submitting.value) {
        return
    }
    if (directName.value.trim().length == 0) {
        showFailure("请输入真实姓名")
        return
    }
    if (directCode.value.length != 18) {
        showFailure("请输入18位身份证号")
        return
    }
    val photos = identityPhotos.value
    if (photos.some(fun(p: IdentityPhoto): Boolean { return p.uploading })) {
        showFailure("照片上传中，请稍候")
        return
    }
    // The upload check comes first, so a slot still uploading gets the "please wait" toast rather
    // than the missing-photo one. In dev, missing photos are allowed.
    if (!isDev.value && photos.some(fun(p: IdentityPhoto): Boolean { return p.id.length == 0 })) {
        showFailure("请上传身份证人像面和国徽面照片")
        return
    }
    // The computed flag is checked last. If it is false here, the call returns without a toast.
    if (!canSubmitIdentity.value) {
        return
    }
    submitting.value = true
    // Only photos with an id are sent. In dev this may be zero, one or two ids.
    val ids = photos.filter(fun(p: IdentityPhoto): Boolean { return p.id.length > 0 }).map(fun(p: IdentityPhoto): String { return p.id })
    // The mode goes to the server with the data. Success reloads the state, so the phase, and the
    // view with it, moves forward from the fetched state.
    submitIdentityVerification(directName.value.trim(), directCode.value, ids, mode.value, fun() {
        submitting.value = false
        loadState()
    }, fun(message: String) {
        submitting.value = false
        showFailure(message)
    })
}

/**
 * Checks the sign form in order (nickname, price within the range, preferences, protocols) and signs
 * the actor up; the price goes in cents.
 */
fun genSubmitSign(canSubmitSign: ComputedRef<Boolean>, signProtocolLoading: Ref<Boolean>, signProtocols: Ref<UTSArray<ProtocolItem>>, showFailure: (title: String) -> Unit, signAgreed: Ref<Boolean>, priceRange: Ref<PriceRange>, priceText: Ref<String>, submitting: Ref<Boolean>, nickName: Ref<String>, onSchedule: Ref<Number>, selectedTopic: Ref<UTSArray<String>>, selectedRole: Ref<UTSArray<String>>, selectedStyle: Ref<UTSArray<String>>, selectedRefusal: Ref<UTSArray<String>>, submittedComplete: Ref<Boolean>) {
    if (submitting.value) {
        return
    }
    if (nickName.value.trim().length == 0) {
        showFailure("请输入昵称")
        return
    }
    // Text that isn't a number gives null and fails the check below with the range toast.
    val price = priceText.value.toDoubleOrNull()
    val range = priceRange.value
    // Both ends are allowed. With a range of 100–500, 100 and 500 pass and 99.5 fails.
    if (price == null || price < range.min.toDouble() || price > range.max.toDouble()) {
        showFailure("报价需在" + range.min + "-" + range.max + "元之间")
        return
    }
    // Refusal preferences are optional. The other three types each need at least one id.
    if (selectedTopic.value.length == 0 || selectedRole.value.length == 0 || selectedStyle.value.length == 0) {
        showFailure("请选择题材、角色和风格偏好")
        return
    }
    // This covers protocols that are still loading and ones that came back empty. Either way, the
    // user is asked to wait.
    if (signProtocolLoading.value || signProtocols.value.length == 0) {
        showFailure("签约协议加载中，请稍候")
        return
    }
    if (!signAgreed.value) {
        showFailure("请先阅读并同意签约协议")
        return
    }
    if (!canSubmitSign.value) {
        return
    }
    submitting.value = true
    val protocolIds = signProtocols.value.map(fun(p: ProtocolItem): String { return p.id })
    // The yuan price becomes whole cents, rounded because floating-point multiplication can miss.
    // For example, 19.99 * 100 comes out just under 1999, and rounding gives 1999, while
    // truncating would give 1998.
    submitActorSign(nickName.value.trim(), Math.round(price * 100), onSchedule.value, selectedTopic.value, selectedRole.value, selectedStyle.value,
        selectedRefusal.value, protocolIds, fun() {
        submitting.value = false
        // The done view is shown straight away, without reading the onboarding state again.
        submittedComplete.value = true
    }, fun(message: String) {
        submitting.value = false
        showFailure(message)
    })
}

/** "不限" stands alone: choosing it clears the others, choosing another option clears it; the others add up to the group's limit. */
fun genToggleDraft(pickerDraftForType: (typeId: Number) -> UTSArray<String>, unlimitedId: (typeId: Number) -> String, replacePickerDraft: (typeId: Number, ids: UTSArray<String>) -> Unit, draftSelected: (typeId: Number, optionId: String) -> Boolean, showFailure: (title: String) -> Unit, typeId: Number, optionId: String) {
    // The type's "不限" id, looked up before any branch, since two of the three paths compare
    // against it.
    val unlimited = unlimitedId(typeId)
    // Tapping a chosen option removes it. This also covers "不限" itself, which leaves the draft
    // empty.
    if (draftSelected(typeId, optionId)) {
        replacePickerDraft(typeId, pickerDraftForType(typeId).filter(fun(id: String): Boolean { return id != optionId }))
        return
    }
    // Choosing "不限" replaces the whole draft with it alone. For example, [a, b] becomes [不限].
    if (optionId == unlimited) {
        replacePickerDraft(typeId, _uA(optionId))
        return
    }
    // Any other option first clears "不限". For example, [不限] becomes [] and then [a].
    val next = pickerDraftForType(typeId).filter(fun(id: String): Boolean { return id != unlimited })
    val limit = preferenceCategoryLimit(typeId)
    // The limit counts the draft after "不限" is removed. With a limit of 3 and a draft of [a, b,
    // c], tapping d shows the toast and leaves the draft as it is.
    if (next.length >= limit.toInt()) {
        showFailure("最多选择" + limit + "项")
        return
    }
    next.push(optionId)
    replacePickerDraft(typeId, next)
}

/** The id of the "不限" option of the type, or "" when it has none. */
fun genUnlimitedId(preferenceGroups: Ref<UTSArray<PreferenceGroup>>, typeId: Number): String {
    // Looks up the type's group among the loaded groups. No group, or no option named "不限", gives
    // "".
    val group = preferenceGroups.value.find(fun(g: PreferenceGroup): Boolean { return numberEquals(g.type, typeId) }) ?: return ""
    return group.options.find(fun(o: CategoryOption): Boolean { return o.name == "不限" })?.id ?: ""
}

fun genUpdateWindowLayout(layoutWidth: Ref<Number>, safeBottom: Ref<Number>) {
    // Reads the window width and the bottom safe-area inset into the refs. onLoad calls this once.
    val info = getWindowInfo()
    layoutWidth.value = info.windowWidth
    safeBottom.value = info.safeAreaInsets.bottom
}
