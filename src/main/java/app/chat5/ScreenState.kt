package app.chat5

/** What decides the chat screen: the user's VIP state, the lock preference, a free gift message, and the screen type they give. */
data class ScreenState(
    val isVipUser: Boolean,
    val isShowLock: Boolean,
    val isShowGift: Boolean,
    val screenType: ScreenType
)
