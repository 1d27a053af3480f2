/*
 * Observer that calls the owner's submitRequest each time an ActivityDuration arrives, without
 * reading its contents.
 */
package app.dialog3

import app.live.model.ActivityDuration

class RefreshStateOnUpdate(val owner: StatusDialogFragment) :
    (ActivityDuration) -> Unit {
    override fun invoke(duration: ActivityDuration) {
        owner.submitRequest()
    }

}
