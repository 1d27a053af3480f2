package app.anchor

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseDialogFragment

/**
 * The anchor-info guide. A guide waiting to be shown is flagged in [pendingShow]; the match home
 * screen shows it on its next resume, once, on the [Launcher.Page] it asks for.
 */
class AnchorInfoGuide : BaseDialogFragment() {

    /** The page it was shown on. */
    val page: Launcher.Page
        get() = Launcher.Page.values()[arguments?.getInt(ARG_PAGE) ?: 0]

    companion object {
        private const val ARG_PAGE = "page"

        /** True while a guide waits to be shown. */
        @JvmStatic
        var pendingShow: Boolean = false
    }

    object Launcher {
        enum class Page { VIEW_ANCHOR_INFO }

        @JvmStatic
        fun show(activity: FragmentActivity, page: Page) {
            val guide = AnchorInfoGuide()
            guide.arguments = Bundle().apply { putInt(ARG_PAGE, page.ordinal) }
            guide.show(activity.supportFragmentManager, "AnchorInfoGuide")
        }
    }
}
