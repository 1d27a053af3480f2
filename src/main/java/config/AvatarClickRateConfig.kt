package config

/**
 * Holds the avatar click-rate threshold that AvatarFragment compares against; nothing in the tree
 * sets it yet, so it stays at its neutral 0 until a config source does.
 */
object AvatarClickRateConfig {
    @JvmField
    var clickRateThreshold: Float = 0f
}
