package app.live.ui2

/**
 * The background step LivePreviewController runs (on the IO dispatcher) after a type-two room
 * start and after the preview is detached. What the step does is shown nowhere in the tree, so it
 * does nothing yet.
 */
class CallClient {
    fun callActivity() {
    }
}
