package app.notify

import app.dialog3.PrivateRoomSettingsFragment
import app.util.AppUtils

/**
 * Posted focus request; [kind] names the target. Only kind 28 is built
 * (PrivateRoomSettingsFragment, 250 ms after its input first asks for focus): the name input takes
 * focus again and the keyboard is shown for it.
 */
class FocusRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as PrivateRoomSettingsFragment
        AppUtils.showKeyboard(fragment.activity, fragment.binding.input)
    }
}
