/*
 * Opens the moment screen from a square item's comment control and then reports the click. When
 * the view's from value is "from_moment_details", the click does nothing. The screen's from
 * argument and the report's action label are each built at runtime by running a short literal
 * through the same per-character CharShift loop.
 */
package app.square.ui

import unnamed.CharShift
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.compat.AppHelper
import com.meldedor.videocall.square.activity.MomentActivity
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemCommentAction(private val view: SquareItemView) : Function1<View, Unit> {

    override fun invoke(clickedView: View) {
        // Already being on the details screen leaves nothing to open, so the whole handler is
        // skipped.
        if (view.from != "from_moment_details") {
            val activity = view.context as? FragmentActivity
            if (activity != null) {
                val data = view.itemLive.value
                if (data != null) {
                    // The from_user_info origin picks the eight-character literal, and every other
                    // origin picks the four-character one.
                    val from = when (view.from == "from_user_info") {
                        true -> String(CharArray(8) { index ->
                            var code = "jqogrcig"[index].code
                            // Only codes from 33 through 127 are shifted, and any other character
                            // is copied unchanged.
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.offset(code, -33, -2, 94)
                                // Adding 94 wraps a negative offset result around the 94-character
                                // band before 33 is added back.
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            code.toChar()
                        })
                        else -> String(CharArray(4) { index ->
                            var code = "hnqy"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.offset(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            code.toChar()
                        })
                    }
                    // The item data is handed to MomentActivity.start together with the computed
                    // origin, and the report is sent only after the screen start returns.
                    MomentActivity.start(activity, data, from = from, fromSquare = true)
                    val action = String(CharArray(7) { index ->
                        var code = "eqoogpv"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        code.toChar()
                    })
                    AppHelper.dispatchReport(view.from, data.momentId, data.uid, view.fromDetail, action)

                }
            }

        }
    }
}
