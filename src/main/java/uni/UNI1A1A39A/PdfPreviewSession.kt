/*
 * Describes one native PDF preview: a session key, the file path, a title, an authorization header
 * value and an API base URL, all non-null strings passed in together.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 原生 PDF 预览会话
 */
open class PdfPreviewSession : UTSObject {
    /**
     * 会话唯一标识
     */
    @JsonNotNull
    open var key: String
    /**
     * PDF 路径
     */
    @JsonNotNull
    open var path: String
    /**
     * 文档显示标题
     */
    @JsonNotNull
    open var title: String
    /**
     * 认证授权头
     */
    @JsonNotNull
    open var authorization: String
    /**
     * API 基础 URL
     */
    @JsonNotNull
    open var apiBaseUrl: String
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    constructor(key: String, path: String, title: String, authorization: String, apiBaseUrl: String) : super() {
        this.key = key
        this.path = path
        this.title = title
        this.authorization = authorization
        // No field is checked or trimmed; empty strings are stored as given.
        this.apiBaseUrl = apiBaseUrl
    }
}
