/*
 * Adapts onPortraitRetry to a one-argument function: the preview flag and four helper references
 * are fixed at construction, and each call appends only the session version before forwarding.
 */
package uni.UNI1A1A39A

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnPortraitRetryAdapter(
  private val portraitPreviewVisible: Ref<Boolean>,
  private val portraitItem: KFunction<MaterialItem>,
  private val portraitSubmitting: KFunction<Boolean>,
  private val retryUpload: KFunction<Unit>,
  private val queueBatchSubmission: KFunction<Unit>
) : Function1<Number, Unit> {
  override fun invoke(sessionVersion: Number): Unit {
    return GenComponentsTabsActorMaterialTabContent.onPortraitRetry(portraitPreviewVisible, portraitItem, portraitSubmitting, retryUpload, queueBatchSubmission, sessionVersion);
  }
}
