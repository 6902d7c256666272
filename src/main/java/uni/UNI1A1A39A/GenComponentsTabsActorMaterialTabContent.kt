package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The actor's "素材库" tab: the AI panel (generated audition clips) and the material panel (portraits
 * front/left/right, photos, videos and audios by type). Files are picked through the host's chooser,
 * uploaded one by one with progress into pending items, retried when they fail, and submitted for
 * audit in one batch; manage mode selects remote items for deletion behind a confirmation.
 */
open class GenComponentsTabsActorMaterialTabContent(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var active: Boolean by `$props`
    open var aiRecordRefreshKey: Number by `$props`
    open var materialRefreshKey: Number by `$props`

    companion object {
        val AI_CONTENT_TYPE: Number = 0
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsTabsActorMaterialTabContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val activePanel = ref("material")
            val activeType = ref<Number>(MATERIAL_TYPE_PHOTO)
            val materialData = ref(MaterialData("", _uA(), _uA(), _uA(), _uA(), 0, "", "", "", 0))
            val loading = ref(false)
            val errorMessage = ref("")
            val pendingItems = ref(UTSArray<MaterialItem>())
            val submitting = ref(false)
            val managing = ref(false)
            val selectedKeys = ref(UTSArray<String>())
            val deleteConfirmVisible = ref(false)
            val deleteConfirmLoading = ref(false)
            val deleteConfirmItems = ref(UTSArray<MaterialItem>())
            val portraitSheetVisible = ref(false)
            val portraitSheetSlot = ref<Number>(1)
            val audioPlayingKey = ref("")
            val aiRecords = ref(UTSArray<AuditionRecord>())
            val aiLoading = ref(false)
            val aiErrorMessage = ref("")
            var nextUploadBatchId: Number = 1
            var audioContext: InnerAudioContext? = null
            val materialTabs = _uA(MaterialTab(MATERIAL_TYPE_PHOTO, "照片"), MaterialTab(MATERIAL_TYPE_VIDEO, "视频"), MaterialTab(MATERIAL_TYPE_AUDIO, "音频"))
            fun showFailure(message: String) {
                uni_showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
            }
            fun materialItemsForType(type: Number): UTSArray<MaterialItem> {
                val data = materialData.value
                val remote = if (numberEquals(type, MATERIAL_TYPE_VIDEO)) data.videos else if (numberEquals(type, MATERIAL_TYPE_AUDIO)) data.audios else data.photos
                return remote.concat(pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                    return numberEquals(item.type, type)
                }))
            }
            val visibleItems = computed<UTSArray<MaterialItem>>(fun(): UTSArray<MaterialItem> {
                return materialItemsForType(activeType.value)
            })
            val uploading = computed<Boolean>(fun(): Boolean {
                return pendingItems.value.some(fun(item: MaterialItem): Boolean {
                    return item.uploading
                })
            })
            fun portraitItem(slot: Number): MaterialItem? {
                return materialData.value.portraits.find(fun(item: MaterialItem): Boolean {
                    return numberEquals(item.assetsType, portraitAssetsTypeForSlot(slot))
                })
            }
            fun portraitLabel(slot: Number): String {
                return if (numberEquals(slot, 1)) "正面" else if (numberEquals(slot, 2)) "左侧面" else "右侧面"
            }
            val portraitSheetItems = computed<UTSArray<PortraitSheetItem>>(fun(): UTSArray<PortraitSheetItem> {
                val items = UTSArray<PortraitSheetItem>()
                for (slot in 1..3) {
                    val item = portraitItem(slot)
                    if (item != null) {
                        items.push(PortraitSheetItem(slot, item.id, item.fileUrl, item.rejected, item.auditing))
                    }
                }
                return items
            })
            fun refreshMaterialSession() {
                if (!isLoggedIn()) {
                    return
                }
                loading.value = true
                fetchMaterials(fun(data: MaterialData) {
                    loading.value = false
                    errorMessage.value = ""
                    materialData.value = data
                }, fun(message: String) {
                    loading.value = false
                    errorMessage.value = message
                })
            }
            fun loadAiRecords() {
                if (!isLoggedIn() || aiLoading.value) {
                    return
                }
                aiLoading.value = true
                fetchAuditionRecords(fun(records: UTSArray<AuditionRecord>) {
                    aiLoading.value = false
                    aiErrorMessage.value = ""
                    aiRecords.value = syncAuditionRecords(aiRecords.value, records)
                }, fun(message: String) {
                    aiLoading.value = false
                    aiErrorMessage.value = message
                })
            }
            fun switchPanel(panel: String) {
                activePanel.value = panel
                managing.value = false
                if (panel == "ai") {
                    loadAiRecords()
                }
            }
            fun touchPending() {
                pendingItems.value = pendingItems.value.slice()
            }
            fun startPendingUpload(item: MaterialItem) {
                item.uploading = true
                item.uploadFailed = false
                item.progress = 0
                touchPending()
                uploadMaterial(item.localPath, item.type, fun(progress: Number) {
                    item.progress = progress
                    touchPending()
                }, fun(id: String) {
                    item.id = id
                    item.uploading = false
                    touchPending()
                }, fun(message: String) {
                    item.uploading = false
                    item.uploadFailed = true
                    touchPending()
                    showFailure(message)
                }, item.name)
            }
            fun retryUpload(item: MaterialItem) {
                if (item.uploadFailed && !item.uploading) {
                    startPendingUpload(item)
                }
            }
            fun removePendingItem(item: MaterialItem) {
                pendingItems.value = pendingItems.value.filter(fun(it: MaterialItem): Boolean {
                    return it.key != item.key
                })
            }
            fun chooseMaterial() {
                if (uploading.value || submitting.value) {
                    return
                }
                val type = activeType.value
                uni_chooseImage(ChooseImageOptions(count = 9, success = fun(res: ChooseImageSuccess) {
                    val batch = nextUploadBatchId
                    nextUploadBatchId = nextUploadBatchId + 1
                    for (file in res.tempFiles) {
                        val sizeError = materialUploadSizeError(type, file.size)
                        if (sizeError.length > 0) {
                            showFailure(sizeError)
                            continue
                        }
                        val item = MaterialItem(key = "pending-" + batch + "-" + file.path, id = "", type = type, name = file.name, assetsType = 0,
                            assetsTypeText = "", fileUrl = file.path, status = 0, statusText = "待提交", verifyStatus = 0, durationMs = null,
                            localPath = file.path, pending = true, progress = 0, rejectReason = "", uploadBatchId = batch)
                        pendingItems.value.push(item)
                        startPendingUpload(item)
                    }
                }, fail = fun(_: IMediaError) {}))
            }
            fun submitPendingMaterials() {
                val ready = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                    return item.id.length > 0
                })
                if (ready.length == 0 || uploading.value || submitting.value) {
                    if (uploading.value) {
                        showFailure("素材上传中，请稍候")
                    }
                    return
                }
                fun idsOf(type: Number): UTSArray<String> {
                    return ready.filter(fun(item: MaterialItem): Boolean {
                        return numberEquals(item.type, type)
                    }).map(fun(item: MaterialItem): String {
                        return item.id
                    })
                }
                submitting.value = true
                submitMaterialIds(idsOf(MATERIAL_TYPE_PHOTO), idsOf(MATERIAL_TYPE_VIDEO), idsOf(MATERIAL_TYPE_AUDIO), UTSArray(), "", fun() {
                    submitting.value = false
                    pendingItems.value = pendingItems.value.filter(fun(item: MaterialItem): Boolean {
                        return ready.indexOf(item) < 0
                    })
                    uni_showToast(ShowToastOptions(title = "已提交审核", icon = "success"))
                    refreshMaterialSession()
                }, fun(message: String) {
                    submitting.value = false
                    showFailure(message)
                })
            }
            fun toggleManage() {
                managing.value = !managing.value
                selectedKeys.value = UTSArray()
            }
            fun handleItemTap(item: MaterialItem) {
                if (managing.value) {
                    if (item.pending) {
                        return
                    }
                    val keys = selectedKeys.value.slice()
                    val index = keys.indexOf(item.key)
                    if (index >= 0) keys.splice(index, 1) else keys.push(item.key)
                    selectedKeys.value = keys
                    return
                }
                if (item.uploadFailed) {
                    retryUpload(item)
                }
            }
            fun deleteSelected() {
                val items = visibleItems.value.filter(fun(item: MaterialItem): Boolean {
                    return selectedKeys.value.includes(item.key)
                })
                if (items.length == 0) {
                    showFailure("请选择要删除的素材")
                    return
                }
                deleteConfirmItems.value = items
                deleteConfirmVisible.value = true
            }
            fun closeDeleteConfirm() {
                if (!deleteConfirmLoading.value) {
                    deleteConfirmVisible.value = false
                }
            }
            fun submitDeleteConfirm() {
                if (deleteConfirmLoading.value) {
                    return
                }
                deleteConfirmLoading.value = true
                deleteMaterials(deleteConfirmItems.value.map(fun(item: MaterialItem): String {
                    return item.id
                }), fun() {
                    deleteConfirmLoading.value = false
                    deleteConfirmVisible.value = false
                    managing.value = false
                    selectedKeys.value = UTSArray()
                    uni_showToast(ShowToastOptions(title = "已删除", icon = "success"))
                    refreshMaterialSession()
                }, fun(message: String) {
                    deleteConfirmLoading.value = false
                    showFailure(message)
                })
            }
            fun stopAudio() {
                audioContext?.stop()
                audioPlayingKey.value = ""
            }
            fun playAudio(item: MaterialItem) {
                if (audioPlayingKey.value == item.key) {
                    stopAudio()
                    return
                }
                if (audioContext == null) {
                    val context = uni_createInnerAudioContext()
                    context.onEnded(fun(_: Any) {
                        audioPlayingKey.value = ""
                    })
                    context.onError(fun(_: Any) {
                        audioPlayingKey.value = ""
                        showFailure("音频播放失败")
                    })
                    audioContext = context
                }
                audioContext!!.stop()
                audioContext!!.src = if (item.localPath.length > 0) item.localPath else item.fileUrl
                audioPlayingKey.value = item.key
                audioContext!!.play()
            }
            fun openPortraitSheet(slot: Number) {
                portraitSheetSlot.value = slot
                portraitSheetVisible.value = true
            }
            fun onPortraitSubmitted() {
                portraitSheetVisible.value = false
                refreshMaterialSession()
            }
            fun goAiStyles() {
                uni_navigateTo(NavigateToOptions(url = "/pages/actor/audition-style-templates"))
            }
            fun openChangeShowcase(record: AuditionRecord) {
                uni_navigateTo(NavigateToOptions(url = "/pages/actor/change-showcase?styleId=" + encodeURIComponent(record.styleId) + "&recordId=" + encodeURIComponent(record.id) + "&styleName=" + encodeURIComponent(record.styleName)))
            }
            fun auditionStatusText(record: AuditionRecord): String {
                val status = record.status.toInt()
                return if (status == 1 || status == 2) "生成中" else if (status == 3) (if (record.visible) "展示中" else "已生成") else "生成失败"
            }
            fun itemStatusText(item: MaterialItem): String {
                if (item.uploading) return "上传中 " + item.progress + "%"
                if (item.uploadFailed) return "上传失败，点击重试"
                if (item.pending) return "待提交"
                if (item.rejected) return "未通过：" + item.rejectReason
                if (item.auditing) return "审核中"
                return ""
            }
            watch(fun(): Number { return __props.materialRefreshKey }, fun(_: Number) { refreshMaterialSession() })
            watch(fun(): Number { return __props.aiRecordRefreshKey }, fun(_: Number) { loadAiRecords() })
            onMounted(fun() {
                refreshMaterialSession()
            })
            onUnmounted(fun() {
                audioContext?.destroy()
            })
            return fun(): Any? {
                val panelTabs = _cE("view", _uM("class" to "panel-tabs"), _uA(
                    _cE("text", _uM("class" to _nC(_uA("panel-tab", _uM("panel-tab-active" to (activePanel.value == "material")))), "onClick" to fun() { switchPanel("material") }), "我的素材"),
                    _cE("text", _uM("class" to _nC(_uA("panel-tab", _uM("panel-tab-active" to (activePanel.value == "ai")))), "onClick" to fun() { switchPanel("ai") }), "AI试镜"),
                    _cE("text", _uM("class" to "header-add", "onClick" to fun() { if (activePanel.value == "ai") goAiStyles() else chooseMaterial() }), "添加")
                ))
                if (activePanel.value == "ai") {
                    return _cE("view", _uM("class" to "material-tab"), _uA(panelTabs,
                        if (aiErrorMessage.value.length > 0) _cE("text", _uM("class" to "error-text"), aiErrorMessage.value) else _cC("v-if", true),
                        if (aiRecords.value.length == 0 && !aiLoading.value) _cE("text", _uM("class" to "empty-text", "onClick" to fun() { goAiStyles() }), "还没有AI试镜，去生成") else _cC("v-if", true),
                        _cE(Fragment, null, RenderHelpers.renderList(aiRecords.value, fun(record, _, _, _): Any {
                            return _cE("view", _uM("key" to record.id, "class" to "ai-record", "onClick" to fun() { openChangeShowcase(record) }), _uA(
                                _cE("text", _uM("class" to "ai-record-name"), record.styleName),
                                _cE("text", _uM("class" to "ai-record-status"), auditionStatusText(record))
                            ))
                        }), 128)
                    ))
                }
                val data = materialData.value
                return _cE("view", _uM("class" to "material-tab"), _uA(panelTabs,
                    if (data.verifyStatus.toInt() == 3) _cE("text", _uM("class" to "audit-rejected"), "审核未通过：" + (if (data.auditRejectReason.length > 0) data.auditRejectReason else data.auditRemarks)) else _cC("v-if", true),
                    if (errorMessage.value.length > 0) _cE("text", _uM("class" to "error-text", "onClick" to fun() { refreshMaterialSession() }), errorMessage.value) else _cC("v-if", true),
                    _cE("view", _uM("class" to "portrait-row"), RenderHelpers.renderList(3, fun(slot, _, _, _): Any {
                        val item = portraitItem(slot)
                        val state = if (item == null) "未上传" else if (item.rejected) "未通过" else if (item.auditing) "审核中" else "已上传"
                        return _cE("view", _uM("key" to slot, "class" to "portrait-card", "onClick" to fun() { openPortraitSheet(slot) }), _uA(
                            if (item != null) _cE("image", _uM("class" to "portrait-image", "src" to item.fileUrl)) else _cC("v-if", true),
                            _cE("text", _uM("class" to "portrait-label"), portraitLabel(slot) + "·" + state)
                        ))
                    })),
                    _cE("view", _uM("class" to "type-tabs"), RenderHelpers.renderList(materialTabs, fun(tab, _, _, _): Any {
                        return _cE("text", _uM("key" to tab.type, "class" to _nC(_uA("type-tab", _uM("type-tab-active" to numberEquals(tab.type, activeType.value)))), "onClick" to fun() {
                            activeType.value = tab.type
                            selectedKeys.value = UTSArray()
                        }), tab.label + " " + materialItemsForType(tab.type).length)
                    })),
                    _cE("view", _uM("class" to "material-actions"), _uA(
                        _cE("text", _uM("class" to "manage-button", "onClick" to fun() { toggleManage() }), if (managing.value) "完成" else "管理"),
                        if (managing.value) _cE("text", _uM("class" to "delete-button", "onClick" to fun() { deleteSelected() }), "删除(" + selectedKeys.value.length + ")") else _cC("v-if", true),
                        if (pendingItems.value.length > 0 && !managing.value) _cE("text", _uM("class" to "submit-button", "onClick" to fun() { submitPendingMaterials() }), if (submitting.value) "提交中" else "提交审核") else _cC("v-if", true)
                    )),
                    if (visibleItems.value.length == 0) _cE("text", _uM("class" to "empty-text"), "暂无素材，点击添加上传") else _cC("v-if", true),
                    _cE("view", _uM("class" to "material-grid"), RenderHelpers.renderList(visibleItems.value, fun(item, _, _, _): Any {
                        val status = itemStatusText(item)
                        val isAudio = numberEquals(item.type, MATERIAL_TYPE_AUDIO)
                        return _cE("view", _uM("key" to item.key, "class" to _nC(_uA("material-item", _uM("material-item-selected" to selectedKeys.value.includes(item.key)))), "onClick" to fun() { handleItemTap(item) }), _uA(
                            if (isAudio) _cE("text", _uM("class" to "audio-name"), item.name) else _cE("image", _uM("class" to "material-image", "src" to item.fileUrl)),
                            if (isAudio && !managing.value && !item.pending) _cE("text", _uM("class" to "audio-play", "onClick" to withModifiers(fun() { playAudio(item) }, _uA("stop"))), if (audioPlayingKey.value == item.key) "暂停" else "播放") else _cC("v-if", true),
                            if (status.length > 0) _cE("text", _uM("class" to "material-status"), status) else _cC("v-if", true),
                            if (item.pending && !item.uploading) _cE("text", _uM("class" to "pending-remove", "onClick" to withModifiers(fun() { removePendingItem(item) }, _uA("stop"))), "移除") else _cC("v-if", true)
                        ))
                    })),
                    if (deleteConfirmVisible.value) _cE("view", _uM("class" to "delete-confirm"), _uA(
                        _cE("text", _uM("class" to "delete-confirm-title"), "删除素材"),
                        _cE("text", _uM("class" to "delete-confirm-message"), "确定删除选中的" + deleteConfirmItems.value.length + "个素材吗？删除后不可恢复"),
                        _cE("text", _uM("class" to "delete-confirm-cancel", "onClick" to fun() { closeDeleteConfirm() }), "取消"),
                        _cE("text", _uM("class" to "delete-confirm-ok", "onClick" to fun() { submitDeleteConfirm() }), if (deleteConfirmLoading.value) "删除中" else "确认删除")
                    )) else _cC("v-if", true),
                    _cV(unref(GenComponentsUploadPortraitSheetClass), _uM("visible" to portraitSheetVisible.value, "start-slot" to portraitSheetSlot.value,
                        "portrait-items" to portraitSheetItems.value, "onClose" to fun() { portraitSheetVisible.value = false }, "onSubmitted" to fun() { onPortraitSubmitted() }), null, 8, _uA("visible", "start-slot", "portrait-items"))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("active" to _uM("type" to "Boolean", "default" to true), "aiRecordRefreshKey" to _uM("type" to "Number", "default" to 0), "materialRefreshKey" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA("active", "aiRecordRefreshKey", "materialRefreshKey")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = _uM("material-tab" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#000000")), "material-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")))
    }
}
