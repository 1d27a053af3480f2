package analytics3

/** PK stages reported by ImageUtils.reportEvent, which names the event after the stage (lower-cased). */
enum class PkStage {
    PK_RESULT
}
