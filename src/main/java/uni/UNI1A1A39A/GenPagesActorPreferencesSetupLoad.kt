/*
 * Bundles seventeen captured values into a no-argument callable that forwards them, in constructor
 * order, to GenPagesActorPreferences. It keeps the Ref objects themselves rather than their
 * contents, so the delegate sees whatever those refs hold when invoke runs, and one instance can
 * be invoked more than once.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction2

/**
 * pageActive is a plain Kotlin boolean box rather than a reactive Ref, and is shared by reference
 * with anything else holding it.
 */
internal class GenPagesActorPreferencesSetupLoad(private val loading: Ref<Boolean>, private val pageActive: kotlin.jvm.internal.Ref.BooleanRef, private val profile: Ref<ActorAccountProfile>, private val nickName: Ref<String>, private val auditNickName: Ref<String>, private val originalNickName: Ref<String>, private val topicIds: Ref<UTSArray<String>>, private val roleIds: Ref<UTSArray<String>>, private val styleIds: Ref<UTSArray<String>>, private val refusalIds: Ref<UTSArray<String>>, private val topicOptions: Ref<UTSArray<CategoryOption>>, private val mergeOptions: KFunction2<UTSArray<CategoryOption>, UTSArray<AccountPreference>, UTSArray<CategoryOption>>, private val roleOptions: Ref<UTSArray<CategoryOption>>, private val styleOptions: Ref<UTSArray<CategoryOption>>, private val refusalOptions: Ref<UTSArray<CategoryOption>>, private val nickNameAuditStatus: Ref<Number>, private val nickNameRejectReason: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesActorPreferences.setupLambda55GenLoadFn(loading, pageActive, profile, nickName, auditNickName, originalNickName, topicIds, roleIds, styleIds, refusalIds, topicOptions, mergeOptions, roleOptions, styleOptions, refusalOptions, nickNameAuditStatus, nickNameRejectReason)
    }
}
