/*
 * Callback that takes a work index. It forwards the index, together with the details and
 * previewIndex Refs, to GenPagesMarketDetail, so the delegate reads both Refs at call time.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupPreviewWork : (Number) -> Unit {
    private var details: Ref<ActorDetails?>;
    private var previewIndex: Ref<Number?>;
    constructor(details: Ref<ActorDetails?>, previewIndex: Ref<Number?>) {
        this.details = details;
        this.previewIndex = previewIndex;
    }
    /**
     * The index is passed through as a plain Number with no range check at this point.
     */
    override fun invoke(index: Number) = GenPagesMarketDetail.`setup$lambda$23$gen_previewWork_fn`(details, previewIndex, index);
}
