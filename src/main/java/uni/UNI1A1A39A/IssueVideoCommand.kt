/*
 * Holds three shared refs for a video command's target, name and version, and exposes them as a
 * two-argument callable that forwards a target and a name to genIssueVideoCommand.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

internal class IssueVideoCommand(
    val videoCommandTarget: Ref<Number>,
    val videoCommandName: Ref<String>,
    val videoCommandVersion: Ref<Number>
) : Function2<Number, String, Unit> {
    override fun invoke(target: Number, name: String): Unit {
        return GenComponentsTabsMarketTabContent.genIssueVideoCommand(
                    this.videoCommandTarget,
                    this.videoCommandName,
                    this.videoCommandVersion,
                    target,
                    name
                )
    }
}
