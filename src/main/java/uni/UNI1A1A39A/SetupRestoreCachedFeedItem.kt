/*
 * Turns a UTSJSONObject into a nullable FeedItem. It passes the object, along with the string and
 * number lookup functions supplied at construction, to GenPagesMarketDetail. A null result is
 * allowed by the signature.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The lookups are injected as function references, so the restore step can be built with any
 * string and number readers of the matching shape.
 */
internal class SetupRestoreCachedFeedItem : (UTSJSONObject) -> FeedItem? {
    private var cachedString: KFunction<String?>;
    private var cachedNumber: KFunction<Number?>;
    constructor(cachedString: KFunction<String?>, cachedNumber: KFunction<Number?>) {
        this.cachedString = cachedString;
        this.cachedNumber = cachedNumber;
    }
    override fun invoke(source: UTSJSONObject): FeedItem? = GenPagesMarketDetail.`setup$lambda$23$gen_restoreCachedFeedItem_fn`(cachedString, cachedNumber, source);
}
