/*
 * Carries the record and style a payment concerns, with an optional numeric status.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuditionPaymentResult(
  @JsonNotNull open var recordId: String,
  @JsonNotNull open var styleId: String,
  open var status: Number? = null,
) : UTSObject()
