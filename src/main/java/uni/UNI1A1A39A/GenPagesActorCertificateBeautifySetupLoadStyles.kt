/*
 * Packages gen_loadStyles_fn with the state it works on, so the load can be started later with no
 * arguments. The constructor captures eight objects once. Each invoke passes them to the shared
 * function in the same order. Ref, ComputedRef and BooleanRef are held by reference rather than
 * copied, so every call sees their current contents. Anything the called function writes into them
 * is also visible to every other holder of the same objects.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class GenPagesActorCertificateBeautifySetupLoadStyles : () -> Unit {
    private val stylesLoading: Ref<Boolean>
    /**
     * A plain Kotlin mutable box rather than a reactive Ref, so changing its element does not by
     * itself notify reactive watchers.
     */
    private val pageActive: BooleanRef
    private val styles: Ref<UTSArray<CertificateStyle>>
    private val selectedStyleAvailable: ComputedRef<Boolean>
    private val selectedStyleId: Ref<String>
    private val errorMessage: Ref<String>
    /**
     * Both callables are stored as KFunction references and passed on without being invoked here.
     */
    private val isStyleSelectable: KFunction<Boolean>
    private val showFailure: KFunction<Unit>

    constructor(stylesLoading: Ref<Boolean>, pageActive: BooleanRef, styles: Ref<UTSArray<CertificateStyle>>, selectedStyleAvailable: ComputedRef<Boolean>, selectedStyleId: Ref<String>, errorMessage: Ref<String>, isStyleSelectable: KFunction<Boolean>, showFailure: KFunction<Unit>) {
        this.stylesLoading = stylesLoading
        this.pageActive = pageActive
        this.styles = styles
        this.selectedStyleAvailable = selectedStyleAvailable
        this.selectedStyleId = selectedStyleId
        this.errorMessage = errorMessage
        this.isStyleSelectable = isStyleSelectable
        this.showFailure = showFailure
    }

    override fun invoke() {
        GenPagesActorCertificateBeautify.gen_loadStyles_fn(this.stylesLoading, this.pageActive, this.styles, this.selectedStyleAvailable, this.selectedStyleId, this.errorMessage, this.isStyleSelectable, this.showFailure)
    }
}
