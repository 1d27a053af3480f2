/*
 * Makes a view clickable again once a delayed post runs, ending a tap debounce.
 */
package app.moment.preview

import android.view.View

class AlbumCallResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
