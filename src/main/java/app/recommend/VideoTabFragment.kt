/*
 * Shows a vertically paged feed of recommended videos in a ViewPager2, filled from
 * RecommendViewModel's liveData and drawn by RecoVideoAdapter, whose videos list is the index
 * space for every page operation. initViews creates the view models and the adapter, and
 * setupListeners and bindViewModel then wire the pager, the refresh controls and the adapter. Both
 * rely on initViews having run first. setupData attaches the observers and only then asks for the
 * first full refresh. Selecting a page stops the previous player, reports how long it played,
 * starts the new item through PlayerEmitCoroutine and loads more items near the end of the list.
 * EventBus subscribers and the visibility and main-tab callbacks pause or resume playback, patch
 * or drop items, and broadcast TaggedEntry(4153, ...) so other listeners can track whether the
 * feed is active.
 */
package app.recommend

import app.util.ClearTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.model.MainTabSelectedEvent
import app.analytics.EventReporter2
import app.call.model.AppMainEvent
import app.call.model.BusEvent
import app.call.model.CallEndEvent
import app.call.model.PaySuccessEvent
import app.call.model.ReviewVersionWrapper
import app.call.model.UserStatusRecord
import app.chat.list.PlayerEmitCoroutine
import app.chat.list.RecoVideoAdapter
import app.chat10.BlockListViewModel
import app.chat10.ConfigViewModel
import app.chat10.RecommendViewModel
import app.coin.pay.CoinPurchaseDialog
import app.crypto.StringTable
import app.dialog.callback.ViewUtils as CallbackViewUtils
import app.gift6.LiveTabType
import app.home.HomeFragment
import app.im.filter.AbstractAppFragment
import app.image.loader.ImageLoader
import app.live.feature.TaggedEntry
import app.livelist.AnalyticsReporter
import app.log.BusPoster
import app.log.Untracked
import app.main.MainActivity
import app.player2.PlayerListener
import app.session.HomeTabs
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.telemetry3.ViewUtils
import app.ui.binding.ViewPagerBaseBinding
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.TabKind
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import charcode.CharShift
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PayExtraInfo
import com.meldedor.videocall.lib_commons.model.PayFromParamModel
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.launch
import app.logtail.LogAppender
import logging.LogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.BuilderUtils
import unnamed.CharOffset

@Untracked
class VideoTabFragment : AbstractAppFragment() {
    /**
     * Passed to the adapter at creation and sent as a parameter of the title-tap event.
     */
    @JvmField val tabType = LiveTabType.VideoTab
    /**
     * Starts true. onMainTabSelectedEvent sets it to false when another main tab is chosen and
     * back to true for the recommend tab. onBecomeVisible resumes playback and restarts the timer
     * only while it is true.
     */
    private var tabSelected = true
    
    /**
     * Assigned in initViews. Any listener or observer that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recoViewModel: RecommendViewModel
    private lateinit var followViewModel: BlockListViewModel
    /**
     * Scoped to the activity, so other fragments of that activity share the same instance. If it
     * is first read while the fragment is detached, the lazy caches null and the config observer
     * in setupData is never attached.
     */
    private val configViewModel by lazy { activity?.let { ViewModelProvider(it).get(ConfigViewModel::class.java) } }

    /**
     * Null until initViews runs. Its videos list is what page indices, follow updates and removals
     * all refer to.
     */
    private var adapter: RecoVideoAdapter? = null

    /**
     * Starts true and is overwritten by every config emission in setupData. While it is true, the
     * count view can appear once pendingIds reaches pageSize, and a payment success shows a toast.
     */
    @JvmField var lockDiscover = true
    /**
     * Reset only when the fragment becomes visible while its tab is selected. onBecomeHidden sends
     * the elapsed milliseconds: shown at 10000 and hidden at 25000 gives the string "15000".
     */
    private var resumeTimestamp = System.currentTimeMillis()
    
    var emptyLayout: RelativeLayout? = null
    var svgaView: SVGAImageView? = null
    var emptyText: TextView? = null
    
