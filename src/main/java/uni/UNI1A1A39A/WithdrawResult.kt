/*
 * Holds a withdrawal result: its id, numeric status and status text, all marked @JsonNotNull.
 */
package uni.UNI1A1A39A

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WithdrawResult (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var statusText: String,
) : UTSObject()
