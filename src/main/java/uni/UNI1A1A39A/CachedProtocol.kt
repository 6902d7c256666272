/*
 * Pairs a string key with one ProtocolItem in a UTSObject.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CachedProtocol(@JsonNotNull open var key: String, @JsonNotNull open var item: ProtocolItem) : UTSObject()
