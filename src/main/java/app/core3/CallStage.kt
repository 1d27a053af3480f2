package app.core3

/** Stage of a call that is reported. */
enum class CallStage {
    Begin
}
