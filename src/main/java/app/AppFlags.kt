package app

/** Switches of this build: image protection (encrypted images and skins), the default-channel build, VIP auto-scroll. */
object AppFlags {
    @JvmField
    var imageProtection: Boolean = false

    @JvmField
    var defaultChannel: Boolean = false

    /** Whether the VIP card page scrolls on by itself after a card is selected. */
    @JvmField
    var autoScrollEnabled: Boolean = false
}
