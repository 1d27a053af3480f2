/*
 * Handles a like click. When the item view has a current value, it forwards the item to the
 * optional click listener and then reports the action through AppHelper.dispatchReport.
 */
package app.square.ui

import unnamed.CharShift
import android.view.View
import app.compat.AppHelper
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemLikeAction(private val view: SquareItemView): Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        view.run {
            itemLive.value?.let { data ->
                clickListener?.onLike(data)
                // The action label is built with the same per-character CharShift loop used by the
                // other square item handlers.
                val action = String(CharArray(6) { index ->
                    var code = "hqnnqy"[index].code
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


}
