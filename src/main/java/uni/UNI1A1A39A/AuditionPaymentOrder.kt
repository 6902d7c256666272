/*
 * Holds the identifiers of an audition payment order, with WeChat payment parameters as an
 * optional JSON object.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class AuditionPaymentOrder(
  @JsonNotNull open var orderId: String,
  @JsonNotNull open var recordId: String,
  @JsonNotNull open var styleId: String,
  @JsonNotNull open var productId: String,
  open var wechatParams: UTSJSONObject? = null,
) : UTSObject()
