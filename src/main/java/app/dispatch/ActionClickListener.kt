/*
 * Handles a click on a settings row of SettingsActivity, and action decides what happens. 0 opens
 * a message dialog titled with the hf6 string, with a LogStringAction bound to the host as its
 * action. Every other value shows a toast, then starts the host's clearCache in a coroutine on the
 * main dispatcher.
 */
package app.dispatch

import app.profile.edit.SettingsActivity
import app.dialog6.MessageDialog
import kotlinx.coroutines.Dispatchers
import app.ui4.ToastUtil
import android.view.View
import com.meldedor.videocall.R
import app.internal.c4
import kotlinx.coroutines.launch

/**
 * Click listener for settings rows.
 * action 0 shows a message dialog, any other value shows a toast and launches [SettingsActivity.clearCache].
 */
class ActionClickListener(
    val host: SettingsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 0) {
            val title = host.getString(R.string.hf6)
            val color = host.getColor(R.color.ae0)
            MessageDialog.showMessage(host, title, null, LogStringAction(host), color, null, null, 992)
        } else {
            // cacheSizeText is read here, before the coroutine below is launched, so the toast
            // shows the value the host held before clearCache ran.
            ToastUtil.showShortToast(host.getString(R.string.ozn, host.cacheSizeText))
            c4.getLifecycleScope(host.lifecycle).launch(context = kotlinx.coroutines.Dispatchers.Main) { host.clearCache() }
        }
    }
}
