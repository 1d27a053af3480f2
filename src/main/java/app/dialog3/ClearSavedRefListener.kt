/*
 * Callback that drops the owner dialog's stored detail dialog reference by setting detailDialogRef
 * to null.
 */
package app.dialog3

class ClearSavedRefListener(val owner: RoomBackgroundDialog): Function0<Unit> {
    override fun invoke() {
        owner.detailDialogRef = null
    }
}
