package app.gift6

/** State of the app that other screens check while a call runs. */
object AppStatusChecker {
    /** Set while the pay screen, opened from a running call, is shown over it. */
    @JvmField
    @Volatile
    var checked: Boolean = false

    /** True while the pay screen opened from a call is in front, so the call is paused for it. */
    @JvmStatic
    fun isBlocked(): Boolean = checked
}
