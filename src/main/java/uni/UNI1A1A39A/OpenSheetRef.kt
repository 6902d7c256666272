/*
 * Packages everything the upload portrait sheet's open routine needs into a no-argument callable,
 * plus a smaller one for the wallet export sheet. OpenSheetRef takes mutable reference cells,
 * reactive refs and function references at construction. On each invoke it hands all twenty-one of
 * them unchanged to the sheet's static open function. That function therefore reads and writes the
 * same closing flag, session, open timer and slot list as any other callable built on the same
 * cells. Nothing is computed here; all the opening behaviour lives in the target function.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref as UniRef
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class OpenSheetRef : Function0<Unit> {
    private var cancelTransitionTimers: KFunction<Unit>
    /**
     * Shared boolean cell, so a value written through another holder of the same cell is seen on
     * the next invoke.
     */
    private var closing: kotlin.jvm.internal.Ref.BooleanRef
    private var sheetSession: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private var sheetAuthorization: kotlin.jvm.internal.Ref.ObjectRef<String?>
    private var sheetUserId: kotlin.jvm.internal.Ref.ObjectRef<String>
    private var portraitSlots: UniRef<UTSArray<PortraitSlot>>
    private var emptySlots: KFunction<UTSArray<PortraitSlot>>
    private var activeIndex: UniRef<Number>
    private var startIndex: KFunction<Number>
    private var submitting: UniRef<Boolean?>
    private var stopLoadingSpin: KFunction<Unit>
    private var safeBottom: UniRef<Number>
    private var sideMargin: UniRef<Number>
    /**
     * A plain Number rather than a cell, so its value is fixed at construction and a changed pitch
     * needs a new instance.
     */
    private var slidePitch: Number
    private var sheetVisible: UniRef<Boolean>
    private var sheetOpen: UniRef<Boolean>
    private var transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private var isSheetSessionCurrent: KFunction<Boolean>
    private var props: GenComponentsUploadPortraitSheet
    private var openTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>
    private var syncExistingPortraits: KFunction<Unit>
    /**
     * Arguments are forwarded in this order. sheetVisible and sheetOpen share a type, as do
     * activeIndex, safeBottom and sideMargin, so a swap still compiles but passes the wrong ref.
     */
    constructor(cancelTransitionTimers: KFunction<Unit>, closing: kotlin.jvm.internal.Ref.BooleanRef, sheetSession: kotlin.jvm.internal.Ref.ObjectRef<Number>, sheetAuthorization: kotlin.jvm.internal.Ref.ObjectRef<String?>, sheetUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, portraitSlots: UniRef<UTSArray<PortraitSlot>>, emptySlots: KFunction<UTSArray<PortraitSlot>>, activeIndex: UniRef<Number>, startIndex: KFunction<Number>, submitting: UniRef<Boolean?>, stopLoadingSpin: KFunction<Unit>, safeBottom: UniRef<Number>, sideMargin: UniRef<Number>, slidePitch: Number, sheetVisible: UniRef<Boolean>, sheetOpen: UniRef<Boolean>, transitionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, isSheetSessionCurrent: KFunction<Boolean>, props: GenComponentsUploadPortraitSheet, openTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, syncExistingPortraits: KFunction<Unit>) {
        this.cancelTransitionTimers = cancelTransitionTimers
        this.closing = closing
        this.sheetSession = sheetSession
        this.sheetAuthorization = sheetAuthorization
        this.sheetUserId = sheetUserId
        this.portraitSlots = portraitSlots
        this.emptySlots = emptySlots
        this.activeIndex = activeIndex
        this.startIndex = startIndex
        this.submitting = submitting
        this.stopLoadingSpin = stopLoadingSpin
        this.safeBottom = safeBottom
        this.sideMargin = sideMargin
        this.slidePitch = slidePitch
        this.sheetVisible = sheetVisible
        this.sheetOpen = sheetOpen
        this.transitionVersion = transitionVersion
        this.isSheetSessionCurrent = isSheetSessionCurrent
        this.props = props
        this.openTimer = openTimer
        this.syncExistingPortraits = syncExistingPortraits
    }
    /**
     * Each call passes the cells themselves, so the open function works on what they hold at call
     * time, not at construction.
     */
    override fun invoke() {
        GenComponentsUploadPortraitSheet.`setup$lambda$38$gen_openSheet_fn`(this.cancelTransitionTimers, this.closing, this.sheetSession, this.sheetAuthorization, this.sheetUserId, this.portraitSlots, this.emptySlots, this.activeIndex, this.startIndex, this.submitting, this.stopLoadingSpin, this.safeBottom, this.sideMargin, this.slidePitch, this.sheetVisible, this.sheetOpen, this.transitionVersion, this.isSheetSessionCurrent, this.props, this.openTimer, this.syncExistingPortraits)
    }
}

/**
 * Wallet counterpart: on every invoke it forwards the date-reset callback, the two visibility refs
 * and the component to the wallet export sheet's open function.
 */
internal class WalletOpenSheetRef(private val resetDates: () -> Unit, private val sheetVisible: UniRef<Boolean>, private val sheetOpen: UniRef<Boolean>, private val props: GenComponentsWalletExportSheet): Function0<Unit> {
    override fun invoke() {
        GenComponentsWalletExportSheet.gen_openSheet_fn(this.resetDates, this.sheetVisible, this.sheetOpen, this.props)
    }
}
