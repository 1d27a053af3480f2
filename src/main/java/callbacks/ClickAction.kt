package callbacks

/**
 * A click's action: ClickDispatcher kind 10 runs it.
 */
fun interface ClickAction {
    fun invoke()
}
