/*
 * Makes the MusicPanel binding's root visible, and returns early while binding is null.
 */
package app.live.ui2

import app.telemetry3.visibleOrGone

class RevealRootLambda(val owner: MusicPanel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
            val root = owner.binding?.root ?: return
            root.visibleOrGone(true)
    }
}
