/*
 * Handles a completed share action on a user list row: it shows a toast, resets the item's share
 * state, and redraws that row. It then sends an analytics event with the list id, the label, the
 * live type as text and the host view model's source tag.
 */
package app.live.room2

import app.analytics.EventReporter2
import app.live.model.ListType
import app.live.model.UserDetail2
import com.meldedor.videocall.R
import app.crypto.MediaHelper
import app.ui4.ToastUtil

class ReportEventLambda(
    val item: UserDetail2,
    val adapter: UserListAdapter,
    val position: Int,
    val listInfo: ListType,
    val liveType: Int,
    val host: UserListFragment,
    val label: String?
) : Function1<Any, Unit?> {
    /**
     * The argument o is never read; only the values captured in the constructor are used.
     */
    override operator fun invoke(o: Any) {
        ToastUtil.showShortToastResource(R.string.h2a)
        item.resetCanShare()
        // The item is reset first, so the redrawn row shows the new state.
        adapter.notifyItemChanged(position)

        val listId: String = listInfo.value
        val liveTypeText = liveType.toString()
        val defaultIndex: Int = UserListFragment.DEFAULT_INDEX
        val state = host.viewModel
        val action = MediaHelper.decodeText("enkem")
        val reporter = EventReporter2(MediaHelper.decodeText("ujctgatqqo"))
        reporter.putParam(MediaHelper.decodeText("gxgpvacevkqp"), action)
        reporter.putParam(MediaHelper.decodeText("nkuv"), listId)
        reporter.putParam(MediaHelper.decodeText("tqng"), label)
        reporter.putParam(MediaHelper.decodeText("tqqoav{rg"), liveTypeText)
        reporter.putParam(MediaHelper.decodeText("tqqoakf"), state.sourceTag)
        EventReporter2.sendDefault(reporter, false, 3)
    }
}
