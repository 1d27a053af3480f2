package app.main

import androidx.lifecycle.ViewModel
import app.home.HomeTabController
import app.ui.base.BaseActivity
import com.meldedor.videocall.R

/**
 * The home screen, opened by the splash, the login and profile steps. It holds the tab pager
 * that the notification handlers switch through [tabController].
 */
class MainActivity : BaseActivity() {
    /** Switches the home tabs; set once the views exist. */
    var tabController: HomeTabController? = null

    /** The home screen's activity-scoped view model, in whose scope the home scene is reported; null until one is set. */
    var homeViewModel: ViewModel? = null

    override fun getLayoutRes() = R.layout.activity_main

    override fun initViews() {
        tabController = HomeTabController(this, findViewById(R.id.main_view_pager))
    }
}
