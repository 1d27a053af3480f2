package app.visibility

/** Whether page visibility is tracked (TabsFragment.onResume reads it); off until set. */
object VisibilityTracker {
    @JvmField
    var enabled: Boolean = false
}
