package app.dialog5

import android.view.View
import app.dialog6.BottomListDialogFragment
import app.ui4.getString2
import com.meldedor.videocall.R
import app.internal.c4

/**
 * Passes the two strings and RefreshAction to c4.showSimpleConfirmDialog, then dismisses the sheet that held this
 * action.
 */
class ExitConfirmAction(private val fragment: RoomInfoFragment,private val dialogInfo: BottomListDialogFragment):(View)->kotlin.Unit {
    override fun invoke(it: View) {
        c4.showSimpleConfirmDialog(fragment.activity, getString2(
            R.string.h8d), getString2(R.string.h8c), RefreshAction(fragment))
        dialogInfo.dismiss()
    }
}
