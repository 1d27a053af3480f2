/*
 * A vertically paged list of online users whose pages play a live or recorded video stream and
 * send analytics events. initViews finds the views and obtains two view models. bindViewModel
 * attaches the shared adapter to the pager. setupData observes the view models and starts the
 * first full refresh. setupListeners wires page selection to animation, prefetching, reporting and
 * playback checks. Visibility callbacks, lifecycle callbacks and bus events start or pause the
 * current page's video, trim the list, or trigger refreshes, all through the same adapter data and
 * the pager's current item.
 */
package app.livelist

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.call.model.TabListRefreshEvent
import app.chat.list.OnlineUserDelegate
import app.chat10.BlockListViewModel
import app.chat10.UserListViewModel3
import app.dialogs.PermissionDialogs
import app.dispatch.DispatchHandler
import app.dispatch.ListenerDispatcher
import app.dispatch.ListenerDispatcher2
import app.gift6.LiveTabType
import app.im.filter.AbstractAppFragment
import app.log.Reporter
import app.log.Untracked
import app.crypto.StringTable
import app.events.EventParams
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import activity.MiscUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

@Untracked
class LivePagerFragment : AbstractAppFragment() {
    companion object {
        /**
         * Builds a reporter carrying the user's online status name and uid. The page-selection
         * handler adds more parameters to it before sending.
         */
        fun createEventBuilder(info: UserInfo): EventReporter2 {
            val reporter = EventReporter2(
                StringTable.decodeText("rcigavcdarqrwnct")
            )
            reporter.putParam(
                StringTable.decodeText("cpejqtauvcvwu"),
                info.getUserOnlineStatus().name
            )
            reporter.putParam(
                StringTable.decodeText("vctigvawkf"),
                info.getUid()
            )
            return reporter
        }
    }

    private var rootLayout: ConstraintLayout? = null
    private lateinit var viewModel: BlockListViewModel
    lateinit var refreshViewModel: UserListViewModel3
    /**
     * Created lazily on first access, so the adapter property below and every caller share one
     * instance.
     */
    private val adapterHolder by lazy { OnlineUserDelegate() }

    private var bannerView: View? = null
    private var emptyImage: ImageView? = null

    private var emptyText: TextView? = null
    var viewPager: ViewPager2? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * The video view most recently started by updateVideoPlayback; onDestroy releases its player.
     */
    private var currentVideoView: EvroNexView? = null
    val pageSource = LiveTabType.Popular
    /**
     * Set in onResume and read in onPause to measure how long the page was in the foreground.
     */
    private var resumeTimeMillis: Long = 0
    /**
     * Stays true until the first play request, which is swallowed by updateVideoPlayback; pause
     * requests leave it unchanged.
     */
    private var firstLoad = true

    override fun isArxFragment() = true
    override fun getRequestCode() = 16

    override fun getLayoutId() = R.layout.n6_

    override fun initViews() {
        rootLayout = rootView?.findViewById(R.id.k2_)

        bannerView = rootView?.findViewById(R.id.kg7)
        emptyImage = rootView?.findViewById(R.id.jlb)
        refreshLayout = rootView?.findViewById(R.id.kda)
        viewPager = rootView?.findViewById(R.id.d5z)
        emptyText = rootView?.findViewById(R.id.kqc)
        refreshViewModel = ViewModelProvider(this).get(
            UserListViewModel3::class.java
        )
        viewModel = ViewModelProvider(this).get(
            BlockListViewModel::class.java
        )
    }

    override fun bindViewModel() {
        // The top padding is the top inset plus 50dp converted to pixels, so content starts below
        // the system bar and a 50dp strip.
        rootLayout?.setPadding(
            0,
            topInset() + ViewUtils.dpToPxFloat(50).toInt(),
            0,
            0
        )
        // ViewPager2 hosts its pages in a RecyclerView at child index 0. Removing its item
        // animator makes setNewData and addData apply without change animations.
        val pager2Child = viewPager?.getChildAt(0)
        if (pager2Child is RecyclerView) {
            pager2Child.itemAnimator = null
        }
        viewPager?.adapter = adapter
    }

