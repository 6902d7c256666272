/*
 * Function object that delegates a number lookup by key in a UTSJSONObject to
 * GenPagesMarketDetail.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject

internal object SetupCachedNumber : (UTSJSONObject, String) -> Number? {
    override fun invoke(source: UTSJSONObject, key: String): Number? = GenPagesMarketDetail.`setup$lambda$23$gen_cachedNumber_fn`(source, key)
}
