package app.relay

import android.view.View
import app.live.model.UserInfo4
import app.live.room2.FansRankFragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Row-click listener of the program's quick adapters; [kind] picks what the tap does on [target].
 * The program builds kind 21 only: a fans-ranking row opens that user's page
 * (FansRankFragment.openJoinTarget, as its header entries do).
 */
class ClickRelay(private val target: Any, private val kind: Int) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (kind) {
            21 -> {
                val item = adapter?.getItem(position) as UserInfo4?
                (target as FansRankFragment).openJoinTarget(item?.userId)
            }
        }
    }
}
