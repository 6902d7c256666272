/*
 * Holds one category picker group: a key, a display name and its CategoryOption entries, all set
 * by the constructor.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 分类选择器分组配置项。
 */
open class CategoryPickerOptionGroup : UTSObject {
    /**
     * 组标识 key
     */
    @JsonNotNull
    open var key: String
    /**
     * 组显示名称
     */
    @JsonNotNull
    open var name: String
    /**
     * 组内包含的选项列表
     */
    @JsonNotNull
    open var options: UTSArray<CategoryOption>
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    constructor(key: String, name: String, options: UTSArray<CategoryOption>) : super() {
        this.key = key
        this.name = name
        // Stores the caller's array reference, so later changes to that array show in this group.
        this.options = options
    }
}
