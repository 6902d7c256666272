package uni.UNI1A1A39A

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync

// The AI generation notice: once agreed to on this device, the dialog is skipped.
const val AI_NOTICE_AGREED_STORAGE_KEY = "aiNoticeAgreed"

fun hasAgreedAiNotice(): Boolean {
    return getStorageSync(AI_NOTICE_AGREED_STORAGE_KEY) == true
}

fun markAiNoticeAgreed() {
    setStorageSync(AI_NOTICE_AGREED_STORAGE_KEY, true)
}
