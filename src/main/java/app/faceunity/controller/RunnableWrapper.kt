/*
 * Adapts a DelayedTask, held as a Runnable, to a Kotlin function.
 */
package app.faceunity.controller

import app.dispatch.DelayedTask

internal class RunnableWrapper(runnable: DelayedTask) : (() -> Unit) {
    val runnable: Runnable = runnable

    override fun invoke() {
        runnable.run()
    }
}
