package app.privateroom

import app.live.model.SmallWindowConfig

/**
 * Room settings kept for the process while rooms are opened: the small-window (PiP) config that
 * the room screens and the room menu read. Null until a config has been stored.
 */
object SessionHolder {
    @JvmField
    var smallWindowConfig: SmallWindowConfig? = null
}
