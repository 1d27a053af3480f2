package app.anchor

/**
 * Whether the match home screen announces that its page became visible. Off until set; nothing in
 * the app sets it yet.
 */
object MatchSwitch {
    @JvmStatic
    var on: Boolean = false

    @JvmStatic
    fun isOn(): Boolean = on
}
