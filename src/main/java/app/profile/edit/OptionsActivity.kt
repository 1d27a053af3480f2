package app.profile.edit

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity
import app.util.ClearTask

/**
 * The beauty settings page of the Me menu (its row marks "has_show_beauty_setting" as seen): the
 * beauty settings panel (ClearTask.showFragment) is shown in the page's root.
 */
class OptionsActivity : BaseActivity() {

    private val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    override fun createRootView(): View = container

    override fun onPostSetup() {
        ClearTask.showFragment(this, container.id, null)
    }
}