    override fun setupData() {
        // Any new block-list result forces a full reload, so blocked users drop out of the pager.
        viewModel.blockListResult.observe(this) {
            refreshViewModel.refreshUsers(true)
        }

        refreshViewModel.liveData.observe(this) {
            // A refreshing result replaces the whole list and stops the swipe spinner. Any other
            // result is treated as a further page to append.
            if (it.isRefreshing) {
                refreshLayout?.setRefreshing(false)
                adapter.setNewData(it.list)

                if ((it.list?.size ?: 0) == 0) {
                    emptyText?.setVisibility(View.VISIBLE)
                }
            } else {
                // Example: the adapter holds A, B, C and B, D arrives, so only D is appended.
                // Duplicates of items past the eighth are not detected.
                it.list
                    ?.filter { user ->
                        // only users not among the first (up to 8) items are added
                        adapter.data.take(
                            if (adapter.data.size < 8) adapter.data.size else 8
                        ).none { u ->
                            u.getUid() == user.getUid()
                        }
                    }
                    ?.let { randomUsers ->
                        adapter.addData(randomUsers)
                    }
            }

            // Visibility follows the adapter's total data, not just the list received.
            adapter.data.let { list ->
                val isEmpty = list.size == 0
                emptyText?.let { v -> ViewUtils.visibleOrGone(v, isEmpty) }
                emptyImage?.let { v -> ViewUtils.visibleOrGone(v, !isEmpty) }
                refreshLayout?.let { v -> ViewUtils.visibleOrGone(v, !isEmpty) }
            }
        }

        // This starts the initial full load. The observers above are registered before it runs, so
        // the result is not missed.
        refreshViewModel.refreshUsers(true)
    }

    override fun onPause() {
        super.onPause()
        // The time in the foreground is the gap since the last onResume, in milliseconds.
        val duration = System.currentTimeMillis() - resumeTimeMillis
        EventReporter2(
            StringTable.decodeText("rkeaycnnaqpvkog")
        ).apply {
            // The helper receives the duration and this reporter, and its return value becomes the
            // key under which the page source name is stored.
            putParam(
                MiscUtils.putLongAndGet(
                    duration,
                    this,
                    StringTable.decodeText("qpavkog"),
                    "htqo"
                ),
                pageSource.name
            )
        }.send()
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the last video view started by updateVideoPlayback is released here; other pages'
        // views are not touched.
        currentVideoView?.releasePlayer(true)
    }

