/*
 * Builds a two-part confirmation message with each part in its own color. It shows the message in
 * an alert dialog whose right button runs SquareItemDataBinder on the same item view.
 */
package app.square.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.helpers.AppHelper
import app.ui4.getColor
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemDeleteDialog(val view: SquareItemView, val activity: FragmentActivity) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val remarkText = SpannableStringBuilder().apply {
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start take its color but
            // not text at its end, and each append colors only its own string.
            append(getString2(R.string.hxd), ForegroundColorSpan(getColor(R.color.ce1)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString2(R.string.hx7), ForegroundColorSpan(getColor(R.color.cvm)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // SpannedString takes an immutable copy of the builder before it is passed to the dialog.
        AppHelper.showAlertDialog(
            activity,
            title = getString2(R.string.oum),
            message = SpannedString(remarkText),
            onRightClick = SquareItemDataBinder(view)
        )

    }
}
