package app.profile.edit

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * The further-settings page that SettingsActivity's subSettingsEntry opens. No layout or binding of
 * this page is in the tree: it shows an empty root until the lead supplies one.
 */
class SubSettingsActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
