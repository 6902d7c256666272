/*
 * Stateless function object that turns a seconds count into a display string via
 * GenPagesMarketDetail.
 */
package uni.UNI1A1A39A

internal object SetupWorkDuration : (Number) -> String {
    override fun invoke(seconds: Number): String = GenPagesMarketDetail.`setup$lambda$23$gen_workDuration_fn`(seconds)
}
