package app.updater

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.prompt.UpdatePrompt

/** Receives the user's answer to the prompt of [controller]. */
class UpdateListener(private val controller: UpdateController) : UpdatePrompt.Callback {

    /** The update action taken: opens the update's download address, when there is one. */
    override fun onActionEnabled(context: Context) {
        val url = controller.info?.downloadUrl
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onActionDisabled(context: Context) {
    }
}
