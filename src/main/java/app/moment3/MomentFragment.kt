/*
 * Shows a paged list of moments in a RecyclerView and keeps it in step with event bus messages.
 * Setup waits for the first onVisible call, which binds the views, attaches the scroll listeners
 * and adapter, and starts a refreshing load; later visibility changes only resume or stop the
 * player. The list lives in MomentFeedViewModel.momentsState: loadMoments resets paging on refresh
 * and launches LoadMomentList, and reaching the last item while idle asks for the next page. The
 * main-thread @Subscribe handlers remove, insert or patch items in that state. The source argument
 * decides padding, whether added moments are ignored and whether onResume touches the bar flag.
 */
package app.moment3

import app.keyboard.BatchGetCommentResponse
import app.log.Untracked
import app.ui4.AppLog
import app.crypto.StringCodec
import app.ui.base.BaseFragment
import app.ui.base.ItemClickBinder
import app.dispatch.DelayedTask
import app.dispatch.ListenerDispatcher
import app.core2.App
import app.chat2.Settings2
import app.moment2.MomentFeedViewModel
import app.moment2.LoadMomentList
import app.moment.adapter.MomentDiffCallback
import app.state2.MomentEvent
import app.state2.CommentChangeEvent
import app.squareplayer.SquareMomentPlayer
import app.binding.MomentListBinding
import app.ui4.VisibleItemChecker
import app.ui4.VisibleScrollListener
import app.ui4.setSafeClickListener
import app.telemetry3.UiUtils
import app.telemetry3.PrefsStore
import app.telemetry3.ActivityStateHelper
import app.call.model.BusEvent
import app.call.model.MomentDataHolder
import app.call.model.UserStatusRecord
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Build
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Untracked
class MomentFragment : BaseFragment() {

    /**
     * Read lazily from the arguments bundle on first access, so it is null when the fragment has
     * no arguments.
     */
    val source: String? by lazy { arguments?.getString(shiftDecode("htqo", -2)) }
    @JvmField var binding: MomentListBinding? = null
    val value: String? by lazy { arguments?.getString(shiftDecode("wkf", -2)) }

    var presenter: SquareMomentPlayer? = null
    @JvmField var viewModel: MomentFeedViewModel? = null

    var lastMomentId: Long = 0
    /**
     * Kept current by onScrolled so that onScrollStateChanged can tell whether the last adapter
     * item is on screen.
     */
    var lastVisiblePosition = 0
    /**
     * Set on the first onVisible so view binding, listener setup and the first load happen once
     * per fragment instance.
     */
    var initialized = false
    var momentAdded = false

