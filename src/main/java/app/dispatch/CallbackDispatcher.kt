package app.dispatch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat9.TabsFragment
import app.content.ContentGridFragment
import app.guide.MainTabsFragment
import app.pay3.PayCallback
import app.profile.edit.ContentListFragment
import app.profile.edit.BlockListActivity
import app.status2.UserSessionManager
import com.base.paysdk.pay.model.PayError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.listener.OnBannerListener

/**
 * Routes the list, tab, banner and pay callbacks of several hosts by [kind]; each kind expects one
 * target type. Kinds whose host shows no handler of its own do nothing: 14 (BannerComponent's
 * banner click) and 26 (PayController's pay results).
 */
class CallbackDispatcher(private val target: Any, private val kind: Int) :
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnBannerListener<Any?>,
    PayCallback {

    override fun onRefresh() {
        when (kind) {
            2 -> {
                // Pull to refresh reloads the list the same way the screen's first load does.
                val activity = target as BlockListActivity
                activity.viewModel.refreshBlockList(true, true)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            18 -> {
                target as MainTabsFragment
                // The title ids are in tab order.
                MainTabsFragment.tabTitleIds.getOrNull(position)?.let { tab.setText(it) }
            }
            23 -> {
                target as TabsFragment
                // tabTypes holds the pages' title ids in page order.
                TabsFragment.tabTypes.getOrNull(position)?.let { tab.setText(it) }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: android.view.View?, position: Int) {
        when (kind) {
            13 -> {
                // A video cell toggles its selection; ClickDispatcher kind 10 acts on the selected cells.
                val grid = target as ContentGridFragment
                val item = grid.adapter.items.getOrNull(position) ?: return
                if (item.isFooter) return
                item.isSelect = !item.isSelect
                grid.adapter.notifyItemChanged(position + grid.adapter.headerLayoutCount)
            }
        }
    }

    override fun onLoadMoreRequested() {
        when (kind) {
            0 -> {
                // The album's next page of the user's own content, in the page size and visibility
                // the edit tab's load-more uses; the page's observer adds it and counts the page.
                val album = target as ContentListFragment
                album.viewModel?.fetchContents(UserSessionManager.getStoredId(), -1, album.pageNumber, 32, false)
            }
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
    }

    override fun onResult(statusJson: String?, subject: String?) {
    }

    override fun onSuccess(payStatus: String?) {
    }

    override fun onError(error: PayError?, errMsg: String?) {
    }

    override fun onCancel(cancelStatus: String?) {
    }
}
