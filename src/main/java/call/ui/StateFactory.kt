package call.ui

/**
 * Each invocation builds a new renderer. No instance is shared.
 */
object ProductRendererFactory : () -> CallScreen.ProductRenderer {
    override fun invoke(): CallScreen.ProductRenderer = CallScreen.ProductRenderer()
}
