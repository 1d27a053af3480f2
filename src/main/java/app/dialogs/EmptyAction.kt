/*
 * A no-op callback for places that require a function but need no action.
 */
package app.dialogs

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
