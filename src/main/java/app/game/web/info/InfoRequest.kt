package app.game.web.info

import app.ui.binding.ListBinding3

/** Holds the list screen binding that InfoLoadCoroutine switches from its item list to its container. */
class InfoRequest {
    @JvmField
    var binding: ListBinding3? = null
}
