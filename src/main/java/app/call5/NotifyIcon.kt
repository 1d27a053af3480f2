package app.call5

/** How a notification's avatar icon is cut: round by default, or with rounded corners of resId px. */
sealed class NotifyIcon {
    object DefaultNotifyIcon : NotifyIcon()

    data class ResourceNotifyIcon(val resId: Int) : NotifyIcon()
}
