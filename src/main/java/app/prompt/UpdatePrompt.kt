package app.prompt

import android.content.Context
import app.updater.UpdateListener

/** The screen that offers an app update: shows itself and reports the user's choice to its listener. */
interface UpdatePrompt {
    fun show()

    fun setListener(listener: UpdateListener)

    /** The user's answer to the prompt: the update action taken, or turned down. */
    interface Callback {
        fun onActionEnabled(context: Context)

        fun onActionDisabled(context: Context)
    }
}
