/*
 * Routes list, tab and refresh callbacks from many screens through one class. Each callback
 * switches on kind, casts target to the screen type tied to that kind, then reads that screen's
 * data or calls its loaders. Any kind not listed in a callback falls to that callback's else
 * branch, which casts to one fixed type. The caller must therefore pair each kind with the
 * matching target type, or the cast throws ClassCastException. Kind 24 is forwarded to an
 * ActionDispatcher built with the same target and kind. No state is kept beyond the two
 * constructor values.
 */
package app.dispatch

import app.analytics.EventReport
import app.chat.ActionDispatcher
import app.account4.BlockListManager
import app.account4.BlockUserCoroutine
import app.callback7.DebugLogger
import app.collections.ListUtils
import app.session.HomeTabs
import app.avatar.FollowFragment
import app.games.GameWallFragment
import app.home.HomeTabController
import app.dispatch.ItemsLoader
import app.gift6.LiveTabType
import app.livelist.LivePagerFragment
import app.moment3.MomentFragment
import app.nav.Navigator as AppNavigator
import app.greeting.NearbyListFragment
import app.pages.TitledTabsFragment
import app.coin.pay.CoinPayDialog
import app.profile.ProfileLauncher
import app.profile.edit.AccountListFragment
import app.profile.edit.ArticleListFragment
import app.profile.edit.BlockListActivity
import app.live.model.GiftRankUser
import ranking.RankPagerFragment
import app.gift5.RankTabsFragment
import app.util.AppUtils
import app.dialog5.RoomInfoFragment
import app.guide.PrivateRoomFragment
import app.guide.PartyTabsFragment
import app.rooms.RoomListFragment
import app.search.SearchListViewModel
import app.status2.UserSessionManager
import strings.StringDecoder
import tabstyle.TabStyler
import app.tasks.FollowTask
import app.ui4.ViewClickUtilsKt
import app.ui4.ResourceUtils
import app.upload.ViewStyles
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity
import com.meldedor.videocall.lib_commons.model.BlockInfo
import com.meldedor.videocall.lib_commons.model.PayDialogLayoutBean
import com.meldedor.videocall.lib_commons.model.RankItemInfo
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserAccountInfo
import com.meldedor.videocall.square.activity.MomentVideoListActivity
import kotlin.jvm.internal.Intrinsics
import utils.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ModMath
import kotlinx.coroutines.launch

/**
 * Shared callback object: [kind] selects which handler runs for the owning [target].
 */
