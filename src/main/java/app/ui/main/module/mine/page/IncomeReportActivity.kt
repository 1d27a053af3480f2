package app.ui.main.module.mine.page

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The anchor's income report page, opened by ComInfoJsImp.startIncomeReport with the anchor's uid
 * under "anchor_uid". No layout or binding of this page is in the tree: it shows an empty root until
 * the lead supplies one.
 */
class IncomeReportActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
