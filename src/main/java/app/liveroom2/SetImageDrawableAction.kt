package app.liveroom2

import android.graphics.drawable.Drawable

/**
 * Sets the loaded drawable. It throws if mRankImg is not set yet.
 */
class SetImageDrawableAction(private val target: AnchorInfoPanel) : (Drawable?) -> Unit {
    override fun invoke(d: Drawable?) {
        target.mRankImg.setImageDrawable(d)
    }
}
