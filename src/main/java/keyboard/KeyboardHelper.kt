package keyboard

import android.app.Activity
import android.view.WindowManager

/**
 * Whether an activity's window makes room for the soft keyboard: [enable] picks it, [commit]
 * applies it (resize when enabled, no adjustment when not). PartyRoomFragment2 turns it off while
 * its settings panel is open and back on when it closes.
 */
class KeyboardHelper private constructor(private val activity: Activity) {

    private var enabled = true

    fun enable(enabled: Boolean): KeyboardHelper {
        this.enabled = enabled
        return this
    }

    fun commit() {
        activity.window?.setSoftInputMode(
            if (enabled) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): KeyboardHelper = KeyboardHelper(activity)
    }
}
