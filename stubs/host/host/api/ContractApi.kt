// API stand-in (not part of the app): contract area — contract invitations (sent to an actor as a notice;
// the notice id is the invitation id), their agreement documents and the archived contract PDF.
// Table "contractInvitations" {id, userId, name, projectTypeName, categoryNames, platforms, coverImage, title,
// description, price, revenue{...}, status (0 pending, 1 rejected, 2 agreed, 3 withdrawn), rejectReason, orderId,
// hash, agreement{name, file}}. An agreement file ending in ".pdf" is served as a PDF generated here, any other as
// an HTML page. Agreeing archives the contract: orderId and hash (SHA-256 of the archived PDF) are set.
package host.api

import java.security.MessageDigest

object ContractApi {
    const val PENDING = 0L
    const val REJECTED = 1L
    const val AGREED = 2L

    fun register(api: ApiServer) {
        api.route("GET", "/contract/detail") { call ->
            detail(invitation(call, call.required("id")))
        }
        // The agreement document of a pending invitation, with its URL on this server.
        api.route("GET", "/contract/agreement") { call ->
            val row = answerable(call, call.required("contractId"))
            val agreement = agreementOf(row)
            linkedMapOf("name" to agreement.str("name"), "url" to call.baseUrl + "/contract/files/" + row.str("id") + "/" + agreement.str("file"))
        }
        // Public: the agreement file currently named by the invitation; any other name is not found.
        api.route("GET", "/contract/files/{id}/{file}") { call ->
            val row = call.state.table("contractInvitations").firstOrNull { it.str("id") == call.param("id") }
            val file = call.param("file") ?: ""
            if (row == null || agreementOf(row).str("file") != file) {
                ApiServer.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray())
            } else if (file.endsWith(".pdf")) {
                ApiServer.Raw(200, "application/pdf", pdf(listOf("Project Authorization Agreement", "Invitation " + row.str("id"), "Actor " + row.str("userId"))))
            } else {
                val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + agreementOf(row).str("name") + "</title></head><body><h1>" +
                    agreementOf(row).str("name") + "</h1><p>" + row.str("name") + "</p></body></html>"
                ApiServer.Raw(200, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
            }
        }
        api.route("POST", "/contract/agree") { call ->
            val row = answerable(call, call.required("contractId"))
            row["status"] = AGREED
            row["orderId"] = "HT" + call.state.nextId()
            row["hash"] = sha256(archive(row, ""))
            call.log("contract ${row.str("id")} agreed by ${row.str("userId")}")
            null
        }
        api.route("POST", "/contract/reject") { call ->
            val row = answerable(call, call.required("contractId"))
            val reason = call.required("reason")
            row["status"] = REJECTED
            row["rejectReason"] = reason
            call.log("contract ${row.str("id")} rejected by ${row.str("userId")}: $reason")
            null
        }
        // The archived contract of a signed invitation, signed by signerName (a download: real HTTP statuses).
        api.route("GET", "/contract/{contractId}/archive.pdf") { call ->
            val user = call.userId()
            val row = call.state.table("contractInvitations").firstOrNull { it.str("id") == call.param("contractId") }
            when {
                user == null -> ApiServer.Raw(401, "text/plain; charset=utf-8", "unauthorized".toByteArray())
                row == null || row.str("userId") != user || row.long("status") != AGREED || row.str("hash").isEmpty() ->
                    ApiServer.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray())
                else -> ApiServer.Raw(200, "application/pdf", archive(row, call.param("signerName") ?: ""))
            }
        }
    }

    /** The invitation of the signed-in user with this id. */
    private fun invitation(call: ApiServer.Call, id: String): MutableMap<String, Any?> {
        val user = call.requireUser()
        return call.state.table("contractInvitations").firstOrNull { it.str("id") == id && it.str("userId") == user }
            ?: throw ApiServer.ApiError(404, "签约邀约不存在")
    }

    /** An invitation the caller may still answer: its own ("userId" must match) and pending. */
    private fun answerable(call: ApiServer.Call, id: String): MutableMap<String, Any?> {
        val row = invitation(call, id)
        if (call.required("userId") != row.str("userId")) {
            throw ApiServer.ApiError(403, "无权操作该签约邀约")
        }
        if (row.long("status") != PENDING) {
            throw ApiServer.ApiError(409, "邀约状态已变化，请刷新后查看")
        }
        return row
    }

    @Suppress("UNCHECKED_CAST")
    private fun agreementOf(row: Map<String, Any?>): Map<String, Any?> = row["agreement"] as? Map<String, Any?> ?: emptyMap()

    private fun detail(row: Map<String, Any?>): Map<String, Any?> {
        val keys = listOf("id", "userId", "name", "projectTypeName", "categoryNames", "platforms", "coverImage", "title",
            "description", "price", "revenue", "status", "rejectReason", "orderId", "hash")
        return keys.associateWith { row[it] }
    }

    private fun archive(row: Map<String, Any?>, signer: String): ByteArray = pdf(listOf(
        "Project Authorization Agreement", "Invitation " + row.str("id"), "Order " + row.str("orderId"),
        "Signer " + signer.filter { it.code < 128 }.ifEmpty { row.str("userId") },
    ))

    private fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** A one-page PDF 1.4 with the lines in Helvetica (ASCII only), with a correct cross-reference table. */
    fun pdf(lines: List<String>): ByteArray {
        fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val text = lines.mapIndexed { i, l -> (if (i == 0) "" else "0 -20 Td ") + "(" + esc(l) + ") Tj" }.joinToString(" ")
        val stream = "BT /F1 14 Tf 72 760 Td $text ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = mutableListOf<Int>()
        objects.forEachIndexed { i, o ->
            offsets.add(out.length)
            out.append("${i + 1} 0 obj\n$o\nendobj\n")
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
