package analytics3

/** PK stages reported by ImageUtils.reportEvent, which names the event after the stage (lower-cased). */
enum class LayoutBindingBase {
    PK_RESULT
}
