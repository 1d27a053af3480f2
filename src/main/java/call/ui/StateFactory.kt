/*
 * A function object that builds a new CallScreen.Renderer on each invocation, usable as a lazy
 * initializer.
 */
package call.ui

object StateFactory : () -> CallScreen.Renderer {
    override fun invoke(): CallScreen.Renderer = CallScreen.Renderer()
}
