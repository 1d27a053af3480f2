package app.dialogs

import androidx.fragment.app.FragmentActivity
import app.ui4.ActivityStack
import com.meldedor.videocall.lib_commons.model.GuideData

/** Dialogs of party rooms. */
object PartyDialogs {

    /** Whether the guide was clicked; DialogDismissTracker logs a close on dismiss only while it is false. */
    @JvmField
    var guideClicked = false

    /** Shows the live-guide dialog of [data] over the current activity (as GuideManager does); none without one. */
    @JvmStatic
    fun showGuide(data: GuideData) {
        val activity = ActivityStack.currentActivity as? FragmentActivity ?: return
        LiveGuideUtils.buildGuideDialog(activity, data) {}
    }
}
