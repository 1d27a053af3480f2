package app.dialog5

import android.view.View
import app.dialog6.BottomListDialogFragment
import app.ui4.getString2
import com.meldedor.videocall.R
import app.internal.c4

/**
 * Passes the two strings and ShowDialogHandler to c4.showSimpleConfirmDialog, then dismisses the sheet that held this
 * action.
 */
class LeaveRoomAction(private val fragment: RoomInfoFragment,private val dialogInfo: BottomListDialogFragment):(View)->kotlin.Unit {
    override fun invoke(it: View) {
        c4.showSimpleConfirmDialog(fragment.activity, getString2(
            R.string.h87), getString2(R.string.h8f),
            ShowDialogHandler(fragment)
        )
        dialogInfo.dismiss()
    }
}