    /**
     * Built on first use with source, or an empty string when source is null, and given a
     * MomentActionHandler bound to this fragment.
     */
    val adapter: MomentDiffCallback by lazy {
        MomentDiffCallback(source ?: "").apply {
            pendingBinding = MomentActionHandler(this@MomentFragment)
        }
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Paging trigger, for example with 20 items, lastVisiblePosition 19 matches itemCount
            // 20 once scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.itemCount) {
                // Loads more only after an initial load and while no refresh is showing; setting
                // isRefreshing to true right after blocks a second request on the next idle state.
                if (viewModel?.initialLoad == true && binding?.refreshLayout?.isRefreshing == false) {
                    loadMoments(false)
                    binding?.refreshLayout?.isRefreshing = true
                }
            }
        }
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = rv.layoutManager as LinearLayoutManager
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        }
    }

    override fun getLayoutResId(): Int = R.layout.n5r

    override fun initView() {
        // Scoped to this fragment, so the view model and its momentsState outlive view rebinding
        // but not the fragment.
        viewModel = ViewModelProvider(this).get(MomentFeedViewModel::class.java)
    }

    override fun initData() { }

    override fun initListeners() { }

    override fun initObservers() { }

    override fun onVisible() {
        AppLog.d(StringCodec.decode("OqogpvNkuvHtciogpv"), StringCodec.decode("qpXkukdng"))
        if (!initialized) {
            initialized = true

            // getRootView() is asserted non-null here, so onVisible must not run before the root
            // view exists.
            binding = DataBindingUtil.bind<MomentListBinding>(getRootView()!!)
            binding?.setHandler(this)
            SquareMomentPlayer(getRootView(), this).also { presenter = it }

            val visibleItemChecker = VisibleItemChecker()
            // 80 dp is converted to pixels and truncated to an Int for the checker's top offset.
            visibleItemChecker.topOffset = UiUtils.dpToPxFloat(80).toInt()
            visibleItemChecker.containerId = R.id.k2b
            visibleItemChecker.onItemVisible = MomentItemClickListener(this)
            val recyclerView = binding?.list
            // The visible-item listener is added only if the list is VISIBLE at this moment; a
            // list shown later never gets it.
            if (recyclerView != null && recyclerView.visibility == View.VISIBLE) {
                recyclerView.addOnScrollListener(VisibleScrollListener(visibleItemChecker))
            }
            if (source == "from_user_main") {
                // Top padding is 40 dp plus the status bar height, summed as floats before the Int
                // conversion.
                binding!!.contentLayout.setPadding(0, (UiUtils.dpToPxFloat(40) + ActivityStateHelper.getStatusBarHeight(requireContext())).toInt(), 0, 0)
            }

            if (source != "from_user_info") {
                binding!!.list.setPadding(0, 0, 0, App.instance.resources.getDimensionPixelSize(R.dimen.aqf))
            }
            binding?.avatar?.let { button ->
                UiUtils.setVisibleOrGone(button, PrefsStore.getBooleanOrFalse(shiftDecode("rwdnkujagpvtcpeg", -2)))
            }
            binding?.list?.itemAnimator = null
            binding?.list?.post(DelayedTask(this, 28))
            binding!!.list.adapter = adapter
            // The handler is tied to this fragment's lifecycle and receives only non-null states.
            viewModel?.momentsState?.observeNonNull(this, RefreshResultHandler(this))
            binding?.let { views ->
                views.list.addOnScrollListener(scrollListener)
                views.refreshLayout.setOnRefreshListener(ListenerDispatcher(this, 29))
                ItemClickBinder.attachClickListeners(views.list, true, ItemClickHandler(this))
                views.avatar.setSafeClickListener(PublishClickHandler(this))
            }

            // The first load always refreshes, which resets the paging fields in loadMoments.
            loadMoments(true)
        } else {
            // Later visibility only resumes the player that was created on the first pass;
            // onInvisible stops it.
            presenter?.resumePlayback()
        }
    }

    fun loadMoments(refresh: Boolean) {
        AppLog.d(StringCodec.decode("OqogpvNkuvHtciogpv"), StringCodec.decode("tghtgujFcvc tghtguj?") + refresh)
        // Returns without loading when initView has not yet created the view model.
        val vm = viewModel ?: return
        val orderId = value
        // loadMoreMoments pages the same list.
        vm.listId = orderId
        // A refresh clears the sequence, loaded count and selected ids, so LoadMomentList starts
        // from the first page; otherwise the current paging state is continued.
        if (refresh) {
            vm.paging.sequence = 0L
            vm.initialLoad = true
            vm.loadedCount = 0
            vm.selectedIds.clear()
        }

        // Runs in viewModelScope, so the load is cancelled when the view model is cleared, not
        // when the view goes away.
        vm.viewModelScope.launch(block = LoadMomentList(orderId, vm, refresh, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun onProfileEvent(event: BusEvent) {
        // Handles only event codes 12290 and 12291; every other code is ignored.
        if (event.what == 12290 || event.what == 12291) {
            // A non-String obj throws ClassCastException here.
            val uid = event.obj as String
            viewModel?.let { vm ->
                val state = vm.momentsState.value
                if (state != null) {
                    val current = state.list
                    if (current != null) {
                        val removeList = current.toMutableList()
                        // removeIf needs API 24 (N); the older path collects matches first and
                        // then calls removeAll, with the same result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            removeList.removeIf { it.uidString == uid }
                        } else {
                            val removeList2 = ArrayList<MomentData>()
                            for (item in removeList) {
                                if (item.uidString == uid) {
                                    removeList2.add(item)
                                }
                            }
                            removeList.removeAll(removeList2)
                        }
                        // The filtered copy replaces the list and the state is written back to
                        // momentsState.
                        state.list = removeList
                        state.isRefreshing = false
                        vm.momentsState.value = state
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun onMomentEvent(event: MomentEvent) {
        val wrapper = event.buffer
        when (event.index) {
            90114 -> {
                // A buffer that is not a Long throws ClassCastException here.
                val id = wrapper as Long
                viewModel?.let { vm ->
                    val state = vm.momentsState.value ?: return
                    val current = state.list
                    if (current != null) {
                        val removeList = current.toMutableList()
                        // Below API 24 only the first item with this id is removed; removeIf drops
                        // every match.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            val target = removeList.firstOrNull { it.momentId == id }
                            removeList.remove(target)
                        } else {
                            removeList.removeIf { it.momentId == id }
                        }
                        state.list = removeList
                        state.isRefreshing = false
                        vm.momentsState.value = state
                    }
                }
            }
            90115 -> {
                val momentComment = wrapper as CommentChangeEvent
                viewModel?.let { vm ->
                    val id = momentComment.momentId
                    val count = momentComment.commentCount
                    // Each branch edits the matching item in place and does not write momentsState
                    // back. The first sets count and views, the second adds one and ignores count,
                    // and the third subtracts count, so 5 minus 2 gives 3.
                    when (momentComment.commentType) {
                        shiftDecode("tghtguj", -2) -> {
                            vm.momentsState.value?.list?.firstOrNull { it.momentId == id }?.let { item ->
                                item.commentCount = count
                                item.views = momentComment.momentViews
                            }
                        }
                        shiftDecode("cff", -2) -> {
                            vm.momentsState.value?.list?.firstOrNull { it.momentId == id }?.let { item ->
                                item.commentCount = item.commentCount + 1
                            }
                        }
                        shiftDecode("fgngvg", -2) -> {
                            vm.momentsState.value?.list?.firstOrNull { it.momentId == id }?.let { item ->
                                item.commentCount = item.commentCount - count
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun onAddMomentEvent(event: MomentDataHolder) {
        // This source ignores added moments, and momentAdded stays unchanged.
        if (source == "from_user_info") {
            return
        }
        viewModel?.let { vm ->
            val state = vm.momentsState.value
            val list = state?.list
            // list2 is 1 for a null or empty list. In that case the moment is only stored as
            // currentMoment and is not shown in a list.
            val list2 = if (!list.isNullOrEmpty()) 0 else 1
            val data = event.momentData
            if (list2 != 0) {
                AppLog.d(StringCodec.decode("OqogpvNkuvXkgyOqfgn"), StringCodec.decode("cffOqogpv 3"))
                vm.currentMoment = data
            } else {
                // The non-null assertions hold because this branch runs only when list is
                // non-empty.
                val current = state!!.list!!
                val updatedList = ArrayList(current)
                // The new moment goes to index 0 of a copy, so it appears at the top once the
                // state is written back.
                updatedList.add(0, data)
                state.list = updatedList
                state.isRefreshing = false
                AppLog.d(StringCodec.decode("OqogpvNkuvXkgyOqfgn"), StringCodec.decode("cffOqogpv 4"))
                vm.momentsState.value = state
                AppLog.d(StringCodec.decode("OqogpvNkuvXkgyOqfgn"), StringCodec.decode("cffOqogpv 5"))
            }
        }
        momentAdded = true
    }

    /**
     * Matches items whose user's uid string equals status.title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun clickFollowEvent(status: UserStatusRecord) {
        viewModel?.momentsState?.value?.list?.forEach { item ->
            if (item.userInfo?.getUidString() == status.title) {
                // A blank message falls back to one of two fixed values, chosen by the follow flag
                // (hasLoadedUserInfo). Items are changed in place without reassigning momentsState.
                item.followStatus = status.statusMessage
                    .takeUnless { it.isNullOrBlank() }
                    ?: if (status.hasLoadedUserInfo) shiftDecode("/@", 2) else shiftDecode("//", 2)
            }
        }
    }

    override fun onInvisible() {
        // Only the player is stopped; the list and its state stay as they are.
        presenter?.stopPlayback()
    }

    fun isMainSource(): Boolean {
        // Only these two source values count as main sources for onResume.
        return source == "from_user_main" || source == "from_anchor_main"
    }

    override fun onResume() {
        super.onResume()
        // Runs only for the main sources, and only while the activity is not finishing or destroyed.
        if (ActivityStateHelper.isDestroyed(activity) || !isMainSource()) return
        // The flag passed on is the negation of whether 19 occurs among these 13 ids. With the
        // values listed, 19 is absent, so enabled is true.
        val ids = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
        var matched = false
        for (index in 0 until 13) {
            if (19 == ids[index]) {
                matched = true
                break
            }
        }
        val enabled = !matched
        // Any exception from building, setting or committing the bar is logged with its message
        // and swallowed.
        try {
            val bar = BatchGetCommentResponse.of(this)
            bar.setFlag(enabled)
            bar.commit()
        } catch (e: Exception) {
            AppLog.i(
                StringCodec.decode("DcugHtciogpv"),
                StringCodec.decode("ugvKoogtukqpDct hckngf ") + (e.message ?: StringCodec.decode(""))
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the shared Settings2.retryCount to 0 whenever this fragment is destroyed.
        Settings2.retryCount = 0
    }

    companion object Factory {
        /**
         * Source and value go into the fragment's arguments bundle, which the lazy source and
         * value properties read on first access.
         */
        fun newInstance(source: String, value: String?): MomentFragment {
            return MomentFragment().apply {
                arguments = Bundle().apply {
                    putString(StringCodec.decode("htqo"), source)
                    putString(StringCodec.decode("wkf"), value)
                }
            }
        }
    }
}

// Shifts each printable ASCII character by the given offset, wrapping within the printable range.
private fun shiftDecode(encoded: String, offset: Int): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 are shifted, and everything else, such as a space (32), is copied
        // unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = (code - 33 + offset) % 94
            // Kotlin's % keeps the sign of the dividend, so negative results are wrapped. For
            // example, code 33 with offset -2 gives -2, then 92, which becomes code 125.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
