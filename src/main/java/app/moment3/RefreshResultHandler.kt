package app.moment3

import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.lib_commons.model.RefreshInfo

/**
 * Observer of the feed's momentsState: ends the refresh/load-more spinner and shows the list, which
 * LoadMomentList and the fragment's event handlers always post whole.
 */
class RefreshResultHandler(val owner: MomentFragment) : Function1<RefreshInfo<MomentData>, Unit> {

    override fun invoke(info: RefreshInfo<MomentData>) {
        owner.binding?.refreshLayout?.isRefreshing = false
        owner.adapter.submitList(info.list)
    }
}
