package app.live.room2

import app.analytics.EventReporter2
import bean.RoomItem
import bean.RoomListInfo
import com.meldedor.videocall.R
import app.crypto.MediaHelper
import app.ui4.ToastUtil
import viewmodel.RoomViewModel

/**
 * Result callback for one room row. It toasts, clears the item's share flag, redraws only that row
 * and reports one event.
 */
class ReportEventLambda(
    val item: RoomItem,
    val adapter: RoomListAdapter,
    val position: Int,
    val listInfo: RoomListInfo,
    val liveType: Int,
    val host: RoomListFragment,
    val label: String?
) : Function1<Any, Unit?> {
    override operator fun invoke(o: Any) {
        ToastUtil.showShortToastResource(R.string.h2a)
        item.resetCanShare()
        adapter.notifyItemChanged(position)

        val listId: String = listInfo.listId()
        val liveTypeText = liveType.toString()
        val defaultIndex: Int = RoomListFragment.DEFAULT_INDEX
        // The cast assumes the host's view model holds a RoomViewModel; anything else throws.
        val state = host.viewModel.value as RoomViewModel
        val action = MediaHelper.decodeText("enkem")
        val reporter = EventReporter2(MediaHelper.decodeText("ujctgatqqo"))
        reporter.putParam(MediaHelper.decodeText("gxgpvacevkqp"), action)
        reporter.putParam(MediaHelper.decodeText("nkuv"), listId)
        reporter.putParam(MediaHelper.decodeText("tqng"), label)
        reporter.putParam(MediaHelper.decodeText("tqqoav{rg"), liveTypeText)
        reporter.putParam(MediaHelper.decodeText("tqqoakf"), state.currentId)
        EventReporter2.sendDefault(reporter, false, 3)
    }
}
