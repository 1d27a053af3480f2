/*
 * Shows recommended users as a stack of swipeable cards and turns swipes, taps and visibility
 * changes into analytics events, follows and page navigation. The lateinit view models are
 * assigned in initViews, so it has to run before setupData or loadMoreIfNeeded reads them. Users
 * flow from MatchRecommendViewModel.liveData into the adapter's userList, which the
 * SwipeCardLayout renders. Every handled swipe and the load-more button go through
 * loadMoreIfNeeded, which asks for another batch once fewer than four users are buffered.
 * onBecomeVisible and onBecomeHidden switch the parent HomeFragment's swiping, and onResume and
 * onPause together time the visit.
 */
package app.call.ui3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import activity.MiscUtils
import app.account4.FollowManager
import app.account4.UserRepository
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.call.model.TabListRefreshEvent
import app.chat.MessageHelper
import app.chat.list.UserCardAdapter2
import app.chat10.BlockListViewModel
import app.chat10.MatchRecommendViewModel
import app.common.HashCombiner
import app.crypto.MediaHelper
import app.dialogs.CallStatsHolder
import app.dialogs.PermissionDialogs
import app.gift6.LiveTabType
import app.helpers.CoroutineLauncher
import app.home.HomeFragment
import app.im.filter.AbstractAppFragment
import app.log.Reporter
import app.log.Untracked
import app.login.HelperFunctions
import app.prefs2.PrefsAccess
import app.profile.ProfileLauncher
import app.page.PageSource
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.util.ClearTask
import app.util.ImageUtils
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.swipecard.SwipeCardLayout
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.netease.nim.uikit.common.adapter.OnItemClickListener
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

@Untracked
class MatchWallFragment : AbstractAppFragment() {

    /**
     * Shown whenever setupData finds users or cards on screen, and hidden together with the empty
     * layout otherwise.
     */
    private var emptyImage: ImageView? = null
    var swipeCardLayout: SwipeCardLayout? = null
    private var tipLayout: FrameLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var loadMoreView: TextView? = null
    /**
     * Assigned in initViews; reading either view model earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendViewModel: MatchRecommendViewModel
    private lateinit var matchViewModel: BlockListViewModel
    /**
     * Written in onResume and read in onPause to compute how long the page stayed in the
     * foreground.
     */
    private var resumeTimeMillis: Long = 0

    private val fromPage = LiveTabType.MatchWall
    /**
     * Built on first access and reused afterwards; requireContext throws IllegalStateException if
     * that first access happens while the fragment is not attached.
     */
    private val cardAdapterHolder by lazy {
        UserCardAdapter2(requireContext())
    }

    val cardAdapter: UserCardAdapter2 get() = cardAdapterHolder

    override fun getLayoutId(): Int = R.layout.n62

    override fun getRequestCode(): Int = 14

    override fun isArxFragment(): Boolean = true

    override fun initViews() {
        rootView?.findViewById<ConstraintLayout>(R.id.im0)
        rootView?.findViewById<ImageView>(R.id.jn3)
        tipLayout = rootView?.findViewById(R.id.j6o)
        swipeCardLayout = rootView?.findViewById(R.id.inp)
        emptyImage = rootView?.findViewById(R.id.jlb)
        emptyLayout = rootView?.findViewById(R.id.jiv)
        loadMoreView = rootView?.findViewById(R.id.kzz)
        // ViewModelProvider(this) scopes both view models to this fragment, so repeated calls hand
        // back the same instances while the fragment's store lives.
        recommendViewModel = ViewModelProvider(this).get(MatchRecommendViewModel::class.java)
        matchViewModel = ViewModelProvider(this).get(BlockListViewModel::class.java)
    }

