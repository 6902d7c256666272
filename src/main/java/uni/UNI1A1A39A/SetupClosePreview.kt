/*
 * Zero-argument callback that holds the nullable previewIndex Ref and hands it to
 * GenPagesMarketDetail's closePreview function on each call.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupClosePreview : () -> Unit {
    private var previewIndex: Ref<Number?>;
    constructor(previewIndex: Ref<Number?>) {
        this.previewIndex = previewIndex;
    }
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_closePreview_fn`(previewIndex);
}
