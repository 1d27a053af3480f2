package app.history

/**
 * Action that does nothing.
 */
internal object EmptyUnitAction : () -> Unit {
    /**
     * One shared instance; invoking it has no effect and returns Unit.
     */
    override fun invoke() {}
}
