/*
 * Builds the router's page table and the component classes, then hands them to the launcher. Each
 * path in the list is paired with a class name derived by pageClassName, so every page class must
 * carry exactly the name that function produces. GenAppClass and the component classes are
 * top-level values, which Kotlin initializes when this file's class first loads, so they already
 * exist by the time main passes them on. main is the entry point, and it takes the route table,
 * the app component and the config in a single launch call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.vue.CreateVueComponent

/**
 * The app's route table. The entry page comes first; every page has a custom navigation bar except
 * pdf-preview, which sets the native title. privacy and privacy-document open as dialog pages.
 */
val PAGE_ROUTES = listOf(
    "pages/market/index", "pages/market/detail", "pages/login/index",
    "pages/actor/home", "pages/actor/material", "pages/actor/onboarding", "pages/actor/preferences",
    "pages/actor/cover-management", "pages/actor/messages", "pages/actor/notification-detail",
    "pages/actor/contract-detail", "pages/actor/wallet", "pages/actor/transaction-detail", "pages/actor/withdraw",
    "pages/actor/payment", "pages/actor/certificate", "pages/actor/certificate-photo",
    "pages/actor/certificate-beautify", "pages/actor/certificate-crop", "pages/actor/ai-audition-auth",
    "pages/actor/audition-style-templates", "pages/actor/change-showcase", "pages/actor/material-preview",
    "pages/actor/pricing", "pages/actor/display-settings", "pages/actor/authorization-management",
    "pages/actor/settings", "pages/actor/account-management", "pages/actor/account-cancel", "pages/actor/about",
    "pages/actor/help-feedback", "pages/common/webview", "pages/common/pdf-preview", "pages/common/privacy",
    "pages/common/privacy-document", "pages/h5/callback", "pages/share/certificate"
).map { PageRoute(it, pageClassName(it)) }

/** The class of a page path: pages/actor/ai-audition-auth is GenPagesActorAiAuditionAuth. */
fun pageClassName(path: String): String {
    // Splits on both slash and hyphen and uppercases only the first letter of each piece, leaving
    // the rest as written: pages/common/pdf-preview gives pages, common, pdf and preview, and so
    // GenPagesCommonPdfPreview. An empty piece, as from a doubled slash, adds nothing, and letters
    // after the first keep their case, so capitals inside a piece stay in the class name.
    return "Gen" + path.split("/", "-").joinToString("") { it.replaceFirstChar { c -> c.uppercase() } }
}

/**
 * The root component passed to UniRouter.launch in main; pages are not wrapped here, only named
 * through PAGE_ROUTES.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java)

// The components the pages render with _cV.
val GenComponentsPageNavBarClass = CreateVueComponent(GenComponentsPageNavBar::class.java)
/**
 * Each wrapper is created once, when this file loads, and the same instance serves every render
 * that refers to it.
 */
val GenUniModulesUniTabBarComponentsUniTabUniTabClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabUniTab::class.java)
val GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabContentUniTabContent::class.java)
val GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabBarUniTabBar::class.java)
val GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabItemUniTabItem::class.java)
val GenComponentsAppUpdateDialogClass = CreateVueComponent(GenComponentsAppUpdateDialog::class.java)
val GenComponentsAppConfirmDialogClass = CreateVueComponent(GenComponentsAppConfirmDialog::class.java)
val GenComponentsTabsActorHomeTabContentClass = CreateVueComponent(GenComponentsTabsActorHomeTabContent::class.java)
val GenComponentsWorkbenchMcnDialogClass = CreateVueComponent(GenComponentsWorkbenchMcnDialog::class.java)
val GenComponentsMcnOrgDialogClass = CreateVueComponent(GenComponentsMcnOrgDialog::class.java)
val GenComponentsUploadPortraitSheetClass = CreateVueComponent(GenComponentsUploadPortraitSheet::class.java)
val GenComponentsTabsActorMaterialTabContentClass = CreateVueComponent(GenComponentsTabsActorMaterialTabContent::class.java)
val GenComponentsPortraitPreviewOverlayClass = CreateVueComponent(GenComponentsPortraitPreviewOverlay::class.java)
val GenComponentsUploadStandardImageDialogClass = CreateVueComponent(GenComponentsUploadStandardImageDialog::class.java)
val GenComponentsAuditRejectedDialogClass = CreateVueComponent(GenComponentsAuditRejectedDialog::class.java)
val GenComponentsAiNoticeDialogClass = CreateVueComponent(GenComponentsAiNoticeDialog::class.java)
val GenComponentsVideoPreviewModalClass = CreateVueComponent(GenComponentsVideoPreviewModal::class.java)
val GenComponentsVideoPlayerClass = CreateVueComponent(GenComponentsVideoPlayer::class.java)
val GenComponentsStableAssetImageClass = CreateVueComponent(GenComponentsStableAssetImage::class.java)
val GenComponentsActionMenuSheetClass = CreateVueComponent(GenComponentsActionMenuSheet::class.java)
val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java)
val GenComponentsRevenueBreakdownCardClass = CreateVueComponent(GenComponentsRevenueBreakdownCard::class.java)
val GenComponentsContractRejectSheetClass = CreateVueComponent(GenComponentsContractRejectSheet::class.java)
val GenComponentsProjectContractCardClass = CreateVueComponent(GenComponentsProjectContractCard::class.java)
val GenComponentsWalletExportSheetClass = CreateVueComponent(GenComponentsWalletExportSheet::class.java)
val GenComponentsWalletMonthSheetClass = CreateVueComponent(GenComponentsWalletMonthSheet::class.java)
val GenComponentsCoverPreviewOverlayClass = CreateVueComponent(GenComponentsCoverPreviewOverlay::class.java)
val GenComponentsBecomeActorDialogClass = CreateVueComponent(GenComponentsBecomeActorDialog::class.java)
val GenComponentsTabsMarketTabContentClass = CreateVueComponent(GenComponentsTabsMarketTabContent::class.java)
val GenComponentsTabsAccountTabContentClass = CreateVueComponent(GenComponentsTabsAccountTabContent::class.java)

/** Creates GenApp and mounts it: onLaunch and onShow run, then the entry page opens. The host calls this. */
fun main(options: OnLaunchOptions = OnLaunchOptions()) {
    // The options default to an empty OnLaunchOptions, so a host call with no arguments still
    // launches; a fresh GenUniApp and UniAppConfig are created on each call of main.
    UniRouter.launch(GenAppClass, GenUniApp(), UniAppConfig(), PAGE_ROUTES, options)
}
