/*
 * A second stateless singleton callback whose invoke does nothing, for places that require a () ->
 * Unit.
 */
package app.login

/** () -> Unit */
object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
