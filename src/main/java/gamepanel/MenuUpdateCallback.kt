package gamepanel

import app.live.model.ResourceItem
import app.live.ui2.LiveMenuFragment
import com.meldedor.videocall.R

/**
 * Redraws the mic menu item after the mic state of [fragment] changed: the same icon choice
 * LiveMenuFragment makes for its own mic events.
 */
class MenuUpdateCallback(private val fragment: LiveMenuFragment) : (ResourceItem) -> Unit {
    override fun invoke(item: ResourceItem) {
        item.setResId(if (fragment.micOn) R.mipmap.o4v else R.mipmap.o4m)
    }
}
