// Stand-in for the uni-app x runtime: toast, modal, action sheet and image preview, shown as host lines and host prompts.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** Reports "toast: <title>". */
fun showToast(options: ShowToastOptions) {
    UniHost.report("toast: " + options.title)
}

/** A host prompt with the title, the content and the buttons [cancel,] confirm; a tap calls success. */
fun showModal(options: ShowModalOptions) {
    val buttons = mutableListOf<Pair<String, () -> Unit>>()
    if (options.showCancel != false) {
        buttons.add((options.cancelText ?: "取消") to { options.success?.invoke(ShowModalSuccess(confirm = false, cancel = true)) })
    }
    buttons.add((options.confirmText ?: "确定") to { options.success?.invoke(ShowModalSuccess(confirm = true, cancel = false)) })
    UniHost.prompt(UniHost.Prompt(options.title ?: "", listOfNotNull(options.content?.takeIf { it.isNotEmpty() }), buttons))
}

/** A host prompt whose buttons are the items plus "取消": an item calls success(tapIndex), "取消" calls fail. */
fun showActionSheet(options: ShowActionSheetOptions) {
    val buttons = options.itemList.mapIndexed { i, item ->
        item to { options.success?.invoke(ShowActionSheetSuccess(i)); Unit }
    } + ("取消" to { options.fail?.invoke(ShowActionSheetFail("showActionSheet:fail cancel")); Unit })
    UniHost.prompt(UniHost.Prompt(options.title ?: "", listOfNotNull(options.alertText?.takeIf { it.isNotEmpty() }), buttons))
}

/** Reports "preview: <urls>". */
fun previewImage(options: PreviewImageOptions) {
    UniHost.report("preview: " + options.urls.joinToString(", "))
}
