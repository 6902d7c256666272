package uni.UNI1A1A39A

import io.dcloud.uts.UTSJSONObject

/** The sensitive personal information consent document (the server's protocol "spi_consent"). */
fun fetchSpiConsentProtocol(success: (ProtocolItem) -> Unit, fail: (String) -> Unit) {
    apiRequest("GET", "/system/protocols", null, fun(data: Any?) {
        val found = (data as? List<*>)?.find { (it as? UTSJSONObject)?.get("key") == "spi_consent" } as? UTSJSONObject
        if (found == null) {
            fail("协议暂不可用，请稍后重试")
            return
        }
        success(ProtocolItem(apiString(found, "id"), apiString(found, "name"), apiString(found, "url")))
    }, fail)
}
