package chat

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide chat flags; UserInfoActivity sets openedFromProfile before it opens a chat from a profile. */
object ChatState {
    @JvmField
    val openedFromProfile = AtomicBoolean(false)
}
