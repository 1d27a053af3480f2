package app.bundle

import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * A chat session's input panel as its screen drives it: the screen's lifecycle, the lock state,
 * the panels' visibility and the user on the other side.
 */
interface SessionView {
    fun onCreate()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    /** The screen is going away; the panel keeps what was typed. */
    fun onDestroy(owner: LifecycleOwner)

    fun setLocked(locked: Boolean)

    /** Shows or hides the extra panels; returns whether they were visible before. */
    fun toggleVisibility(hideLocked: Boolean): Boolean

    fun showUser(userInfo: UserInfo?, isVip: Boolean, isInterviewee: Boolean)

    fun setControlsVisible(isVisible: Boolean, hasChat: Boolean, hasLocked: Boolean)

    fun onUserChanged(hasChat: Boolean, userInfo: UserInfo)
}
