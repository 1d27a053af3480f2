package app.chat5

/**
 * What the private chat allows with this peer: chatting unlocked, an intimate relation, free
 * messages left, and the free-message state (PrivateChatFragment reads these before a send).
 */
data class ChatPermissionState(
    val isUnlocked: Boolean = false,
    val isIntimate: Boolean = false,
    val hasFreeIm: Boolean = false,
    val freeImStatus: FreeImStatus? = null
)
