package app.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui4.ActivityStack

/** Puts fragments into containers of the current activity. */
object FragmentHelper {

    /**
     * Shows [fragment] in the container [containerId] of the current activity under [tag]
     * (replacing what is there); nothing happens without a current FragmentActivity.
     */
    @JvmStatic
    fun show(fragment: Fragment, containerId: Int, tag: String) {
        val activity = ActivityStack.currentActivity as? FragmentActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }
}
