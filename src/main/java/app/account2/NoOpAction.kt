/*
 * A zero-argument function object whose invocation does nothing.
 */
package app.account2

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
