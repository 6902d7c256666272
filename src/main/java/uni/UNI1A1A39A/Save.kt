/*
 * Stores the nine values a save action needs as fields, so that the action can travel as a
 * no-argument Function0. When invoked, it forwards all nine to a static GenPagesActorPreferences
 * helper.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Function reference to the local gen_save_fn of setup
internal class Save(val canSave: ComputedRef<Boolean>, val nickName: Ref<String>, val saving: Ref<Boolean>, val originalNickName: Ref<String>, val topicIds: Ref<UTSArray<String>>, val roleIds: Ref<UTSArray<String>>, val styleIds: Ref<UTSArray<String>>, val refusalIds: Ref<UTSArray<String>>, val goBack: KFunction<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        // The fields are the Ref objects themselves, so each call hands the helper whatever values
        // those Refs hold at that moment.
        return GenPagesActorPreferences.`setup$lambda$55$gen_save_fn`(canSave, nickName, saving, originalNickName, topicIds, roleIds, styleIds, refusalIds, goBack)
    }
}
