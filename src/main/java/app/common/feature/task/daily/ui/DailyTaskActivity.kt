package app.common.feature.task.daily.ui

import android.view.View
import android.widget.FrameLayout
import app.actions.DailyTaskFragment
import app.ui.base.BaseActivity

/**
 * The daily task page opened outside a live room (RechargeGuideDialog): it hosts
 * DailyTaskFragment, which gets the intent's extras as its arguments.
 */
class DailyTaskActivity : BaseActivity() {

    private val container by lazy(LazyThreadSafetyMode.NONE) {
        FrameLayout(this).apply { id = View.generateViewId() }
    }

    override fun createRootView(): View = container

    override fun onInitViews() {
        val fragment = DailyTaskFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commitAllowingStateLoss()
    }
}
