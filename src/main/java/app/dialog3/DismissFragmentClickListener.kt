package app.dialog3

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes [owner] on a click of [view]; the view stays unclickable for 600 ms so a double tap dismisses once. */
class DismissFragmentClickListener(private val view: View, private val owner: DialogFragment) :
    View.OnClickListener {

    private class EnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(v: View) {
        view.isClickable = false
        owner.dismiss()
        view.postDelayed(EnableClickRunnable(view), 600L)
    }
}
