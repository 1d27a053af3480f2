package runnables

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Posted to [parent] by CommonUtils.postToParent: once laid out, widens [target]'s touch area by
 * [extra] pixels on every side and hands touches in that area to [delegate].
 */
class ViewTask(
    private val target: View,
    private val extra: Int,
    private val parent: View,
    private val delegate: View,
) : Runnable {

    override fun run() {
        val bounds = Rect()
        target.getHitRect(bounds)
        bounds.left -= extra
        bounds.top -= extra
        bounds.right += extra
        bounds.bottom += extra
        parent.touchDelegate = TouchDelegate(bounds, delegate)
    }
}
