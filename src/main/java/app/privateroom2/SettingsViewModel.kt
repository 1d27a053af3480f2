package app.privateroom2

import androidx.lifecycle.ViewModel

/** State of the call controls dialog: whether local audio and local video are on. */
class SettingsViewModel : ViewModel() {
    var audioEnabled: Boolean = false
    var videoEnabled: Boolean = false

    companion object {
        /** Whether the service item shows its red dot; nothing in the tree reports the service's state. */
        @JvmStatic
        fun isServiceAvailable(): Boolean = false
    }
}
