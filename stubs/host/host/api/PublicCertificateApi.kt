// API stand-in (not part of the app): public certificates, as a shared certificate link shows them
// without login. They are the rows of the actors' own table "certificates" (CertificateApi), found by
// certificateNumber: status 1 is valid (0 revoked), expiryDate (yyyy-MM-dd, "" = no end) ends it.
package host.api

import java.time.LocalDate

object PublicCertificateApi {
    fun register(api: ApiServer) {
        // A valid certificate by its number; a revoked, expired or unknown one is not found.
        api.route("GET", "/certificates/public/{number}") { call ->
            val c = find(call)
            linkedMapOf("name" to c.str("holderName"), "shareName" to c.str("shareName"), "title" to c.str("typeName"), "number" to c.str("certificateNumber"),
                "imageUrl" to CertificateApi.fileUrl(call, c.str("shareImage").ifEmpty { c.str("image") }), "issueDate" to c.str("issueDate"),
                "isPortrait" to (c.str("type") == "portrait"))
        }
        // The certificate as a one-page PDF.
        api.route("GET", "/certificates/public/{number}/pdf") { call ->
            val c = try { find(call) } catch (e: ApiServer.ApiError) { null }
            if (c == null) {
                ApiServer.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray())
            } else {
                ApiServer.Raw(200, "application/pdf", pdf(c.str("typeName") + " " + c.str("certificateNumber")))
            }
        }
    }

    private fun find(call: ApiServer.Call): Map<String, Any?> {
        val number = call.param("number") ?: ""
        val c = call.state.table("certificates").firstOrNull { it.str("certificateNumber") == number }
        val until = c?.str("expiryDate") ?: ""
        if (c == null || c.long("status") != 1L || (until.isNotEmpty() && LocalDate.parse(until).isBefore(LocalDate.now()))) {
            throw ApiServer.ApiError(404, "证书不存在或已失效")
        }
        return c
    }

    /** A minimal single-page PDF showing one line of ASCII text. */
    private fun pdf(text: String): ByteArray {
        val safe = text.filter { it.code in 32..126 && it != '(' && it != ')' && it != '\\' }
        val stream = "BT /F1 18 Tf 72 720 Td ($safe) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            val at = sb.length
            sb.append("${i + 1} 0 obj\n$o\nendobj\n")
            at
        }
        val xref = sb.length
        sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
