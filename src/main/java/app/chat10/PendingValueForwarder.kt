package app.chat10

import app.dialog6.StringCallback

/** Hands the value picked in a settings wheel picker on to the screen's callback. */
class PendingValueForwarder(
    val viewModel: ProfileSettingsViewModel,
    private val callback: StringCallback
) : StringCallback {
    override fun onStringSelected(value: String) {
        callback.onStringSelected(value)
    }
}
