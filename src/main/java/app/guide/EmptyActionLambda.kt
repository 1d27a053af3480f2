/*
 * A no-argument callback object whose invocation does nothing.
 */
package app.guide

private object EmptyActionLambda : () -> Unit {
    override fun invoke() {}
}