class ListenerDispatcher(
    val target: Any,
    val kind: Int
) : BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows are read from adapter.data by position, so the position must index the adapter's
     * current list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val fragment = target as AccountListFragment
                // A null uid becomes an empty string. When it equals
                // UserSessionManager.getStoredId() the click does nothing; otherwise a confirm
                // dialog opens, and RemoveConfirmedAction receives the fragment and that uid.
                val id = (adapter.data[position] as UserAccountInfo).uid ?: ""
                if (!Intrinsics.areEqual(UserSessionManager.getStoredId(), id)) {
                    CommonUtils.showConfirmDialog(
                        fragment.requireActivity(), ViewStyles.getString3(R.string.q27),
                        AccountListFragment.RemoveConfirmedAction(fragment, id)
                    )
                }
            }
            2 -> {
                val fragment = target as ArticleListFragment
                // The selection is stored on the tab adapter and the whole list is redrawn to show
                // it. FollowTask is then posted 100 ms later, but only when the fragment's
                // contentView is non-null.
                fragment.getTabAdapter().selectedPosition = position
                fragment.getTabAdapter().notifyDataSetChanged()
                val contentView = fragment.contentView
                if (contentView != null) {
                    contentView.postDelayed(FollowTask(fragment, 2), 100L)
                }
            }
            15 -> {
                val act = target as UserTopIdolRankActivity
                // A null member becomes an empty string before the profile is opened with the
                // GiftRank tab type.
                val uid = (adapter.data[position] as RankItemInfo).member ?: ""
                ProfileLauncher.open(act, uid, LiveTabType.GiftRank, null, null, null, 248)
            }
            // NearbyListFragment's row click: ActionDispatcher's item-click branch for that
            // fragment (no ActionDispatcher item-click case is 24) opens the row's profile.
            24 -> ActionDispatcher(target, kind).onItemClick(adapter, view, position)
            else -> {
                // Kinds not listed above land here. The product is taken from the dialog's own
                // payAdapter, not from the adapter passed in. A null payAdapter or a null row
                // makes selectProduct receive null.
                val dialog = target as CoinPayDialog
                val payAdapter = dialog.payAdapter
                val payProduct = payAdapter?.data?.let {
                    (ListUtils.getOrNull(position, it) as PayDialogLayoutBean?)?.product
                }
                dialog.selectProduct(payProduct)
                // Shifts each printable ASCII character within the 94-character range
                val chars = CharArray(14)
                // Codes from 33 to 127 are offset by -33 and passed to ModMath.addMod with -2 and
                // modulus 94. A negative result gets 94 added before 33 is put back, and any code
                // outside that range is copied unchanged.
                for (index in 0 until 14) {
                    var code = "xkgyakvgoankuv"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ModMath.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                val eventName = String(chars)
                // The event is sent after selectProduct, so every click reports it, including one
                // that selected null.
                EventReport.send(EventReport(eventName), false, 3)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val activity = target as BlockListActivity
                // The loading dialog is shown before the checks below, whatever they find. The
                // block request runs only when the live data value, its list, the row at position
                // and BlockListManager.jobScope are all non-null.
                activity.loadingDialog.show()
                val info = activity.viewModel.liveData.value as RefreshInfo?
                if (info != null) {
                    val list = info.list
                    if (list != null) {
                        val item = ListUtils.getOrNull(position, list) as BlockInfo?
                        if (item != null) {
                            val uid = item.getUid()
                            val launchScope = BlockListManager.jobScope
                            if (launchScope != null) {
                                // A null uid is passed to BlockUserCoroutine as an empty string,
                                // and the coroutine is launched in that scope.
                                launchScope.launch(block = BlockUserCoroutine(uid ?: "", null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                            }
                        }
                    }
                }
            }
            16 -> {
                val loader = target as ItemsLoader
                // Clicks on the view are briefly disabled before the selected string is handed to
                // onItemSelected.
                ViewClickUtilsKt.disableClickBriefly(view)
                val item = adapter.getItem(position) as String
                loader.onItemSelected.invoke(item)
            }
            else -> {
                val fragment = target as RoomInfoFragment
                // A null uid skips navigation. Otherwise the Navigator service is looked up
                // through AppJoint, and a missing service throws IllegalStateException with a
                // message that names the interface.
                val uid = (adapter.data[position] as GiftRankUser).uid
                if (uid != null) {
                    val svc = AppJoint.instance.service(AppNavigator::class.java)
                    if (svc == null) {
                        val message = DebugLogger.appendClassName(AppNavigator::class.java, StringBuilder("Need impl "), " interface")
                        throw IllegalStateException(message.toString())
                    }
                    AppNavigator.Defaults.openScreenWithDefaults(svc as AppNavigator, fragment.requireActivity(), uid, false, 12)
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            14 -> {
                val controller = target as HomeTabController
                // Icons come from HomeTabs.tabRegistry.resources by position, and with no entry
                // the tab gets no custom view. The pair's second element, read as a Number, is the
                // animation passed to setAnimation.
                val icon = ListUtils.getOrNull(position, HomeTabs.tabRegistry.resources) as Pair<*, *>?
                if (icon != null) {
                    val view = controller.activity.layoutInflater.inflate(R.layout.n75, null)
                    if (view != null) {
                        val animationView = controller.bindTab(view).animationView
                        if (animationView != null) {
                            animationView.setAnimation((icon.second as Number).toInt())
                        }
                        tab.setCustomView(view)
                    }
                }
            }
            18 -> {
                val fragment = target as RankTabsFragment
                val view = fragment.layoutInflater.inflate(R.layout.n9t, null)
                val title = view.findViewById<TextView>(R.id.ktt)
                // Position 1 shows string q2j, while position 0 and every other position show hzi.
                title.setText(
                    if (position != 0) {
                        if (position != 1) ResourceUtils.getString(R.string.hzi) else ResourceUtils.getString(R.string.q2j)
                    } else {
                        ResourceUtils.getString(R.string.hzi)
                    }
                )
                // Only position 1 is restyled. Its text color and background depend on whether 19
                // occurs among ids.
                if (position == 1) {
                    var found = false
                    val ids = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
                    for (index in 0 until 13) {
                        if (19 == ids[index]) {
                            found = true
                            break
                        }
                    }
                    if (found) {
                        title.setTextColor(ViewStyles.getColor(R.color.ae0))
                        title.setBackgroundResource(R.drawable.esb)
                    } else {
                        title.setTextColor(ViewStyles.getColor(R.color.cox))
                        title.setBackgroundResource(R.drawable.eli)
                    }
                }
                tab.setCustomView(view)
            }
            19 -> {
                val pager = target as RankPagerFragment
                val tabTypes = pager.tabTypes
                // When tabTypes is null or has no entry at this position, TabStyler.bind is
                // skipped.
                if (tabTypes != null) {
                    val type = ListUtils.getOrNull(position, tabTypes) as Int?
                    if (type != null) {
                        TabStyler.bind(pager, tab, type, TabStyler.style(false))
                    }
                }
            }
            else -> {
                val fragment = target as TitledTabsFragment
                val titles = fragment.titles
                // A null titles list or a missing entry yields an empty title, so the tab still
                // gets its inflated view.
                var title: String? = if (titles != null) {
                    ListUtils.getOrNull(position, titles) as String?
                } else {
                    null
                }
                if (title == null) {
                    title = ""
                }
                val view = InflaterProvider.from(fragment.requireContext()).inflate(R.layout.n71, null)
                view.findViewById<TextView>(R.id.kma).setText(title)
                tab.setCustomView(view)
            }
        }
    }

    override fun onLoadMoreRequested() {
        when (kind) {
            3 -> {
                val load = target as SearchListViewModel
                // The next page is fetched for the view model's current query.
                load.loader.fetch(load.query, false)
            }
            21 -> {
                val fragment = target as PrivateRoomFragment
                // The loading-more flag is set before loadRoomList runs, so it is already true
                // during that call.
                fragment.isLoadingMore = true
                fragment.loadRoomList(false)
            }
            else -> {
                val activity = target as MomentVideoListActivity
                // page is set to the number of rows already loaded, so 20 rows give page 20 and
                // paging works as an offset. loadingMore is set before loadPage(false) runs.
                activity.page = activity.adapter().data.size.toLong()
                activity.loadingMore = true
                activity.loadPage(false)
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            17 -> {
                val fragment = target as GameWallFragment
                // Shifts each printable ASCII character within the 94-character range
                val chars = CharArray(5)
                for (index in 0 until 5) {
                    // The same per-character remapping as the pay dialog branch builds the event
                    // name logged below.
                    var code = "htguj"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ModMath.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // The event is logged before the refresh flag is set and the games are reloaded.
                AppUtils.logCallActionEvent(String(chars), null, null, null, null, null, null, null, 510)
                fragment.markRefreshing(true)
                fragment.loadGames()
            }
            20 -> {
                val fragment = target as RoomListFragment
                // The spinner is stopped right after refresh() is called, not when new data
                // arrives.
                fragment.viewModelLazy.value.refresh()
                fragment.binding.swipeRefresh.setRefreshing(false)
            }
            22 -> {
                val feedLoader = target as FollowFragment
                feedLoader.viewModel.refresh(true, false)
            }
            23 -> {
                val module = target as NearbyListFragment
                // pageNumber is reset to 0 before refresh, so the reload starts at page 0.
                module.pageNumber = 0
                module.refresh(false)
            }
            25 -> {
                val entrance = target as LivePagerFragment
                // The refresh event carries the fragment's pageSource name as a parameter and is
                // sent before refreshUsers(true).
                val evtMap = EventReport(StringDecoder.decode("rkeankxgarwnnahtguj"))
                evtMap.putParam(StringDecoder.decode("htqo"), entrance.pageSource.name)
                EventReport.send(evtMap, false, 3)
                entrance.refreshViewModel.refreshUsers(true)
            }
            30 -> {
                val fragment = target as PartyTabsFragment
                // Reloads the stored sub tabs; the spinner stops at once, as for kind 20.
                fragment.loadPartyTabs()
                fragment.binding.refreshLayout.setRefreshing(false)
            }
            else -> {
                // Any other kind reloads the moment feed with loadMoments(true).
                val entrance = target as MomentFragment
                entrance.loadMoments(true)
            }
        }
    }
}
