/*
 * A stateless singleton returning GenPagesActorAiAuditionAuth's sameIds result for the current and
 * initial id arrays.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.UTSArray

object SameIds : (UTSArray<String>, UTSArray<String>) -> Boolean {
    override fun invoke(current: UTSArray<String>, initial: UTSArray<String>): Boolean {
        return GenPagesActorAiAuditionAuth.`setup$lambda$27$gen_sameIds_fn`(current, initial)
    }
}
