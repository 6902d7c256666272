/*
 * A predicate that reports whether a session token is still current. It passes the token, together
 * with a disposed flag, a session version, an authorization value and a user id, to the material
 * tab's check.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

internal class IsMaterialSessionCurrent: (Number) -> Boolean {
    /**
     * The BooleanRef here and the ObjectRef below are shared mutable holders rather than copied
     * values, so changes made after construction reach every later call.
     */
    private val materialDisposed: BooleanRef
    private val materialSessionVersion: Ref<Number>
    private val materialAuthorization: Ref<String>
    private val materialUserId: ObjectRef<String>
    constructor(materialDisposed: BooleanRef, materialSessionVersion: Ref<Number>, materialAuthorization: Ref<String>, materialUserId: ObjectRef<String>) {
        this.materialDisposed = materialDisposed
        this.materialSessionVersion = materialSessionVersion
        this.materialAuthorization = materialAuthorization
        this.materialUserId = materialUserId
    }
    override fun invoke(token: Number): Boolean {
        return GenComponentsTabsActorMaterialTabContent.`setup$lambda$246$gen_isMaterialSessionCurrent_fn`(this.materialDisposed, this.materialSessionVersion, this.materialAuthorization, this.materialUserId, token)
    }
}
