/*
 * Chooses one of two mipmap icons for the item, depending on whether the menu's mic is on.
 */
package app.live.ui2

import app.live.model.ResourceItem
import com.meldedor.videocall.R

class SetIconAction(private val state: LiveMenuFragment) : Function1<ResourceItem, Unit> {
    override fun invoke(item: ResourceItem) {
        item.resId = if ((state.micOn)) R.mipmap.o4v else R.mipmap.o4m
    }
}