    override fun setupListeners() {
        // Clicks are forwarded to the fragment through dispatcher objects tagged with fixed
        // request codes.
        adapter.onItemClickListener = ListenerDispatcher2(this, 21)
        adapter.onItemChildClickListener = DispatchHandler(this, 15)

        viewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // The position can fall outside the data, for example right after the list is
                    // cleared, so it is ignored. This also keeps adapter.data[position] below from
                    // going out of range.
                    if (position !in 0 until adapter.data.size) return

                    // The holder is null when the page is not laid out yet; in that case the
                    // animation step is skipped.
                    val pager2Child = viewPager?.getChildAt(0)
                    if (pager2Child is RecyclerView) {
                        val holder = pager2Child.findViewHolderForAdapterPosition(position)
                        if (holder != null) {
                            // The animation is set to loop, and ae() is called only while isAnimating is
                            // false.
                            holder.itemView.findViewById<SVGAImageView>(R.id.kdh).apply {
                                loops = 0
                                if (!isAnimating) ae()
                            }
                        }
                    }

                    // This prefetches near the end. With 10 items, selecting position 7 leaves 3
                    // (< 4), so refreshUsers(false) is called and the observer appends the
                    // results.
                    if (adapter.data.size - position < 4) {
                        refreshViewModel.refreshUsers(false)
                    }

                    var isVideoMute = false
                    // isVideoMute becomes false only when the mp4 URL exists and is empty. A null
                    // livePlayUrl or mp4 URL gives true, and only then is the extra event sent.
                    val loadEmptyUrls: (UserInfo) -> Unit = { info ->
                        val missingUrl = info.livePlayUrl?.getMp4Url()?.isEmpty() == true
                        isVideoMute = !missingUrl

                        if (isVideoMute) {
                            createEventBuilder(info).apply {
                                putParam(
                                    EventParams.putAndDecode(
                                        StringTable.decodeText("wugtacevkqp"),
                                        this,
                                        "8",
                                        "vctigvawkf"
                                    ),
                                    info.getUid()
                                )
                                putParam(
                                    StringTable.decodeText("cpejqtauvcvwu"),
                                    info.getUserOnlineStatus().name
                                )
                            }.send()
                        }
                    }
                    // This looks up the pager's current item, not necessarily position, inside a
                    // lifecycle coroutine and passes it to the lambda.
                    checkCurrentUser(loadEmptyUrls)

                    // report the selected page
                    val info = adapter.data[position]
                    createEventBuilder(info).apply {
                        putParam(
                            EventParams.putAndDecode(
                                StringTable.decodeText("wugtacevkqp"),
                                this,
                                "2",
                                "vctigvawkf"
                            ),
                            info.getUid()
                        )
                        putParam(
                            StringTable.decodeText("cpejqtauvcvwu"),
                            info.getUserOnlineStatus().name
                        )
                        // The lambda above may already have set this flag, and it is reported with
                        // the selected page.
                        putParam(
                            StringTable.decodeText("kuaxkfgq"),
                            isVideoMute.toString()
                        )
                    }.send()
                }
            }
        )

        refreshLayout?.setOnRefreshListener(ListenerDispatcher(this, 25))
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // shifts the printable characters of the encoded event name
        val encodedName = "rcigavcdarqrwnct"
        val nameChars = CharArray(16)
        // Characters outside 33..127 are copied unchanged. For the others, a negative result from
        // the helper is raised by 94 before 33 is added back.
        for (index in 0 until 16) {
            var code = encodedName[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            nameChars[index] = code.toChar()
        }
        EventReporter2(String(nameChars)).send()

        // A list-refresh event is logged only when the layout check returns true.
        if (PermissionDialogs.isWideLayout()) {
            Reporter.log(TabListRefreshEvent())
        }

        // On the first visible call, this consumes firstLoad without starting playback.
        updateVideoPlayback(true)

        if (adapter.data.size > 0) {
            checkCurrentUser(null)
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()

        updateVideoPlayback(false)
    }

    /**
     * Resolves the current pager item to its user inside a lifecycle-bound coroutine. It does
     * nothing when the pager is missing or the position has no data. With a null callback it only
     * performs the lookup.
     */
    private fun checkCurrentUser(onChecked: ((UserInfo) -> Unit)?) {
        lifecycle.coroutineScope.launch {
            val position = viewPager?.currentItem ?: return@launch
            val info = adapter.data.getOrNull(position) ?: return@launch
            onChecked?.invoke(info)
        }
    }

    fun updateVideoPlayback(play: Boolean) {
        val tag = StringTable.decodeText("RqrwnctHtciogpv")
        ImageCaptureHelper.logWithFlag("htgujNkxgRnc{gt<", StringBuilder(), play, tag)
        // Only a play request clears firstLoad, so a pause before the first play leaves the skip
        // pending.
        if (play && firstLoad) {
            firstLoad = false
            // the first visible call is skipped
            return
        }

        val pager2Child = viewPager?.getChildAt(0)
        if (pager2Child is RecyclerView) {
            val currentItem = viewPager?.currentItem ?: return
            // Playback is changed only for a page whose view holder is currently bound; otherwise
            // the call returns without effect.
            val holder = pager2Child.findViewHolderForAdapterPosition(currentItem) ?: return
            val videoView = holder.itemView.findViewById<EvroNexView>(R.id.j61)

            if (play) {
                videoView.mIsPaused = false

                currentVideoView = videoView
                val info: UserInfo? = adapter.data[currentItem]

                val liveUrl = info?.livePlayUrl?.getLiveUrl()
                // A live URL takes priority and is played with an empty cover. The mp4 URL is used
                // only when no live URL is available, with its cover image or the avatar as the
                // fallback cover.
                if (!TextUtils.isEmpty(liveUrl)) {
                    videoView.playWithCover(
                        liveUrl!!,
                        String(charArrayOf())
                    )
                } else {
                    val mp4 = info?.livePlayUrl?.getMp4Url()

                    if (!TextUtils.isEmpty(mp4)) {
                        videoView.playWithCover(
                            mp4!!,
                            info?.livePlayUrl?.getMp4CoverImgUrl() ?: info?.getAvatarUrl()
                        )
                    }
                }
            } else {
                // Pausing affects only the current page's view, not currentVideoView.
                EvroNexView.pausePlayback(videoView)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        // Only these two bus codes are handled. event.data is compared with user uids.
        if (event.code == 12290 || event.code == 12291) {
            val userList = adapter.data
            val foundUsers = userList.filter { it.getUid() == event.data }

            if (foundUsers.isNotEmpty()) {
                // The matching users are removed straight from the adapter's backing list, so a
                // full notifyDataSetChanged is needed for the pager to redraw.
                userList.removeAll(foundUsers.toList())
                adapter.notifyDataSetChanged()
                AppLog.logD(
                    StringTable.decodeText("fs/dnqem"),
                    "${StringTable.decodeText("rqrwnct tge nkuv tgoqxg ")}${event.data}"
                )
            }
            // A full reload runs for either code, even when no user matched.
            refreshViewModel.refreshUsers(true)
        }
    }

    /**
     * Exposes the lazily created delegate, so each use of adapter refers to the same instance.
     */
    val adapter: OnlineUserDelegate
        get() = adapterHolder
}