    override fun setupListeners() {
        tipLayout?.setOnClickListener {
            // Clickability is switched off and restored 600 ms later, so taps inside that window
            // are ignored and the handler cannot run twice in a row.
            it.isClickable = false
            tipLayout?.visibility = View.GONE
            // The tip is recorded as shown so that shouldShowMatchTip can stop sending taps on the
            // card image to the tip.
            PrefsAccess.markMatchTipShown()
            if (!PrefsAccess.isSwipeGuideDone()) {
                // Reads the child at index 1 of the card layout; with fewer than two children this
                // is null and no guide appears.
                val cardView = swipeCardLayout?.getChildAt(1)
                val swipeGuide = cardView?.findViewById<LinearLayout>(R.id.jis)
                swipeGuide?.visibility = View.VISIBLE
            }
            it.postDelayed({ it.isClickable = true }, 600)
        }

        loadMoreView?.setOnClickListener {
            it.isClickable = false
            // Same 600 ms guard as the tip; the call only loads when fewer than four users are
            // buffered.
            loadMoreIfNeeded(this)
            it.postDelayed({ it.isClickable = true }, 600)
        }

        cardAdapter.itemClickListener = object : OnItemClickListener<UserInfo> {
            override fun onClick(view: View?, pos: Int, data: UserInfo?) {
                val user = data as UserInfo?
                when (view?.id) {
                    // The event is sent before the branching, so every tap with a non-null user is
                    // reported whatever navigation follows.
                    R.id.jex -> if (user != null) {
                        val event = EventReporter2(MediaHelper.decodeText("ocvejaycnn"))
                        event.putParam(MediaHelper.decodeText("vctigvawkf"), user.getUid())
                        event.putParam(
                            HashCombiner.buildKey("5", event, MediaHelper.decodeText("v{rg"), "itggvkpiauvcvwu"),
                            user.greetingStatus.toString(),
                        )
                        EventReporter2.sendDefault(event, false, 3)
                        // When c4.isAnchorOrInterviewee() is true, the greeting status is ignored and the chat page
                        // opens directly.
                        if (!c4.isAnchorOrInterviewee()) {
                            AppLog.logInfo(
                                MediaHelper.decodeText("OcvejHtciogpv"),
                                MediaHelper.decodeText("enkem ejcvKe. uvcvwu<") + user.greetingStatus,
                            )
                            // Status 0 sends a greeting and starts a chat; 1 opens the chat page
                            // at once; 2 launches GreetingSender; any other value falls through to
                            // the session checks below.
                            when (user.greetingStatus) {
                                0 -> {
                                    c4.getLifecycleScope(lifecycle).launch { sayHi(user, this@MatchWallFragment, user) }
                                    val uid = user.getUid()
                                    activity?.let { CallStatsHolder.startChat(it, uid) }
                                }
                                1 -> {
                                    openProfile(user.getUid())
                                }
                                2 -> {
                                    val uid = user.getUid()
                                    val greetingSender = GreetingSender(this@MatchWallFragment, uid ?: MediaHelper.decodeText(""), null)
                                    // GreetingSender is cast to a suspending CoroutineScope
                                    // function type; if it does not implement that type, the cast
                                    // throws ClassCastException at runtime.
                                    c4.getLifecycleScope(lifecycle).launch(block = greetingSender as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                                }
                                else -> {
                                    // The return exits onClick itself, so once the session flag is
                                    // set no greeting is sent and only openProfile runs.
                                    if (UserSessionManager.getFlagValue()) { openProfile(user.getUid()); return }
                                    // A user info whose isRepurchase() is false and a missing user
                                    // info both take this branch, because only an exact true skips
                                    // it; a repurchasing user ends in openProfile.
                                    if (UserSessionManager.getUserInfo()?.isRepurchase() != true) {
                                        c4.getLifecycleScope(lifecycle).launch { sayHi(user, this@MatchWallFragment, user) }
                                        val uid = user.getUid()
                                        activity?.let { CallStatsHolder.startChat(it, uid) }
                                        return
                                    }
                                    openProfile(user.getUid())
                                }
                            }
                        } else {
                            activity?.let { ImageUtils.openChatPage(it, user.getUid() ?: "", PageSource.MatchWall, fromPage) }
                        }
                    }
                    R.id.ino -> {
                        // While the tip is still due, tapping the card only reveals the tip, and
                        // neither the profile nor the analytics event is opened or sent.
                        if (PrefsAccess.shouldShowMatchTip()) {
                            tipLayout?.visibility = View.VISIBLE
                        } else if (user != null) {
                            val event = EventReporter2(MediaHelper.decodeText("ocvejaycnn"))
                            event.putParam(MediaHelper.decodeText("vctigvawkf"), user.getUid())
                            event.putParam(
                                HashCombiner.buildKey("7", event, MediaHelper.decodeText("v{rg"), "rkeawtn"),
                                user.imageWallPicUrl,
                            )
                            EventReporter2.sendDefault(event, false, 3)
                            context?.let {
                                val properties: UserProperties? =
                                    UserRepository.getCachedUser(user.getUid() ?: MediaHelper.decodeText(""))
                                // A user with no cached properties is treated as present and
                                // opened; only a cached entry marked deleted shows the toast.
                                if (properties != null && properties.isDeleted()) {
                                    ToastUtil.show(it.getString(R.string.h0v))
                                } else {
                                    val uid = user.getUid() ?: MediaHelper.decodeText("")
                                    val coverUrl = user.recoCover?.url
                                    val coverUrlLow = user.recoCover?.urlLow
                                    user.showIntro
                                    ProfileLauncher.open(it, uid, fromPage, coverUrl, coverUrlLow, null, 144)
                                }
                            }
                        }
                    }
                }
            }

            // Returning false leaves the long press unconsumed, so it produces no action here.
            override fun onLongClick(view: View?, pos: Int, data: UserInfo?): Boolean {
                data as UserInfo?
                return false
            }
        }
    }

    override fun setupData() {
        // Every result from the block list triggers a fresh recommendation load, on top of the one
        // setupData starts directly.
        matchViewModel.blockListResult.observe(this) {
            recommendViewModel.loadRecommend()
        }
        recommendViewModel.liveData.observe(this) { list ->
            cardAdapter.userList.addAll(list)
            // The empty state needs both an empty userList and no cards still on screen; cards
            // that are already laid out keep it hidden.
            if (cardAdapter.userList.isEmpty() && swipeCardLayout?.childCount == 0) {
                emptyLayout?.visibility = View.VISIBLE
                emptyImage?.visibility = View.GONE
            } else {
                emptyLayout?.visibility = View.GONE
                emptyImage?.visibility = View.VISIBLE
            }
            if (cardAdapter.userList.isNotEmpty()) {
                // The adapter is attached only once, on the first non-empty emission; later
                // emissions reach the layout through the shared userList.
                if (swipeCardLayout?.cardAdapter == null) {
                    swipeCardLayout?.setAdapter(cardAdapter)
                }
                AppLog.logInfo(
                    MediaHelper.decodeText("OcvejHtciogpv"),
                    MediaHelper.decodeText("pqvkh{FcvcUk|g?") + list.size,
                )
            }
        }

        swipeCardLayout?.setOnSwipeListener(object : SwipeCardLayout.OnSwipeListener<Any?> {
            override fun onCardSwiped(direction: Int, data: Any?) {
                val user = data as UserInfo?
                when (direction) {
                    1 -> {
                        val event = EventReporter2(MediaHelper.decodeText("ocvejaycnn"))
                        event.putParam(MediaHelper.decodeText("vctigvawkf"), user?.getUid() ?: MediaHelper.decodeText(""))
                        event.putParam(MediaHelper.decodeText("v{rg"), MediaHelper.decodeText("3"))
                        EventReporter2.sendDefault(event, false, 3)
                        MatchWallFragment.loadMoreIfNeeded(this@MatchWallFragment)
                    }
                    2 -> {
                        val event = EventReporter2(MediaHelper.decodeText("ocvejaycnn"))
                        event.putParam(MediaHelper.decodeText("vctigvawkf"), user?.getUid() ?: MediaHelper.decodeText(""))
                        // MessageHelper.putAndSetFlag takes the event, its key and the send
                        // arguments, so the event is sent inside this call rather than by a
                        // separate sendDefault.
                        MessageHelper.putAndSetFlag("4", event, MediaHelper.decodeText("v{rg"), event, false, 3)
                        if (user != null) {
                            FollowManager.follow(user.getUid() ?: "")
                        }
                        MatchWallFragment.loadMoreIfNeeded(this@MatchWallFragment)
                    }
                    5 -> MatchWallFragment.loadMoreIfNeeded(this@MatchWallFragment)
                }
            }

            override fun onCardMoved(direction: Int, view: View?) {
                if (view == null) return
                AppLog.logInfo(
                    MediaHelper.decodeText("OcvejHtciogpv"),
                    direction.toString() + MediaHelper.decodeText("  ") + view,
                )
                // These lookups assume the card layout has all three views; the guide is hidden
                // first and comes back only in the direction 3 branch.
                val mSwipeLikeIcon: ImageView = view.findViewById(R.id.jed)
                val mSwipeUnLikeIcon: ImageView = view.findViewById(R.id.je7)
                val swipeGuide: LinearLayout = view.findViewById(R.id.jis)
                swipeGuide.visibility = View.GONE
                // Direction 1 shows the unlike icon, 2 the like icon, and 3 hides both and may
                // show the guide.
                when (direction) {
                    1 -> {
                        mSwipeUnLikeIcon.visibility = View.VISIBLE
                        mSwipeLikeIcon.visibility = View.GONE
                    }
                    2 -> {
                        mSwipeLikeIcon.visibility = View.VISIBLE
                        mSwipeUnLikeIcon.visibility = View.GONE
                    }
                    3 -> {
                        mSwipeLikeIcon.visibility = View.GONE
                        mSwipeUnLikeIcon.visibility = View.GONE
                        // The guide shows only while the swipe guide is still pending and the tip
                        // is no longer due, so the two overlays never appear at the same time.
                        if (!PrefsAccess.isSwipeGuideDone() && !PrefsAccess.shouldShowMatchTip()) {
                            swipeGuide.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        recommendViewModel.loadRecommend()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Rotates each printable ASCII character within the 94-character range.
        val chars = CharArray(14)
        // Worked example for one character: code 33 gives (33 - 33 - 2) % 94 = -2, plus 94 makes
        // 92, and 92 + 33 gives 125. Characters outside 33 to 127 are copied unchanged.
        for (index in 0 until 14) {
            var code = "rcigavcdaocvej"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val eventName = String(chars)
        EventReporter2.sendDefault(EventReporter2(eventName), false, 3)
        // Passing false while this page is visible turns off the parent's swiping, so card swipes
        // are not taken as page swipes.
        notifyParentVisibility(false)
        // The tab list refresh event is logged only when PermissionDialogs.isWideLayout() returns
        // true.
        if (PermissionDialogs.isWideLayout()) {
            Reporter.log(TabListRefreshEvent())
        }
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        // Passing true when this page is hidden gives the parent back its swiping.
        notifyParentVisibility(true)
    }

    /**
     * Works only when the parent fragment is a HomeFragment; otherwise the safe cast yields null
     * and only the debug log is written.
     */
    fun notifyParentVisibility(visible: Boolean) {
        val tag = MediaHelper.decodeText("KocigOckpHtci")
        val message = MediaHelper.decodeText("OcvejHtciogpv ugvRctgpvXr4WugtKprwvGpcdngf gpcdngf?")
        AppLog.logDebug(tag, message + visible)
        (parentFragment as? HomeFragment)?.setSwipeEnabled(visible)
    }

    override fun bindViewModel() {
        swipeCardLayout?.setDrawBottom(true)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        // Either of these two bus codes makes the adapter dismiss a card; every other code is
        // ignored.
        if (event.code == 12290 || event.code == 12291) {
            cardAdapter.dismissCard()
        }
    }

    fun openProfile(uid: String?) {
        // Null or empty uids are ignored, as is a fragment that is not attached to an activity;
        // otherwise the chat page opens with the MatchWall source.
        if (!uid.isNullOrEmpty()) {
            activity?.let {
                ImageUtils.openChatPage(it, uid, PageSource.MatchWall, fromPage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // The elapsed time is measured from the last onResume and sent together with the page name
        // from fromPage.
        val elapsed = System.currentTimeMillis() - resumeTimeMillis
        val reportUserTiming = EventReporter2(MediaHelper.decodeText("rkeaycnnaqpvkog"))
        reportUserTiming.putParam(
            MiscUtils.putLongAndGet(elapsed, reportUserTiming, MediaHelper.decodeText("qpavkog"), "htqo"),
            fromPage.name,
        )
        EventReporter2.sendDefault(reportUserTiming, false, 3)
    }

    companion object {
        /**
         * A null status is sent as the text "null", because Kotlin's toString on a null receiver
         * returns that string.
         */
        fun logGreetingEvent(fragment: MatchWallFragment, uid: String?, status: Int?, detail: String?) {
            val event = EventReporter2(MediaHelper.decodeText("ocvejaitggvaugpfatguwnv"))
            event.putParam(HelperFunctions.putAndDecode("vctigvawkf", event, uid, "uvcvwu"), status.toString())
            event.putParam(MediaHelper.decodeText("oui"), detail)
            EventReporter2.sendDefault(event, false, 3)
        }

        fun loadMoreIfNeeded(fragment: MatchWallFragment) {
            // Worked example: with 3 buffered users a new batch is requested, while at 4 or more
            // nothing happens; because results are appended, swiping keeps the buffer topped up.
            if (fragment.cardAdapter.userList.size < 4) {
                fragment.recommendViewModel.loadRecommend()
            }
        }
    }
}
