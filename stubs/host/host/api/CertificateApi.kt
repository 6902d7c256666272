// API stand-in (not part of the app): the actor's own certificates. Tables: "certificates" {id, userId,
// type: portrait | actor, certificateNumber, holderName, shareName, typeName, photo, image, shareImage, issueDate,
// expiryDate, status: 1 valid | 0 revoked, rendered}, also the public records of PublicCertificateApi, "certificatePhotos" {id, userId, name, assetsTypeText}, "certificateStyles"
// {id, name, prompt, fails?}, "certificateStyleJobs" (made at runtime); object "publicConfig". Whether the actor is
// signed is the "actorProfiles" row (ProfileApi).
// Images (templates, photos, uploaded certificate images) are PNGs made or kept here and served from
// /certificates/files/<name>.png.
package host.api

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import host.api.ApiServer.ApiError

object CertificateApi {
    fun register(api: ApiServer) {
        api.route("GET", "/config/public") { call ->
            val config = call.state.obj("publicConfig")
            linkedMapOf(
                "actorCertificateTemplateUrl" to fileUrl(call, config.str("actorCertificateTemplate")),
                "portraitCertificateTemplateUrl" to fileUrl(call, config.str("portraitCertificateTemplate")),
            )
        }
        // The caller's two certificates as one record; a type the user does not hold is blank.
        api.route("GET", "/certificates/mine") { call ->
            val userId = call.requireUser()
            val rows = call.state.table("certificates").filter { it.str("userId") == userId }
            if (rows.isEmpty()) throw ApiError(404, "暂无证书")
            val portrait = rows.firstOrNull { it.str("type") == "portrait" } ?: emptyMap()
            val actor = rows.firstOrNull { it.str("type") == "actor" } ?: emptyMap()
            linkedMapOf(
                "id" to rows.first().str("id"),
                "name" to rows.first().str("holderName"),
                "actorName" to actor.str("typeName"),
                "actorNumber" to actor.str("certificateNumber"),
                "actorImageUrl" to fileUrl(call, actor.str("image")),
                "actorShareImageUrl" to fileUrl(call, actor.str("shareImage")),
                "issueDate" to (actor.str("issueDate").ifEmpty { portrait.str("issueDate") }),
                "expiryDate" to actor.str("expiryDate"),
                "portraitName" to portrait.str("typeName"),
                "portraitNumber" to portrait.str("certificateNumber"),
                "portraitImageUrl" to fileUrl(call, portrait.str("image")),
                "portraitIssueDate" to portrait.str("issueDate"),
            )
        }
        // Stores the drawn image of one of the caller's certificates and marks it rendered.
        api.route("POST", "/certificates/image") { call ->
            val userId = call.requireUser()
            val type = call.required("type")
            val row = call.state.table("certificates").firstOrNull { it.str("userId") == userId && it.str("type") == type }
                ?: throw ApiError(404, "证书不存在")
            val bytes = try {
                Base64.getDecoder().decode(call.required("image"))
            } catch (e: IllegalArgumentException) {
                throw ApiError(400, "证书图片格式错误")
            }
            val name = "certificate-" + row.str("id") + "-" + call.state.nextId()
            call.state.obj("certificateUploads")[name] = bytes
            row["image"] = name
            if (type == "actor") row["shareImage"] = name
            row["photo"] = call.param("photoUrl") ?: ""
            row["rendered"] = true
            call.log("certificate image ${row.str("id")} $type ${bytes.size} bytes")
            linkedMapOf("imageUrl" to fileUrl(call, name))
        }
        api.route("GET", "/certificates/photos") { call ->
            val userId = call.requireUser()
            call.state.table("certificatePhotos").filter { it.str("userId") == userId }.reversed().map { photoJson(call, it) }
        }
        api.route("GET", "/certificates/files/{name}.png") { call ->
            val name = call.param("name")!!
            val bytes = call.state.obj("certificateUploads")[name] as? ByteArray ?: render(name)
            ApiServer.Raw(200, "image/png", bytes)
        }
        api.route("GET", "/certificates/styles") { call ->
            call.requireUser()
            call.state.table("certificateStyles").map {
                linkedMapOf("id" to it.str("id"), "name" to it.str("name"), "prompt" to it.str("prompt"), "imageUrl" to fileUrl(call, "style-" + it.str("id")))
            }
        }
        api.route("POST", "/certificates/styles/generate") { call ->
            val userId = call.requireUser()
            val photoId = call.required("sourcePhotoId")
            val styleId = call.required("styleId")
            val photo = call.state.table("certificatePhotos").firstOrNull { it.str("userId") == userId && it.str("id") == photoId }
                ?: throw ApiError(404, "照片不存在")
            val style = call.state.table("certificateStyles").firstOrNull { it.str("id") == styleId && it.str("prompt").isNotBlank() }
                ?: throw ApiError(400, "生成风格不可用")
            val jobs = call.state.table("certificateStyleJobs")
            if (jobs.any { it.str("userId") == userId && it.long("status") in 1..3 }) throw ApiError(409, "已有生成任务进行中，请稍后")
            jobs.add(linkedMapOf("id" to call.state.nextId(), "userId" to userId, "sourcePhotoId" to photoId, "sourceFileUrl" to photo.str("id"),
                "photoAssetId" to "", "styleId" to style.str("id"), "status" to 1L, "fails" to style.bool("fails")))
            linkedMapOf("styleId" to style.str("id"))
        }
        // The caller's latest job; each look at a pending job moves it one step (1 → 2 → 3 → 4 done,
        // or 0 failed for a style whose generation fails), and a done job adds its photo.
        api.route("GET", "/certificates/styles/result") { call ->
            val userId = call.requireUser()
            val job = call.state.table("certificateStyleJobs").lastOrNull { it.str("userId") == userId }
                ?: throw ApiError(404, "暂无生成记录")
            val status = job.long("status")
            if (status in 1..3) {
                val next = if (status == 3L) (if (job.bool("fails")) 0L else 4L) else status + 1
                job["status"] = next
                job["updateTime"] = "step-$next"
                if (next == 4L) {
                    val photoId = call.state.nextId()
                    call.state.table("certificatePhotos").add(linkedMapOf("id" to photoId, "userId" to userId, "name" to "AI美化照片", "assetsTypeText" to "AI美化"))
                    job["photoAssetId"] = photoId
                }
            }
            val done = job.long("status") == 4L
            linkedMapOf("id" to job.str("id"), "sourcePhotoId" to job.str("sourcePhotoId"), "sourceFileUrl" to fileUrl(call, "photo-" + job.str("sourceFileUrl")),
                "photoAssetId" to job.str("photoAssetId"), "fileUrl" to if (done) fileUrl(call, "photo-" + job.str("photoAssetId")) else "",
                "styleId" to job.str("styleId"), "status" to job.long("status"), "updateTime" to job.str("updateTime"))
        }
    }

    fun fileUrl(call: ApiServer.Call, name: String): String = if (name.isEmpty()) "" else call.baseUrl + "/certificates/files/" + name + ".png"

    private fun photoJson(call: ApiServer.Call, row: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "key" to "photo-" + row.str("id"), "id" to row.str("id"), "name" to row.str("name"),
        "assetsTypeText" to row.str("assetsTypeText"), "fileUrl" to fileUrl(call, "photo-" + row.str("id")),
    )

    /** A plain PNG for a template, photo or style image: 300x400, tinted from its name. */
    private fun render(name: String): ByteArray {
        val image = BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(name.hashCode() or 0x404040)
        g.fillRect(0, 0, 300, 400)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
