package tracking

import android.view.View

/**
 * The views a tracking pass looks over. app.notify.DispatchTask (kind 17) scans a copy of [views],
 * so views added or removed meanwhile do not change that pass, then hands on the runnable it got.
 * Nothing in the app says what a pass records for each view, so a pass records nothing yet.
 */
class ViewScanner {

    @JvmField
    val views: MutableList<View> = ArrayList()

    /** Looks over [views] and then runs [then]. */
    fun scan(views: List<View>, then: Runnable?) {
        then?.run()
    }
}
