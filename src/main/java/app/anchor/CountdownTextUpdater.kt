package app.anchor

import android.widget.TextView

/** Each tick of the PK invite dialog's countdown shows the seconds left ("10s") on [textView]. */
class CountdownTextUpdater(private val textView: TextView) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        textView.text = "${seconds}s"
    }
}
