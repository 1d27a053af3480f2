/*
 * Shows a paged list of nearby users in a RecyclerView with swipe-to-refresh and load-more.
 * initViews creates the two view models, the adapter and the views, and bindViewModel wires the
 * list. setupData requests the first page and then observes LiveData: refreshInfo either replaces
 * the list or appends a page, and the other streams show toasts, reload, launch a promotion or
 * mark a greeted row. Every request goes through refresh, which increments pageNumber first, so
 * setting pageNumber to 0 before refresh(false) restarts the list from page 1. Bus events with
 * codes 12290 or 12291 remove matching users and restart the list the same way.
 */
package app.greeting

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.call.model.BusEvent
import app.chat.ActionDispatcher
import app.chat.list.NearbyUserAdapter
import app.chat10.BlockListViewModel
import app.chat10.SettingsViewModel
import app.chat10.UserListLoader2
import app.crypto.StringTable
import app.dispatch.ListenerDispatcher
import app.gift6.LiveTabType
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.im.filter.AbstractAppFragment
import app.log.Untracked
import app.monitor.HostConfig
import app.page.PageSource
import app.analytics.EventReporter2
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import app.ui4.Logger
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.chars.CharArrays
import kotlin.jvm.internal.FunctionAdapter
import app.internal.c4
import numeric.ModuloMath
import org.greenrobot.eventbus.ThreadMode
import unnamed.Modulo
import kotlinx.coroutines.launch

