/*
 * Runs the action only while the shared flag is unset and then sets it; if the action throws, the
 * flag stays unset.
 */
package app.ui4

import kotlin.jvm.internal.Ref

class RunOnce(private val done: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        if (!done.element) {
            action()
        }
        done.element = true
    }
}
