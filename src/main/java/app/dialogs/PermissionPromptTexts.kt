package app.dialogs

/**
 * The texts of the permission prompt ([ReviewPromptBinder]): its headline and the title and summary
 * of the notification, app-ops and overlay rows, and whether each row is shown.
 */
data class PermissionPromptTexts @JvmOverloads constructor(
    val headline: String,
    val notificationTitle: String,
    val notificationSummary: String,
    val appOpsTitle: String,
    val appOpsSummary: String,
    val overlayTitle: String,
    val overlaySummary: String,
    val isNotificationRowEnabled: Boolean = true,
    val isAppOpsRowEnabled: Boolean = true,
    val isOverlayRowEnabled: Boolean = true,
)
