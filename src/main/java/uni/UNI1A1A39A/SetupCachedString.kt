/*
 * Function object that delegates a string lookup by key in a UTSJSONObject to
 * GenPagesMarketDetail.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject

internal object SetupCachedString : (UTSJSONObject, String) -> String? {
    override fun invoke(source: UTSJSONObject, key: String): String? = GenPagesMarketDetail.`setup$lambda$23$gen_cachedString_fn`(source, key)
}
