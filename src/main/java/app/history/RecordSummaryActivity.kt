package app.history

import android.view.View
import android.widget.FrameLayout
import app.dialog6.TimeSelectListener
import app.ui.base.BaseActivity

/**
 * The record summary page whose date button SwitchClickListener kind 8 opens a date picker for. No
 * layout or binding of this page is in the tree: it shows an empty root until the lead supplies one.
 */
class RecordSummaryActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)

    /**
     * The date picker's listener for [activity]. The page shows nothing the picked date could change
     * yet, so a pick has no effect.
     */
    class SummaryDateCallback(private val activity: RecordSummaryActivity) : TimeSelectListener {

        override fun onTimeSelected(timeMillis: Long) {}
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
