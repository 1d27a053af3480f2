package app.guide

/**
 * Creates a fresh PrivateRoomThemeFragment on every call; nothing is cached.
 */
object FragmentSupplier : () -> Any {
    override fun invoke(): Any = PrivateRoomThemeFragment()
}
