/*
 * Same shape as CategoryPickerOptionGroup: a group key, a display name and its CategoryOption
 * list, each assigned directly by the constructor.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 选择器分组项定义。
 * 用于定义选择器中的分组名称，支持同一分组下属多个选项。
 */
open class PickerOptionGroup : UTSObject {
    /**
     * 分组唯一标识
     */
    @JsonNotNull
    open var key: String
    /**
     * 分组显示的名称
     */
    @JsonNotNull
    open var name: String
    /**
     * 属于该分组的选项集合
     */
    @JsonNotNull
    open var options: UTSArray<CategoryOption>
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    constructor(key: String, name: String, options: UTSArray<CategoryOption>) : super() {
        this.key = key
        this.name = name
        // The array reference is kept, not copied.
        this.options = options
    }
}
