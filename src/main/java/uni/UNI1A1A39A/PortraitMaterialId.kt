/*
 * Identifies one portrait material by a string id plus a numeric assetsType, both non-null and set
 * by the constructor.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PortraitMaterialId : UTSObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var assetsType: Number
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    constructor(id: String, assetsType: Number) : super() {
        this.id = id
        this.assetsType = assetsType
    }
}
