/*
 * A plain data object of six required non-null fields, set once in the constructor; unlike the
 * other classes here it extends UTSObject and offers no reactive wrapper.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CertificateTemplateData : UTSObject {

    @JsonNotNull
    open var isPortrait: Boolean

    @JsonNotNull
    open var templateUrl: String

    @JsonNotNull
    open var name: String

    @JsonNotNull
    open var certNo: String

    @JsonNotNull
    open var issueDate: String

    @JsonNotNull
    open var photoUrl: String

    /**
     * Only isPortrait has a default, false, so callers may leave it out.
     */
    constructor(@JsonNotNull isPortrait: Boolean = false, @JsonNotNull templateUrl: String, @JsonNotNull name: String, @JsonNotNull certNo: String, @JsonNotNull issueDate: String, @JsonNotNull photoUrl: String) {
        this.isPortrait = isPortrait
        this.templateUrl = templateUrl
        this.name = name
        this.certNo = certNo
        this.issueDate = issueDate
        this.photoUrl = photoUrl
    }
}