@Untracked
class NearbyListFragment : AbstractAppFragment() {
    lateinit var viewModel: SettingsViewModel
    lateinit var listViewModel: BlockListViewModel
    lateinit var listAdapter: NearbyUserAdapter
    var rootLayout: ConstraintLayout? = null
    var recyclerView: RecyclerView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Page of the last request. It starts at 0 and refresh increments it before each load, so 0
     * means the next request fetches page 1.
     */
    var pageNumber = 0
    val listMode = PageSource.NearByList
    val listType = LiveTabType.NearByList
    var cursor = ""
    var lastRefreshTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.n4t
    }

    override fun initViews() {
        HostConfig.setHosts(String(decodeCharsForward("pgctd{")), null, 2)
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        listViewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
        listAdapter = NearbyUserAdapter()
        // rootView is read null-safely: if it is null these fields stay null, and every later use
        // through ?. does nothing.
        rootLayout = rootView?.findViewById(R.id.im4)
        recyclerView = rootView?.findViewById(R.id.k85)
        refreshLayout = rootView?.findViewById(R.id.kdj)
    }

    override fun bindViewModel() {
        // The top padding is getLazyId() plus 45dp truncated to pixels. At density 3 the 45dp adds
        // 135px.
        rootLayout?.setPadding(
            0, getLazyId() + ViewUtils.dpToPxFloat(45).toInt(), 0, 0
        )
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = listAdapter
    }

    override fun setupData() {
        // Loads page 1 with the spinner shown, before any observer is attached.
        this.refresh(true)
        listViewModel.blockListResult.observe(this, LiveDataObserver {
            // A block-list result restarts paging from page 1 without the spinner.
            pageNumber = 0
            this.refresh(false)
        })
        viewModel.refreshInfo.observe(this, LiveDataObserver { value ->
            val refreshInfo = value as RefreshInfo<UserInfo>
            refreshLayout?.setRefreshing(false)
            // When isRefreshing is true the data is a fresh first page and replaces the adapter's
            // rows. Otherwise it is a further page: a non-empty list is appended, an empty list
            // ends load-more, and a null list is ignored.
            if (refreshInfo.isRefreshing) {
                listAdapter.setNewData(refreshInfo.list)
                EventReporter2.sendDefault(EventReporter2(String(decodeChars("pgctd{ankuvaujqy"))), false, 3)
            } else {
                val list = refreshInfo.list
                if (list != null) {
                    if (!list.isEmpty()) {
                        listAdapter.addData(list)
                        listAdapter.loadMoreComplete()
                    } else {
                        listAdapter.loadMoreEnd(false)
                    }
                }
            }
        })
        viewModel.message.observe(this, LiveDataObserver { value ->
            val message = value as String?
            refreshLayout?.setRefreshing(false)
            if (!message.isNullOrEmpty()) {
                ToastUtil.showShortToast(message)
            }
        })
        viewModel.loading.observe(this, LiveDataObserver { loading ->
            if (true == loading) {
                ToastUtil.showShortToastResource(R.string.hak)
                // pageNumber is not reset here, so this requests the page after the last one.
                this.refresh(true)
            }
        })
        viewModel.success.observe(this, LiveDataObserver { value ->
            if (value as Boolean) {
                val hostActivity = this.activity
                if (hostActivity != null) {
                    // Runs only while the fragment is attached to an activity, and is bound to the
                    // fragment's lifecycle scope.
                    c4.getLifecycleScope(this.lifecycle).launch(block = ShowPromotion(hostActivity, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                }
            }
        })
        viewModel.count().observe(this, LiveDataObserver { value ->
            val pos = value as Int?
            if (pos != null) {
                // The value is an adapter position, and the row there must be a UserInfo. Passing
                // the item as payload rebinds only that row.
                val item = listAdapter.getItem(pos) as UserInfo
                item.hasGreeted = 1
                listAdapter.notifyItemChanged(pos, item)
            }
        })
    }

    /**
     * EventBus delivers this on the main thread, so the adapter can be changed directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        val eventCode = event.code
        if (eventCode == 12290 || eventCode == 12291) {
            val uid = event.data
            val datas = listAdapter.data
            val removeList: MutableList<UserInfo> = ArrayList()
            // Matches are collected first and removed after the loop, so the adapter's list is not
            // modified while it is being iterated.
            val iterator = datas.iterator()

            var user: UserInfo

            while (iterator.hasNext()) {
                user = iterator.next() as UserInfo
                if (user.getUid() == uid) {
                    removeList.add(user)
                }
            }

            if (!removeList.isEmpty()) {
                datas.removeAll(removeList)
                listAdapter.notifyDataSetChanged()
                AppLog.d(
                    StringTable.registerString("fs/dnqem"),
                    StringTable.registerString("KocigHtciogpv tgoqxg ") + uid
                )
            }

            // The list reloads from page 1 whether or not any row matched.
            pageNumber = 0
            this.refresh(false)
        }
    }

    override fun setupListeners() {
        // Each listener routes back to this fragment with its own number: 23 for pull-to-refresh,
        // 22 for load-more and 24 for item clicks.
        refreshLayout?.setOnRefreshListener(ListenerDispatcher(this, 23))
        listAdapter.setOnLoadMoreListener(ActionDispatcher(this, 22))
        listAdapter.onItemClickListener = ListenerDispatcher(this, 24)
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
    }

    /**
     * showProgress only turns the spinner on. Observers turn it off when data or a message
     * arrives.
     */
    fun refresh(showProgress: Boolean) {
        if (showProgress) {
            refreshLayout?.setRefreshing(true)
        }
        ++pageNumber
        val builder = StringBuilder()
        CharArrays.appendTo(decodeChars("rcig "), builder)
        // The log line is the decoded prefix followed by the page number. After pageNumber goes
        // from 0 to 1, it ends in "1".
        val message = builder.append(pageNumber).toString()
        AppLog.d(logTag.name, message)
        val model = viewModel
        // The load runs in the view model's scope, so it does not depend on the fragment's
        // lifecycle.
        c4.getViewModelScope(model).launch(block = UserListLoader2(pageNumber, model, true, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    /**
     * Wraps a lambda as a LiveData Observer. Through FunctionAdapter, two wrappers of the same
     * lambda count as the same observer.
     */
    class LiveDataObserver(val handler: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> {
            return handler
        }

        override fun onChanged(value: Any?) {
            handler(value)
        }

        override fun equals(other: Any?): Boolean {
            var result = false
            // Only another Observer that is also a FunctionAdapter can be equal, and only when its
            // delegate equals this handler.
            if (other is Observer<*> && other is FunctionAdapter) {
                result = handler == other.getFunctionDelegate()
            }
            return result
        }

        override fun hashCode(): Int {
            // Hashing the handler keeps hashCode consistent with equals.
            return handler.hashCode()
        }

    }

    companion object {
        /**
         * Tag used by refresh's log line.
         */
        val logTag: AppLog.LogTag = AppLog.LogTag(String(decodeChars("PgctD{Hto")))
    }
}

// Decodes a scrambled string by mapping each printable ASCII character through Modulo.wrap.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Characters outside 33–127, such as spaces and non-ASCII, are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = Modulo.wrap(code, -33, -2, 94)
            // The wrapped value can come back negative, and adding 94 brings it into 0–93 before
            // 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

// Same scheme as decodeChars, but mapped through ModuloMath.wrap with the opposite offset.
private fun decodeCharsForward(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            // The only difference from decodeChars is the offset of 2 instead of -2 passed to the
            // wrap.
            var shifted = ModuloMath.wrap(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
