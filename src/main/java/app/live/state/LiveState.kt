package app.live.state

/** Whether live room prompts are held back for now. */
object LiveState {
    @JvmField
    var suppressed: Boolean = false
}
