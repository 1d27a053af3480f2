/*
 * Error callback that dismisses the room fragment's lazyDialog, if one exists.
 */
package app.dialog5

import app.state.ErrorResult

class DismissObserver(private val fragment: RoomInfoFragment):(ErrorResult)->kotlin.Unit {
    override fun invoke(it: ErrorResult) {
        fragment.lazyDialog?.dismiss()
    }
}
