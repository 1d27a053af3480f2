package app.chat8

import android.view.View

/**
 * Click listener set on a panel's own container (the pay result panel's content, the live room
 * bar's action area) so taps there are consumed and do not reach the views behind it, such as a
 * backdrop that dismisses on click. [source] tells the two panels apart and changes nothing.
 */
class ClickableAnimator(private val source: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