    /**
     * Binds the already inflated rootView once. If rootView is null on the first read, null is
     * cached and every later binding?. call does nothing.
     */
    private val bindingLazy = lazy {
        rootView?.let { DataBindingUtil.bind<ViewPagerBaseBinding>(it) }
    }
    private val binding get() = bindingLazy.value
    /**
     * True only after onMainTabSelectedEvent has broadcast TaggedEntry(4153, true). Leaving the
     * tab then sends the matching false once and clears the flag.
     */
    private var mainTabResumed = false

    override fun getLayoutId(): Int = R.layout.n6j

    /**
     * Looks up the three guide views, creates both view models scoped to this fragment, and builds
     * the adapter with compactMode taken from ClearTask.isFeatureEnabled().
     */
    override fun initViews() {
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("kpkvFcvc"))
        
        emptyLayout = rootView?.findViewById(R.id.d89)
        svgaView = rootView?.findViewById(R.id.kd0)
        emptyText = rootView?.findViewById(R.id.knj)
        recoViewModel = ViewModelProvider(this).get(RecommendViewModel::class.java)
        adapter = RecoVideoAdapter(requireContext(), tabType, recoViewModel)
        adapter!!.compactMode = ClearTask.isFeatureEnabled()
        followViewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
    }

    override fun setupListeners() {
        // Without a binding no listener is wired, including the refresh and count-view handlers.
        binding ?: return
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(newIndex: Int) {
                super.onPageSelected(newIndex)
                // pendingIds grows in onPageSelectedOne. It is read here before that call, so the
                // count covers the pages selected before this one.
                val count = recoViewModel.pendingIds.size
                LogHelper.logBoolAppend(
                    StringBuilder()
                        .append(StringTable.decodeText("qpRcigUgngevgf?"))
                        .append(newIndex)
                        .append(StringTable.decodeText(". cntgcf{Uk|g?"))
                        .append(count)
                        .append(StringTable.decodeText(". kuNqemFkueqxgt?")),
                    lockDiscover, StringTable.decodeText("XkfgqVcdHtciogpv")
                )
                // For example, with pageSize 10 the count view appears on the selection after ten
                // ids have been collected, if lockDiscover is still true. Nothing in this listener
                // hides it again.
                if (count >= recoViewModel.pageSize && lockDiscover) {
                    CallbackViewUtils.show(binding!!.countView)
                }
                // Moving to any page past the first hides the one-time guide.
                if (newIndex > ZERO_INDEX) {
                    hideEmptyState()
                }
                onPageSelectedOne(adapter, newIndex, binding)
            }
        })
        // The spinner is turned off by the liveData observer on a refresh result or by the message
        // observer on an error.
        binding!!.refreshLayout.setOnRefreshListener { refreshList(true) }
        binding!!.titleView.setOnClickListener {
            binding!!.titleView.apply {
                // Clicks are disabled until the 600 ms postDelayed below re-enables them, so
                // repeated taps cannot queue several full refreshes.
                isClickable = false
                binding!!.refreshLayout.isRefreshing = true
                EventReporter2(StringTable.decodeText("rcigavcdaxkfgq")).apply {
                    putParam(StringTable.decodeText("htqo"), tabType.name)
                    putParam(StringTable.decodeText("uwdacevkqp"), StringTable.decodeText("gorv{ahtguj"))
                }.send()
                refreshList(true)
                postDelayed({ isClickable = true }, 600L)
            }
        }
        // Opens the coin purchase dialog. An instance already present under the same tag is shown
        // again; otherwise a new one is added with the VideoTab scene, a null target string and an
        // empty PayExtraInfo. Nothing happens when ActivityStateHelper reports the activity
        // invalid.
        binding!!.countView.setSafeClickListener {
            val currentActivity = activity
            val scene = EventScene.VideoTab
            val info = PayExtraInfo()
            if (!ActivityStateHelper.isInvalid(currentActivity)) {
                val supportFragmentManager = currentActivity!!.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                val existing = supportFragmentManager.findFragmentByTag(StringTable.decodeText("XkfgqWpnqemRc{Fkcnqi")) as? CoinPurchaseDialog
                if (existing != null) {
                    transaction.show(existing)
                } else {
                    val dialog = CoinPurchaseDialog()
                    val bundle = Bundle()
                    bundle.putSerializable(StringTable.decodeText("rc{auegpg"), scene)
                    bundle.putString(StringTable.decodeText("rc{avctigvawkf"), null)
                    bundle.putParcelable(StringTable.decodeText("rc{agzvtcakphq"), info)
                    dialog.arguments = bundle
                    transaction.add(dialog, StringTable.decodeText("XkfgqWpnqemRc{Fkcnqi"))
                }
                transaction.commit()
            }
        }
    }

    override fun bindViewModel() {
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("kpkvXkgy"))
        binding?.let {
            // Child 0 of a ViewPager2 is its internal RecyclerView. With no item animator, the
            // notifyDataSetChanged and notifyItemChanged calls below redraw pages without change
            // animations.
            it.viewPager.getChildAt(ZERO_INDEX)?.let {
                recyclerView -> 
                (recyclerView as? RecyclerView)?.itemAnimator = null
            }
            it.viewPager.adapter = adapter
        }
        
        // Gives the pager container the parent HomeFragment's pager and this inner pager. The
        // parent pager is null when the parent fragment is not a HomeFragment.
        val viewPager = (parentFragment as? HomeFragment)?.viewPager
        binding?.pagerContainer?.let {
            it.parentViewPager = viewPager
            it.viewPager2 = binding?.viewPager
        }
    }

    override fun setupData() {
        // lockDiscover is compared before it is reassigned, so only a change from locked to
        // unlocked triggers a load. For example, true followed by data with isLockDiscover() false
        // calls refreshList(false), and later false emissions do nothing.
        configViewModel?.userConfig?.observe(this) { data ->
            val disabled = data.isLockDiscover()
            AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("kuNqemFkueqxgt?") + lockDiscover + StringTable.decodeText(". eqphkiFcvc?") + data.switchConfig?.videoBrowseLimit)
            if (lockDiscover && !disabled) {
                refreshList(false)
            }
            lockDiscover = disabled
        }

        // Any block-list result reloads the feed from scratch.
        followViewModel.blockListResult.observe(this) {
            refreshList(true)
        }

        binding?.let { viewBinding ->
            adapter?.let { recoAdapter ->
                recoViewModel.liveData.observe(this) { info ->
                    val count = info.list?.size ?: 0
                    // Counts as empty only when both the incoming list and the adapter are empty.
                    // In that case the title view, which refreshes on tap, replaces the cover
                    // image.
                    val localEmpty = count == 0 && recoAdapter.videos.size == 0
                    ViewUtils.setVisibleOrGone(viewBinding.titleView, localEmpty)
                    ViewUtils.setVisibleOrGone(viewBinding.imageView, !localEmpty)
                    AppLog.logDebug(
                        StringTable.decodeText("XkfgqVcdHtciogpv"),
                        StringTable.decodeText("kuGorv{?") + localEmpty + StringTable.decodeText(" uk|g?") + count +
                                StringTable.decodeText(" /@") + recoAdapter.videos.size
                    )
                    // A refresh result clears the spinner and replaces the adapter contents only
                    // when the new list is non-empty. An empty refresh keeps the old items.
                    if (info.isRefreshing) {
                        viewBinding.refreshLayout.isRefreshing = false
                        val list = info.list
                        if (!list.isNullOrEmpty()) {
                            if (recoAdapter.videos.size > ZERO_INDEX) {
                                recoAdapter.videos.clear()
                                recoAdapter.notifyDataSetChanged()
                            }
                            // The old items are cleared and notified at once. The new list is
                            // added in a lifecycleScope coroutine, which does not run if the
                            // lifecycle is already destroyed.
                            lifecycleScope.launch {
                                recoAdapter.videos.addAll(list)
                                recoAdapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // An appended item is dropped only if its itemId matches one of the first
                        // two adapter items at most. For example, adapter [A, B, C] and incoming
                        // [A, D] appends only D, giving [A, B, C, D].
                        val newItems = info.list?.filter { entity ->
                            val pivotSize = if (recoAdapter.videos.size >= 2) 2 else recoAdapter.videos.size
                            recoAdapter.videos.take(pivotSize).none { it.itemId == entity.itemId }
                        }
                        if (newItems.isNullOrEmpty()) {
                            // Nothing new was appended, so the guide check below is skipped as
                            // well.
                            return@observe
                        }
                        recoAdapter.videos.addAll(newItems)
                        recoAdapter.notifyDataSetChanged()
                    }
                    // Runs for any emission that carried items. Each character of the fixed string
                    // in the 33..127 range is shifted within a 94-character ring to build the
                    // preference key whose stored flag is checked.
                    if ((info.list?.size ?: 0) > ZERO_INDEX) {
                        val checkChars = CharArray(24)
                        for (index in 0 until 24) {
                            var code = "xkfgqavcdajcuaujqyaiwkfg"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharOffset.offset(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            checkChars[index] = code.toChar()
                        }
                        // When that flag reads false, a second key built with CharShift.shift is
                        // stored as true, and the guide layout, SVGA view and text are shown in a
                        // lifecycle coroutine. hideEmptyState hides them again once a page past
                        // the first is selected.
                        if (!PrefsStore.getBoolean(String(checkChars), false)) {
                            val keyChars = CharArray(24)
                            for (index in 0 until 24) {
                                var code = "xkfgqavcdajcuaujqyaiwkfg"[index].code
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharShift.shift(code, -33, 2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                keyChars[index] = code.toChar()
                            }
                            val key = String(keyChars)
                            PrefsStore.putValue(true, key)
                            lifecycle.coroutineScope.launch {
                                emptyLayout?.let { ViewUtils.setVisibleOrGone(it, true) }
                                svgaView?.let { CallbackViewUtils.show(it) }
                                emptyText?.let { CallbackViewUtils.show(it) }
                            }
                        }
                    }
                }

                // An error message also ends a pull-to-refresh, so the spinner does not stay on.
                recoViewModel.message.observe(this) { msg ->
                    viewBinding.refreshLayout.isRefreshing = false
                    ToastUtil.showShortToast(msg)
                }
            }
        }
        // Called after all observers are attached so the first result is not missed.
        refreshList(true)
    }

    /**
     * Hides the guide layout, stops its SVGA animation and hides the
     * SVGA view and the guide text.
     */
    fun hideEmptyState() {
        emptyLayout?.let { ViewUtils.setVisibleOrGone(it, false) }
        svgaView?.aN()
        svgaView?.let { CallbackViewUtils.hide(it) }
        emptyText?.let { CallbackViewUtils.hide(it) }
    }

    /**
     * Handles a page change. Indices outside the adapter list are ignored. The analytics events
     * need the fragment to be resumed, and the player switch needs the new page's view holder to
     * be laid out.
     */
    private fun onPageSelectedOne(adapter: RecoVideoAdapter?, newIndex: Int, binding: ViewPagerBaseBinding?) {
        adapter ?: return
        binding ?: return
        val data = adapter.videos
        
        if (ZERO_INDEX > newIndex) return
        if (newIndex >= data.size) return
        
        val video = data[newIndex]
        
        if (isResumed) {
            // The direction value depends on whether newIndex is past adapter.currentIndex, which
            // still points to the page selected before this one.
            val direction = if (newIndex > adapter.currentIndex) StringTable.decodeText("wr") else StringTable.decodeText("fqyp")
            buildVideoEvent(video).apply {
                putParam(StringTable.decodeText("uwdacevkqp"), StringTable.decodeText("uetqnn"))
                putParam(StringTable.decodeText("fktgevkqp"), direction)
            }.send()
            reportExposure(video)
        }
        
        // The shared background image always shows the cover of the selected video, even when its
        // view holder is not laid out yet.
        ImageLoader.loadWithPlaceholder(binding.imageView.context, binding.imageView, video.coverUrl)
        
        val rv = binding.viewPager.getChildAt(0) as? RecyclerView
        val vh = rv?.findViewHolderForAdapterPosition(newIndex)
        // Without a laid-out holder no player is switched, and only the prefetch check at the end
        // runs.
        if (vh != null) {
            video.itemId?.let {
                recoViewModel.pendingIds.add(it)
            }

            AppLog.logDebug(StringTable.decodeText("zju/nqi"), StringTable.decodeText("wrfcvgXkfgqXkgy ewtRqu ? ") + adapter.currentIndex + StringTable.decodeText(".rqukvkqp ? ") + newIndex)
            
            // The player position is reported against the item at the previous currentIndex, the
            // one that was playing. An index outside the list reports nothing.
            val prevIndex = adapter.currentIndex
            if (adapter.mediaSource.player != null && prevIndex >= ZERO_INDEX && prevIndex < adapter.videos.size) {
                val prevVideo = adapter.videos[prevIndex]
                AnalyticsReporter.reportDuration(
                    adapter.mediaSource.player?.currentPosition ?: 0L,
                    prevVideo.uid ?: StringTable.decodeText(""),
                    prevVideo.itemId ?: StringTable.decodeText(""),
                )
            }
            
            // Cleared before the new launch so nothing still pending from the old page is treated
            // as belonging to the new one.
            adapter.playbackPending = false
            
            // The previous playback is stopped before currentIndex and cachedPlayer are
            // reassigned.
            if (adapter.playing.get()) {
                adapter.mediaSource.player?.stop()
                AppLog.logDebug(StringTable.decodeText("zju/nqi"), StringTable.decodeText("xkfgq uvqr"))
            }
            
            // The new item's play state is reset, currentIndex is moved and the cached player is
            // dropped before PlayerEmitCoroutine starts, so it works only against the new page.
            video.playState.reset()
            adapter.currentIndex = newIndex
            adapter.cachedPlayer = null
            
            val playerView = vh.itemView.findViewById<StyledPlayerView>(R.id.k24)
            // Each switch makes the item's jl_ image visible and hides its jel image, before
            // playback starts.
            vh.itemView.findViewById<ImageView>(R.id.jl_).visibility = View.VISIBLE
            vh.itemView.findViewById<ImageView>(R.id.jel).visibility = View.GONE
            
            // The listener is kept in the progress bar's tag. A tag of another non-null type makes
            // this cast throw.
            val watcher = vh.itemView.findViewById<ProgressBar>(R.id.d02).tag as PlayerListener?
            
            (adapter.context as? FragmentActivity)?.lifecycle?.coroutineScope?.launch(
                block = PlayerEmitCoroutine(adapter, playerView, video, watcher, newIndex, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
        
        // Loads more when fewer than four items remain from the selected one onward. With 10
        // videos, index 7 gives 3 and loads more, while index 6 gives 4 and does not.
        if (adapter.videos.size - newIndex < 4) {
            refreshList(false)
        }
    }

    /**
     * Reports an exposure only while resumed. A null uid or item id is sent as an empty string.
     */
    private fun reportExposure(video: RecoVideoEntity) {
        if (!this.isResumed) return
        AnalyticsReporter.reportShow(
            video.uid ?: "",
            video.itemId ?: "",
        )
    }

    /**
     * 关注某人状态改变后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(rec: UserStatusRecord) {
        // Logs the status change. If MainActivity is on top and hasLoadedUserInfo is true, it also
        // shows a toast. It then sets followStatus on every loaded video whose uid equals
        // rec.title, choosing one of two encoded values by hasLoadedUserInfo.
        val tag = StringTable.decodeText("fs/xkfgq")
        val builder = StringBuilder()
        builder.append(StringTable.decodeText("jcpfngHqnnqy?"))
        BuilderUtils.appendBooleanAndKey(builder, rec.hasLoadedUserInfo, ".hqnnqygfWkf?")
        LogAppender.appendAndLog(builder, rec.title, tag)

        // With no adapter the method returns before the toast and the status update.
        adapter ?: return
        if (ActivityStack.currentActivity is MainActivity && rec.hasLoadedUserInfo) {
            ToastUtil.showShortToastResource(R.string.oux)
        }

        rec.title.let { toUser ->
            val videos = adapter!!.videos
            
            videos.filter { it.uid == toUser }
                .forEach { video ->
                    video.followStatus = if (rec.hasLoadedUserInfo) {
                        val chars = CharArray(2)
                        for (index in 0 until 2) {
                            var code = "/@"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        String(chars)
                    } else {
                        val chars = CharArray(2)
                        for (index in 0 until 2) {
                            var code = "//"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        String(chars)
                    }
                }
                
            // Only the current page is redrawn now. Other pages of the same user pick up the new
            // status when they are next bound.
            var currentPosition = ZERO_INDEX
            binding?.viewPager?.let {
                currentPosition = it.currentItem
            }
            if (currentPosition >= ZERO_INDEX && videos.size > currentPosition && videos[currentPosition].uid == toUser) {
                adapter!!.notifyItemChanged(currentPosition)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // The end of a call always reloads the feed from scratch.
        refreshList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        val code = event.code
        // For these two event codes, every video whose uid equals event.data is collected first
        // and then removed with removeAll. Removing inside the for loop would throw
        // ConcurrentModificationException.
        if (code == 12290 || code == 12291) {
            val videos = adapter?.videos ?: return
            val removed = ArrayList<RecoVideoEntity>()
            for (video in videos) {
                if (video.uid == event.data) {
                    removed.add(video)
                }
            }
            if (removed.isNotEmpty()) {
                videos.removeAll(removed)
                adapter?.notifyDataSetChanged()
                AppLog.logDebug(StringTable.decodeText("fs/dnqem"), StringTable.decodeText("xkfgq nkuv tgoqxg ") + event.data)
            }
            // The full refresh runs even when no video matched.
            refreshList(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PaySuccessEvent) {
        val tag = StringTable.decodeText("XkfgqVcdHtciogpv")
        val builder = StringBuilder()
        builder.append(StringTable.decodeText("rc{UweeguuGxgpv kuNqemFkueqxgt?"))
        BuilderUtils.appendBooleanAndKey(builder, lockDiscover, " vqvcnRwtejcugVkogu?")
        LogHelper.logIntAppend(builder, event.count, tag)
        if (lockDiscover) {
            ToastUtil.showShortToastResource(R.string.h2a)
        }
    }

    /**
     * Passes the flag to the view model. Whether the adapter replaces or appends is decided by
     * info.isRefreshing in the liveData observer, not by this argument.
     */
    fun refreshList(refresh: Boolean) {
        recoViewModel.refresh(refresh)
    }

    override fun onResume() {
        super.onResume()
        applyFlag(false)
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("qpTguwog"))
        // Playback resumes on every resume, whatever the value of tabSelected.
        adapter?.resumePlayback()
    }
    
    override fun onPause() {
        super.onPause()
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("qpRcwug"))
        adapter?.stopPlayback()
    }

    /**
     * While the tab is selected, it restarts the visibility timer, enables autoPlay, resumes
     * playback and broadcasts TaggedEntry(4153, true). It then reports an exposure for the current
     * page, and when the SVGA guide is visible it posts the player state with false.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        LogHelper.logBoolAppend(StringBuilder().append(StringTable.decodeText("qpXkukdng kuUgngevRctgpvHtciogpv?")), tabSelected, StringTable.decodeText("XkfgqVcdHtciogpv"))
        if (tabSelected) {
            resumeTimestamp = System.currentTimeMillis()
            adapter?.let{ 
                it.autoPlay = true
                it.resumePlayback()
            }
            BusPoster.broadcast(TaggedEntry(4153, true))
        }
        LogHelper.logBoolAppend(StringBuilder().append(StringTable.decodeText("xkfgq vcd qpXkukdng.tgrqtvXkfgqUjqy kuUgngevRctgpvHtciogpv?")), tabSelected, StringTable.decodeText("zju/nqi"))
        adapter?.let { recoAdapter ->
            val viewPager = binding?.viewPager
            val currentItem = viewPager?.currentItem ?: ZERO_INDEX
            if (currentItem >= ZERO_INDEX && recoAdapter.videos.size > currentItem) {
                val video = recoAdapter.videos[currentItem]
                reportExposure(video)
            }
        }
        if (svgaView != null && ViewUtils.isVisible(svgaView!!)) {
            postPlayerState(false)
        }
    }

    /**
     * The visible time is measured before anything else. The current page gets a leave event with
     * that duration, and playback is stopped with autoPlay off so that later resumes do not start
     * it.
     */
    override fun onBecomeHidden() {
        super.onBecomeHidden()
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("qpKpxkukdng"))
        val duration = (System.currentTimeMillis() - resumeTimestamp).toString()
        adapter?.let { recoAdapter ->
            val viewPager = binding?.viewPager
            val currentItem = viewPager?.currentItem ?: ZERO_INDEX
            if (currentItem >= ZERO_INDEX && recoAdapter.videos.size > currentItem) {
                val video = recoAdapter.videos[currentItem]
                buildVideoEvent(video).apply {
                    putParam(StringTable.decodeText("uwdacevkqp"), StringTable.decodeText("ngcxg"))
                    putParam(StringTable.decodeText("vu"), duration)
                }.send()
            }
            recoAdapter.autoPlay = false
            recoAdapter.stopPlayback()
        }
        AppLog.logDebug(StringTable.decodeText("zju/nqi"), StringTable.decodeText("xkfgq vcd qpKpxkukdng vu?") + duration)
        val currentIndex = binding?.viewPager?.currentItem ?: ZERO_INDEX
        adapter?.let { recoAdapter ->
            recoAdapter.videos.let { recoVideoEntities ->
                if (recoVideoEntities.size > currentIndex && currentIndex >= ZERO_INDEX) {
                    val item = recoVideoEntities[currentIndex]
                    // The current item's id, or an empty string, is uploaded through
                    // PayFromParamModel on every hide when the pager index is in range.
                    PayFromParamModel()
                        .put(StringTable.decodeText("kvgoKf"), item.itemId ?: StringTable.decodeText(""))
                        .upload()
                }
            }
        }
        // Broadcast unconditionally on hide, unlike the visible broadcast, which needs
        // tabSelected.
        BusPoster.broadcast(TaggedEntry(4153, false))
        if (svgaView != null && ViewUtils.isVisible(svgaView!!)) {
            postPlayerState(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewVersionEvent(event: ReviewVersionWrapper) {
        if (19 !in intArrayOf(20, 4, 2)) {
            return
        }
        val isEnabled = event.version.hideSocialElementsVersion()
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("qpTgxkgyXgtukqpGxgpv xkfgqYcnnCfcrvgt kuTgxkgyOqfgn?") + adapter?.compactMode + StringTable.decodeText(" jkfgUqekcnGngogpvu?") + isEnabled)
        if (adapter?.compactMode == isEnabled) {
            return
        }
        adapter?.compactMode = isEnabled
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: MainTabSelectedEvent) {
        // The event index is compared with the position of the ImageWallMain tab in HomeTabs.
        val recoTabIndex = HomeTabs.indexOf(TabKind.ImageWallMain)
        if (event.index != recoTabIndex) {
            tabSelected = false
            adapter?.stopPlayback()
            // The false broadcast is sent only if this handler earlier sent true, so repeated
            // selections of other tabs do not send it again.
            if (mainTabResumed) {
                mainTabResumed = false
                BusPoster.broadcast(TaggedEntry(4153, false))
            }
        } else {
            tabSelected = true
            // Playback resumes only while the fragment is shown. Otherwise only tabSelected
            // changes, and onBecomeVisible resumes later.
            if (isShown) {
                mainTabResumed = true
                BusPoster.broadcast(TaggedEntry(4153, true))
                adapter?.resumePlayback()
            }
        }
    }

    override fun onDestroy() {
        AppLog.logDebug(StringTable.decodeText("XkfgqVcdHtciogpv"), StringTable.decodeText("qpFguvtq{"))
        // The pager drops the adapter before super.onDestroy(). The adapter's media source is then
        // released and its handler's queued callbacks are cleared, so no queued playback work runs
        // after destruction.
        binding?.viewPager?.adapter = null
        super.onDestroy()
        
        adapter?.let {
             it.mediaSource.release()
             it.mainHandler.removeCallbacksAndMessages(null)
        }
    }

    companion object {
        /**
         * Lowest valid index, used in all the bound checks on pager positions.
         */
        private const val ZERO_INDEX = 0
        
        /**
         * Builds the shared base event with the uploader's online status, uid and item id. Callers
         * add their own parameters and then send it.
         */
        private fun buildVideoEvent(video: RecoVideoEntity): EventReporter2 {
            return EventReporter2(StringTable.decodeText("rcigavcdaxkfgq")).apply {
                putParam(StringTable.decodeText("cpejqtauvcvwu"), video.userOnlineStatus.name)
                putParam(StringTable.decodeText("vctigvawkf"), video.uid)
                putParam(StringTable.decodeText("kvgoakf"), video.itemId)
            }
        }

        /**
         * Posts AppMainEvent 16388 with the flag. The visibility callbacks send false on becoming
         * visible and true on becoming hidden, and only while the SVGA guide is visible.
         */
        fun postPlayerState(open: Boolean) {
            BusPoster.post(AppMainEvent(16388, open))
        }
    }
}
