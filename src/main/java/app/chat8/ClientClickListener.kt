package app.chat8

import android.view.View

/** Runs [action] when [view] is clicked. */
class ClientClickListener(val view: View, private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
