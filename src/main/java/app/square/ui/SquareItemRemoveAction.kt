/*
 * Handles the remove action for a given moment. It forwards that data to the optional click
 * listener and reports the removal through AppHelper.dispatchReport.
 */
package app.square.ui

import unnamed.CharShift
import android.view.View
import app.compat.AppHelper
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemRemoveAction(val view: SquareItemView, val data: MomentData) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        view.run {
            // Uses the data passed to the constructor rather than itemLive, so it acts on the item
            // captured when the menu was built.
            clickListener?.onRemove(data)
            // The action label goes through the same per-character CharShift loop as in the other
            // handlers.
            val action = String(CharArray(6) { index ->
                var code = "tgrqtv"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.offset(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                code.toChar()
            })
            AppHelper.dispatchReport(from, data.momentId, data.uid, fromDetail, action)
        }
    }


}
