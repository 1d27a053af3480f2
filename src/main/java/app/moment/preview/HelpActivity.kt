package app.moment.preview

import android.view.View
import app.ui.base.BaseActivity
import app.ui10.ClickHandler
import com.meldedor.videocall.R

/**
 * The help page opened from the match home's help button (MatchHomeFragment). Its back button
 * goes back through app.ui10.ClickHandler kind 9 (onBackPressed).
 */
class HelpActivity : BaseActivity() {

    override fun getLayoutRes(): Int = R.layout.activity_help

    override fun onInitViews() {
        findViewById<View>(R.id.btnBack)?.setOnClickListener(ClickHandler(this, 9))
    }
}
