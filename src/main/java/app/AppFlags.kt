package app

/** Switches of this build: image protection (encrypted images and skins) and the default-channel build. */
object AppFlags {
    @JvmField
    var imageProtection: Boolean = false

    @JvmField
    var defaultChannel: Boolean = false
}
