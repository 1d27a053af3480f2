package common

/** Whether the debug tools (debug menu, verbose logs) are on. */
object DebugSwitch {
    @Volatile
    private var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
