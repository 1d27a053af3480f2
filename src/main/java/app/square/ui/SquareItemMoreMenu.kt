/*
 * Opens a bottom list dialog from a square item's more control and fills it with one action chosen
 * by ownership. When the stored session id matches the item's user uid, the action opens
 * SquareItemDeleteDialog. Otherwise it runs SquareItemRemoveAction with the current item. The
 * dialog's close listener is set to a BottomSheetDismissAction bound to that same dialog.
 */
package app.square.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog6.BottomListDialogFragment
import app.livedata.ObservableLiveData as LiveValue
import app.login.HelperFunctions
import app.status2.UserSessionManager
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemMoreMenu(val view: SquareItemView) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val activity = view.context as? FragmentActivity
        if (activity != null) {
            // The dialog is shown before the item is checked, so with no item value it stays open
            // without any actions being set here.
            val dialog = BottomListDialogFragment.show(activity)
            val moment = view.itemLive.value
            // Nothing is configured unless there is an item value and
            // BottomListDialogFragment.show returns a dialog.
            if (moment != null && dialog != null) {
                val list = mutableListOf<BottomListAction>()
                // A null userInfo turns the uid into the string "null", which is then compared as
                // given.
                if (HelperFunctions.matches(UserSessionManager.getStoredId(), moment.userInfo?.uid.toString())) {
                    list.add(
                        BottomListAction(
                            getString2(R.string.hxc),
                            LiveValue(true),
                            action = SquareItemDeleteDialog(view, activity)
                        )
                    )
                } else
                    list.add(
                        BottomListAction(
                            getString2(R.string.hv8),
                            LiveValue(true),
                            action = SquareItemRemoveAction(view, moment)
                        )
                    )

                // The list holds a single entry, either delete or remove, never both.
                dialog.actions = list
                dialog.onCloseListener = BottomSheetDismissAction(dialog)

            }
        }
    }
}
