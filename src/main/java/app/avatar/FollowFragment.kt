/*
 * Shows a paged, pull-to-refresh list of related users, with the list kind chosen by an integer
 * argument and an optional mutual flag. initViews has to run first because it creates the view
 * model and sets relationType, which getRequestCode, onResume and FollowActionSuspend all read.
 * bindViewModel creates the adapter, and setupData and setupListeners reach that adapter through a
 * lateinit field, so they must come after it. Four LiveData streams from the view model drive the
 * adapter, while EventBus events for profile changes and call ends trigger refreshes. Tapping a
 * row opens a chat page and, for Following and Follower lists, sends a click report.
 */
package app.avatar

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account4.FollowManager
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.call.model.CallEndEvent
import app.chat.list.FollowListAdapter
import app.chat10.FollowListViewModel
import app.crypto.EncryptionUtils
import app.gift6.LiveTabType
import app.im.filter.AbstractAppFragment
import app.log.Untracked
import app.login.HelperFunctions
import app.monitor.HostConfig
import app.page.PageSource
import app.ui4.AppLog
import app.ui9.SplashScreen
import app.util.ClearTask
import app.util.ImageUtils
import utils.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.FollowInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

// Rotates printable ASCII characters (33..126) forward within the 94-character range
private fun shiftForward(source: String): CharArray {
    val chars = CharArray(source.length)
    for (index in source.indices) {
        var code = source[index].code
        // Characters below 33, such as spaces and control characters, and characters above 127 are
        // copied through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = HelperFunctions.offsetMod(code, -33, 2, 94)
            // A negative remainder is wrapped back into 0..93 before 33 is added again, so the
            // output code stays inside the shifted range.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

// Rotates printable ASCII characters (33..126) backward within the 94-character range
private fun shiftBackward(source: String): CharArray {
    val chars = CharArray(source.length)
    for (index in source.indices) {
        var code = source[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

@Untracked
class FollowFragment : AbstractAppFragment() {
    /**
     * Set once in onResume, so the delayed first refresh and the mutual-mode report happen only on
     * the first resume that has a ready view.
     */
    private var initialLoadScheduled = false
    /**
     * Assigned in initViews from listType: 1 gives Following, 2 gives Follower, and any other
     * value, including null, gives Friend.
     */
    private lateinit var relationType: LiveTabType
    /**
     * When true, getDisplayRelation and FollowActionSuspend map each relation to its mutual
     * variant.
     */
    private var mutualMode = false
    private lateinit var adapter: FollowListAdapter
    private var recyclerView: RecyclerView? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    lateinit var viewModel: FollowListViewModel
    /**
     * Stays null until initViews reads it, and onBecomeVisible and onResume report only for the
     * values 1 and 2.
     */
    private var listType: Int? = null

    /**
     * Built on first access and only if the fragment has an activity; if it is first read while
     * detached, Kotlin's lazy keeps that null for the fragment's lifetime.
     */
    private val loadingDialog: Dialog? by lazy {
        activity?.let { CommonUtils.createLoadingDialog(it, false, 62) }
    }

    override fun setupListeners() {
        // Pull-to-refresh passes both flags as true and load-more passes both as false; what the
        // flags mean is defined inside FollowListViewModel.
        swipeRefresh?.setOnRefreshListener { viewModel.refresh(true, true) }
        adapter.setOnLoadMoreListener({ viewModel.refresh(false, false) }, recyclerView)
        // Nothing happens if the position has no item or the fragment has no activity.
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.getItem(position)
            val host = activity
            if (model != null && host != null) {
                FollowActionSuspend(this, host, model).invoke()
            }
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // List types other than 1 and 2 send no visibility report.
        if (listType == 1) {
            EventReporter2.sendDefault(
                EventReporter2(String(shiftForward("rcigaogakankmg"))),
                false,
                3
            )
        } else if (listType == 2) {
            EventReporter2.sendDefault(
                EventReporter2(String(shiftForward("rcigaogankmgaog"))),
                false,
                3
            )
        }
    }

    override fun initViews() {
        recyclerView = rootView?.findViewById(R.id.k8v)
        swipeRefresh = rootView?.findViewById(R.id.kb2)
        viewModel = ViewModelProvider(this).get(FollowListViewModel::class.java)
        // page reads the same key as listType and defaults to 1; if arguments is null, page keeps
        // the view model's own value.
        arguments?.let { viewModel.page = it.getInt(String(shiftForward("hqnnqyav{rg")), 1) }

        // Each registration is guarded by contains, so a repeated initViews call on the same
        // retained view model adds no duplicates.
        val errorListener = viewModel.errorListener
        if (!FollowManager.errorListeners.contains(errorListener)) {
            FollowManager.errorListeners.add(errorListener)
        }
        if (!FollowManager.pendingRemovals.contains(errorListener)) {
            FollowManager.pendingRemovals.add(errorListener)
        }

        val listener = viewModel.listener
        // Page 1 joins primaryObservers, page 2 joins secondaryObservers, and any other page goes
        // to tertiaryObservers; for example, page 3 lands in tertiaryObservers.
        when (viewModel.page) {
            1 -> if (!FollowManager.primaryObservers.contains(listener)) {
                FollowManager.primaryObservers.add(listener)
            }
            2 -> if (!FollowManager.secondaryObservers.contains(listener)) {
                FollowManager.secondaryObservers.add(listener)
            }
            else -> if (!FollowManager.tertiaryObservers.contains(listener)) {
                FollowManager.tertiaryObservers.add(listener)
            }
        }

        // This is read separately from page, and with no arguments it stays null, which makes
        // relationType fall through to Friend.
        listType = arguments?.getInt(String(shiftForward("hqnnqyav{rg")), 1)
        mutualMode = arguments?.getBoolean(String(shiftForward("kuahtqoaockp")), false) ?: false

        relationType = when (listType) {
            1 -> LiveTabType.Following
            2 -> LiveTabType.Follower
            else -> LiveTabType.Friend
        }
    }

    /**
     * In mutual mode Following becomes I_LIKE and Follower becomes LIKE_ME, while Friend and any
     * other value become Friend; outside mutual mode relationType is returned unchanged.
     */
    private fun getDisplayRelation(): LiveTabType {
        return if (!mutualMode) {
            relationType
        } else {
            when (relationType) {
                LiveTabType.Following -> LiveTabType.I_LIKE
                LiveTabType.Follower -> LiveTabType.LIKE_ME
                else -> LiveTabType.Friend
            }
        }
    }

    override fun bindViewModel() {
        // Defaults to 1 whether the key is absent or arguments itself is null.
        val type = arguments?.getInt(String(shiftBackward("hqnnqyav{rg")), 1) ?: 1
        adapter = FollowListAdapter(type).apply {
            loadMoreView = SplashScreen()
        }
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        activity?.let {
            // Inflated without a parent, so it is attached only as the adapter's empty view; the
            // step is skipped while the fragment is detached.
            val emptyView = it.layoutInflater.inflate(R.layout.n7_, null)
            adapter.setEmptyView(emptyView)
        }
    }

    override fun setupData() {
        // Each emission replaces the whole list. hasMore set to true re-arms paging, and false
        // ends paging.
        viewModel.liveData.observe(this, Observer { refreshInfo ->
            swipeRefresh?.isRefreshing = refreshInfo.isRefreshing
            adapter.setNewData(refreshInfo.list)

            if (refreshInfo.hasMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(false)
            }
        })

        // A failed refresh only stops the spinner. A failed page load, when a load-more row
        // exists, clears the loading flag, sets that row's status to 3 and redraws only that row.
        viewModel.errorLive.observe(this, Observer { failInfo ->
            if (failInfo.isRefresh) {
                swipeRefresh?.isRefreshing = false
            } else {
                adapter.let {
                    if (it.loadMoreViewCount != 0) {
                        it.loading = false
                        it.loadMoreView.loadMoreStatus = 3
                        it.notifyItemChanged(it.loadMoreViewPosition)
                    }
                }
            }
        })

        viewModel.messageLive.observe(this, Observer {
            loadingDialog?.dismiss()
        })

        // A follow-list update closes the dialog and replaces the adapter data wholesale.
        viewModel.followsLive.observe(this, Observer { list ->
            loadingDialog?.dismiss()
            adapter.setNewData(list)
        })
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        // Only event types 12290 and 12291 are handled, and every other type is ignored.
        if (event.eventType == 12290 || event.eventType == 12291) {
            val currentList = adapter.data
            // Matches are gathered first and removed afterwards, so the list is not changed while
            // it is being iterated. Each item is cast to FollowInfo, so any other item type throws
            // ClassCastException.
            var finalMatches = ArrayList<UserProperties>()

            for (userProperties in currentList) {
                if ((userProperties as FollowInfo).getUid() == event.uid) {
                    finalMatches.add(userProperties)
                }
            }

            if (finalMatches.isNotEmpty()) {
                // removeAll changes adapter.data directly, so notifyDataSetChanged is needed
                // before the rows update on screen.
                currentList.removeAll(finalMatches)
                adapter.notifyDataSetChanged()
                AppLog.logDebug(EncryptionUtils.decode("fs/dnqem"), EncryptionUtils.decode("hqnnqy nkuv tgoqxg ") + event.uid)
            }

            // A full refresh follows whether or not any row matched.
            viewModel.refresh(true, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first-load block runs only once, and only after both the view and the swipe layout
        // exist.
        if (initialLoadScheduled || view == null || swipeRefresh == null) {
            // Skip if already done or view not ready
        } else {
            initialLoadScheduled = true
            // Posted on the swipe layout, so the spinner and the refresh start on the main thread
            // 200 ms later.
            swipeRefresh?.postDelayed({
                swipeRefresh?.setRefreshing(true)
                viewModel.refresh(true, true)
            }, 200L)

            // Mutual-mode reports go out only on that first resume, one per relation; any other
            // relation sends nothing.
            if (mutualMode) {
                when (relationType) {
                    LiveTabType.Following -> EventReporter2.sendDefault(
                        EventReporter2(String(shiftForward("htoakankmgaujqy"))),
                        false,
                        3
                    )
                    LiveTabType.Follower -> EventReporter2.sendDefault(
                        EventReporter2(String(shiftForward("htoankmgaogaujqy"))),
                        false,
                        3
                    )
                    LiveTabType.Friend -> EventReporter2.sendDefault(
                        EventReporter2(String(shiftForward("htoahtkgpfuaujqy"))),
                        false,
                        3
                    )
                    else -> {}
                }
            }
        }

        // Unlike the block above, this action runs on every resume for list types 1 and 2.
        if (listType == 1) {
            HostConfig.host
            HelperFunctions.performAction(String(shiftForward("knkmg")), null, 2)
        } else if (listType == 2) {
            HostConfig.host
            HelperFunctions.performAction(String(shiftForward("nkmgog")), null, 2)
        }
    }

    override fun getLayoutId(): Int = R.layout.n43

    override fun isArxFragment(): Boolean = true

    override fun getRequestCode(): Int {
        // Following gives 12, and Follower, Friend or any other relation gives 13.
        return if (relationType == LiveTabType.Following) 12 else 13
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // Uses the flag pair false and true, which differs from both the pull-refresh pair and the
        // paging pair.
        viewModel.refresh(false, true)
    }

    companion object {
        const val EMPTY_DIALOG_ID = 0

        /**
         * Adds uid as the reporter's only parameter and sends it with the same defaults as the
         * other reports.
         */
        fun sendActionRequest(action: String, uid: String) {
            val reporter = EventReporter2(action)
            reporter.putParam(String(shiftBackward("vctigvawkf")), uid)
            EventReporter2.sendDefault(reporter, false, 3)
        }
    }

    /**
     * Reads the fragment's mode and relation, so it must be created only after initViews has set
     * them.
     */
    class FollowActionSuspend(private val fragment: FollowFragment, private val activity: FragmentActivity, val info: FollowInfo) {
        operator fun invoke() {
            // The source starts as FollowList and switches to a mutual source only in mutual mode.
            var source = PageSource.FollowList
            if (fragment.mutualMode) {
                when (fragment.relationType) {
                    LiveTabType.Following -> source = PageSource.I_LIKE
                    LiveTabType.Follower -> source = PageSource.LIKE_ME
                    LiveTabType.Friend -> source = PageSource.FRIEND
                    else -> source = PageSource.FollowList
                }
            }

            // A null uid is passed on as an empty string, both here and to the report.
            ImageUtils.openChatPage(activity, info.getUid() ?: "", source, fragment.getDisplayRelation())

            // Only Following and Follower lists send a click report; Friend and other relations
            // send none.
            val eventName = when (fragment.relationType) {
                LiveTabType.Following -> String(shiftForward("nkmgaejcvaenkem"))
                LiveTabType.Follower -> String(shiftForward("nkmgaogaejcvaenkem"))
                else -> null
            }

            if (eventName != null) {
                sendActionRequest(eventName, info.getUid() ?: "")
            }
        }
    }
}
