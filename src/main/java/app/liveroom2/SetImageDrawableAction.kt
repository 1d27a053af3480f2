package app.liveroom2

import android.graphics.drawable.Drawable

/**
 * Sets the loaded drawable. It throws if rankImage is still null.
 */
class SetImageDrawableAction(private val target: AnchorInfoPanel) : (Drawable?) -> Unit {
    override fun invoke(d: Drawable?) {
        target.rankImage!!.setImageDrawable(d)
    }
}
