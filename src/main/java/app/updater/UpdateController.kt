package app.updater

import app.prompt.UpdatePrompt
import app.updateinfo.UpdateInfo

/** One update offer being shown: its prompt, the handlers that run on it and the update info. */
class UpdateController {
    var prompt: UpdatePrompt? = null

    val handlers: MutableList<Any> = ArrayList()

    var info: UpdateInfo? = null

    var ready: Boolean = false
}
