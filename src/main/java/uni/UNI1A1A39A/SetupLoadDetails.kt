/*
 * Bundles four Refs: the route id, the loading flag, the cached feed item and the details.
 * Whenever it is invoked, it forwards all of them to a GenPagesMarketDetail function. Holding Refs
 * rather than plain values means each call sees their current contents, including values set
 * between calls.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref

internal class SetupLoadDetails : () -> Unit {
    private var routeId: Ref<String>;
    private var loading: Ref<Boolean>;
    private var cachedItem: Ref<FeedItem?>;
    private var details: Ref<ActorDetails?>;
    constructor(routeId: Ref<String>, loading: Ref<Boolean>, cachedItem: Ref<FeedItem?>, details: Ref<ActorDetails?>) {
        this.routeId = routeId;
        this.loading = loading;
        this.cachedItem = cachedItem;
        this.details = details;
    }
    override fun invoke() = GenPagesMarketDetail.`setup$lambda$23$gen_loadDetails_fn`(routeId, loading, cachedItem, details);
}
