package app.ui.main.module.other

import android.view.View
import android.widget.FrameLayout
import app.ui.base.BaseActivity

/**
 * A page on which the web bridge keeps the camera closed (ComInfoJsImp.closeCamera checks for it).
 * No layout or binding of this page is in the tree: it shows an empty root until the lead supplies
 * one.
 */
open class NoCameraActivity : BaseActivity() {

    override fun createRootView(): View = FrameLayout(this)
}
