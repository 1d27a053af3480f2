package app.moment.preview

import android.view.View

/**
 * Re-enables the view that ProfileCallClickListener disabled, once 600 ms have passed.
 */
class ProfileCallClickResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
