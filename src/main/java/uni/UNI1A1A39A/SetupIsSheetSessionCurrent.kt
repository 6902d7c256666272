/*
 * Captures the disposed flag and the session, authorization and user id boxes, then answers for a
 * given sessionVersion by returning the Boolean from
 * GenComponentsUploadPortraitSheet.isSheetSessionCurrent.
 */
package uni.UNI1A1A39A

import kotlin.jvm.internal.Ref

internal class SetupIsSheetSessionCurrent(private val sheetDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val sheetSession: Ref.ObjectRef<Number>, private val sheetAuthorization: Ref.ObjectRef<String>, private val sheetUserId: Ref.ObjectRef<String>): (Number) -> kotlin.Boolean {
    override operator fun invoke(sessionVersion: Number): kotlin.Boolean {
        return GenComponentsUploadPortraitSheet.isSheetSessionCurrent(sheetDisposed, sheetSession, sheetAuthorization, sheetUserId, sessionVersion)
    }
}
