/*
 * A shared, stateless callback whose invoke does nothing and returns Unit.
 */
package app.login

/** () -> Unit */
object UnitProvider : () -> Unit {
    override fun invoke() {}
}
