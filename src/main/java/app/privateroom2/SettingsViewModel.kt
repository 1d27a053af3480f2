package app.privateroom2

import androidx.lifecycle.ViewModel

/** State of the call controls dialog: whether local audio (A) and local video (B) are on. */
class SettingsViewModel : ViewModel() {
    var enabledA: Boolean = false
    var enabledB: Boolean = false

    companion object {
        /** Whether the service item shows its red dot; nothing in the tree reports the service's state. */
        @JvmStatic
        fun isServiceAvailable(): Boolean = false
    }
}
