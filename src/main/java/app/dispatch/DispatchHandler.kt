/*
 * Routes many UI callbacks through one class: list row clicks, tab setup, load-more,
 * pull-to-refresh, window insets, a resume hook and a value transform. The constructor's kind
 * picks the branch, and any is cast to the host object that branch expects. A kind paired with a
 * host of the wrong type fails with a ClassCastException only when the callback fires. The handler
 * keeps no state of its own beyond the two constructor values. Branches read and write fields on
 * their hosts, such as sceneId, pendingCallRefresh, the selected reward box or the last status-bar
 * height. onItemClick forwards several kinds to onItemChildClick, so both registrations run one
 * row action.
 */
package app.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter2.RoomCoverProvider
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.profile.edit.FeedbackActivity
import app.moment.preview.MediaPreviewActivity
import app.client.feature.content.ui.tabs.TabsActivity
import app.client.feature.social.ui.FansListFragment
import app.log.Reporter
import app.call.model.BusEvent
import app.call.session2.CallManager as CallLauncher
import app.call.entry.CallEntry
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider as Inflaters
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.user.UserTopFansRankActivity
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.PartyWallItemInfo
import com.meldedor.videocall.lib_commons.model.RankItemInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo
import com.meldedor.videocall.live.data.PlayGameRewardBoxInfo
import com.netease.nimlib.biz.c.j.k
import com.netease.nimlib.p.f
import com.netease.nimlib.push.packet.b.c_2
import app.util.AppUtils
import app.ui4.getString2
import app.ui4.ToastUtil as Toaster
import androidx.core.content.ContextCompat
import contribution.ContributionFragment
import delay.DelayAction
import delay.DelayEvent
import delay.DelayMachine
import delay.DelayState
import app.livelist.LivePagerFragment
import app.chat.Diagnostics
import fans.LoadFansByNumTask
import fans.LoadOnlineFansTask
import feed.FeedFragment
import app.liveroom2.GameListDialog
import game.RewardBoxDialog
import app.internal.c4
import app.liveroom2.LiveTabsFragment
import logging.Logs
import messages.ErrorMessages
import model.FansListType
import party.PartyPagerFragment
import app.guide.PartyTabsFragment
import app.guide.PartyWallFragment
import app.guide.PrivateRoomFragment
import permission.PermissionHelper
import app.home.ImageWallFragment as PhotoWallFragment
import app.picture.select.ActivityFragmentHolder
import app.picture.select.PictureSelectorBuilder
import ranking.RankPagerFragment
import resumable.Resumable
import app.live.model.EmojiInfo
import room.RoomEntry
import app.game.web.search.SearchFragment
import app.avatar.ProfileSettingsFragment
import app.gift6.LiveTabType
import app.profile.ProfileLauncher
import statusbar.StatusBarHost
import tablayout.TabViews
import tasks.launchTask
import app.crypto.StringTable as Codec
import analytics.TrackEvent
import unnamed.CharRotation
import app.account4.UserRepository
import usercard.UserCardService
import util.Helpers
import util.ReportHelpers
import app.dialog.callback.ViewUtils
import app.widget.TabFonts

/**
 * Shared callback implementation: [kind] selects the behaviour to run and [any] is the object it works on.
 */
class DispatchHandler(val any: Any, val kind: Int) : BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener, Resumable, f.a {

    /**
     * Kinds 0, 7, 12 and 13 are forwarded, and 8 is handled here. Every other kind falls to the
     * search branch, which needs a SearchFragment host and String items.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (kind) {
            // Registered as item clicks; their row action is the child-click one.
            0, 7, 12, 13 -> onItemChildClick(adapter, view, pos)

            // Photo wall tap: starts a call to the user on the row, but only for the jjs child
            // view.
            8 -> {
                val any = any as PhotoWallFragment
                // The item can be null. The call starts only for a clicked view with id jjs, an
                // attached activity and c4.showLowPriceRechargeIfNeeded returning false.
                val userItemData = any.photoAdapter().getItem(pos) as UserInfo?
                if (userItemData != null && view.id == R.id.jjs) {
                    val context = any.activity
                    // A true result from the low-price recharge check ends the tap with no call
                    // and no event. A null activity does the same.
                    if (context != null && !c4.showLowPriceRechargeIfNeeded(any.requireActivity(), userItemData.getAvatarUrl())) {
                        val eventSource = EventScene.PhotoWallVideo
                        // CallEntry.source is assigned just before startCall, so it reflects this
                        // tap. A living user gets the 9-character string built below, and any
                        // other user gets an empty string.
                        if (userItemData.isLivingStatus()) {
                            val chars = CharArray(9)
                            // Each character whose code lies in 33..127 goes through
                            // CharRotation.rotate. A negative result is raised by 94 and then
                            // offset by 33. Characters outside that range are copied unchanged.
                            for (index in 0 until 9) {
                                var code = "RjqvqYcnn"[index].code
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharRotation.rotate(code, -33, -2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                chars[index] = code.toChar()
                            }
                            CallEntry.source = String(chars)
                        } else {
                            CallEntry.source = String(CharArray(0))
                        }
                        // getUid() is forced non-null here, so a row without a uid throws. The
                        // eleventh argument is 1 only when pageType equals the exact literal
                        // shown, and 0 otherwise.
                        CallLauncher.startCall(
                            context,
                            userItemData.getUid()!!,
                            null,
                            eventSource,
                            null,
                            null,
                            0L,
                            null,
                            userItemData.getCanExperienceCall(),
                            null,
                            if (any.pageType == "image_big_boobs_page") 1 else 0,
                            0
                        )
                        val event = TrackEvent(Codec.decode("rjqvqaycnnaxkfgqaenkem"))
                        event.put(Codec.decode("vctigvawkf"), userItemData.getUid())
                        val key = Codec.decode("jcuacpkocvg")
                        // The flag is true when pos is a multiple of 3. For example, pos 0 gives
                        // slot 1 and pos 3 gives slot 4, so both are true. Pos 1 gives slot 2, so
                        // it is false. Pos 6 wraps to slot 1 again.
                        val slot = (pos + 1) % 6
                        event.put(key, (slot == 1 || slot == 4).toString())
                        event.send()
                    }
                }
            }

            else -> {
                // Fallback kinds: the keyboard is hidden before search runs. The tapped suggestion
                // is searched with false as the second argument.
                val any = any as SearchFragment
                AppUtils.hideKeyboard(view)
                any.search(adapter.getItem(pos) as String, false)
            }
        }
    }

    /**
     * Only resumes when the machine allows it. It then moves to RunningDelay with a ResumeDelay
     * event, no payload and -1L.
     */
    override fun run() {
        val any = any as DelayMachine
        if (any.canResume()) {
            any.transition(DelayEvent(DelayAction.ResumeDelay, null, -1L), DelayState.RunningDelay)
        }
    }

    /**
     * Child-view taps, and the item taps forwarded from onItemClick, are dispatched here by kind.
     * Any kind not listed falls to the game-list branch.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (kind) {
            // Feedback media grid: the footer cell opens the image picker, and any other
            // ContentData cell previews that item. Items that are not ContentData are ignored.
            0 -> {
                val any = any as FeedbackActivity
                val entity = adapter.getItem(pos)
                if (entity is ContentData) {
                    if (entity.isFooter) {
                        // Picker setup: one image in single-selection mode, no GIFs, compressed at
                        // quality 30, with rotation disabled. The crop is fixed at 3:4 and the
                        // picker returns straight after selection. The result goes to
                        // MediaPickCallback, which holds the activity.
                        val builder = PictureSelectorBuilder(ActivityFragmentHolder.of(any), 1)
                        builder.applyImageEngine()
                        val config = builder.config
                        config.selectionMode = 1
                        // Free-style crop is turned off whenever c4.isAnchorOrInterviewee() returns true. The crop
                        // itself stays on with a fixed 3:4 frame.
                        config.freeStyleCropEnabled = !c4.isAnchorOrInterviewee()
                        config.isGif = false
                        config.isCompress = true
                        config.compressQuality = 30
                        builder.setAspectRatio(3, 4)
                        config.rotateEnabled = false
                        builder.setSingleDirectReturn(true)
                        config.enableCrop = true
                        builder.forResult(MediaPickCallback(any))
                    } else {
                        // Preview gets a one-element list, and index 0 points at the tapped item.
                        MediaPreviewActivity.start(
                            any,
                            0,
                            Helpers.arrayListOf(arrayOf(entity.toPreviewMediaData()))
                        )
                    }
                }
            }

            // Top-fans rank row: opens the member's profile with GiftRank as the source. A null
            // member is passed on as an empty uid rather than skipped.
            7 -> {
                val any = any as UserTopFansRankActivity
                val rankInfo = adapter.data[pos] as RankItemInfo

                // 跳转用户资料
                val userUID = rankInfo.member ?: String(CharArray(0))
                ProfileLauncher.open(any, userUID, LiveTabType.GiftRank, null, null, null)
            }

            // Party wall row: opens a user card unless the cached user is marked deleted.
            11 -> {
                val any = any as PartyWallFragment
                val itemData = adapter.data[pos] as PartyWallItemInfo
                val userInfo = itemData.userInfo
                // 展示个人资料对话框
                val properties = UserRepository.getCachedUser(userInfo.getUid() ?: "")
                if (properties != null && properties.isDeleted()) {
                    Toaster.showText(getString2(R.string.h0v))
                } else {
                    // Looks up the UserCardService implementation through AppJoint. A null lookup
                    // throws IllegalStateException with the message "Need impl …UserCardService
                    // interface".
                    val service = (AppJoint.i.i(UserCardService::class.java)
                        ?: throw IllegalStateException(
                            ErrorMessages.appendClass(
                                UserCardService::class.java,
                                StringBuilder("Need impl "),
                                " interface"
                            ).toString()
                        )) as UserCardService
                    val activity = any.requireActivity()
                    // The page name passed to the card depends on followMode, so the same tap is
                    // attributed to different pages.
                    val pageName: String
                    // Both page names are built by the same character loop as the photo-wall
                    // source, over 16 or 15 characters.
                    if (any.followMode) {
                        val chars = CharArray(16)
                        for (index in 0 until 16) {
                            var code = "rctv{avcdahqnnqy"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharRotation.rotate(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        pageName = String(chars)
                    } else {
                        val chars = CharArray(15)
                        for (index in 0 until 15) {
                            var code = "htqoarctv{aycnn"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharRotation.rotate(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        pageName = String(chars)
                    }
                    val roomType = userInfo.roomType
                    // The card receives every uid in the adapter, in adapter order, along with the
                    // tapped user.
                    service.showUserCard(
                        activity,
                        userInfo,
                        pageName,
                        roomType,
                        any.getAdapter().data.map { x -> x.userInfo.getUid() }
                    )
                    // Logged after the card opens. The values are the follow mode, room type and
                    // tab name as strings, plus the fixed value 452.
                    AppUtils.logCallActionEvent(
                        Codec.decode("enkem"),
                        userInfo.getUid(),
                        null,
                        any.followMode.toString(),
                        userInfo.roomType.toString(),
                        any.tabType.name,
                        null, null, 452
                    )
                    val guideInfo = userInfo.guideInfo
                    // The intimacy report is sent only when guideInfo exists and has showIntimacy
                    // set.
                    if (guideInfo != null && guideInfo.showIntimacy) {
                        ReportHelpers.reportIntimacy(
                            Codec.decode("enkem"),
                            Codec.decode("4"),
                            userInfo.getUid()
                        )
                    }
                }
            }

            // Private room row: tracks the tap, then enters the room either at once or after an
            // audio-recording permission request.
            12 -> {
                val any = any as PrivateRoomFragment
                // When c4.isAnchorOrInterviewee() is true, only the toast is shown: no room id is stored, nothing is
                // tracked and the room is not entered.
                if (c4.isAnchorOrInterviewee()) {
                    Toaster.showRes(R.string.hn1)
                } else {
                    val privateRoomItemInfo = any.adapter.data[pos] as PrivateRoomInfo
                    // sceneId is written on the fragment before the event is built. The event
                    // reads it back as its last value.
                    any.sceneId = privateRoomItemInfo.uid.toString()
                    val source = Codec.decode("enkem")
                    val themeName = privateRoomItemInfo.useTheme?.themeName
                    val eventRoomIdRelate = themeName ?: Codec.decode("")
                    val eventRoomIdBelong = any.sceneId
                    val event = TrackEvent(Codec.decode("RtkxcvgTqqoankuv"))
                    event.put(Codec.decode("gxgpvacevkqp"), source)
                        .put(Codec.decode("vci"), eventRoomIdRelate)
                        .put(Codec.decode("vctigvacpejqtawkf"), eventRoomIdBelong)
                    event.send()
                    // If permission is already held, checkPendingCall runs at once. Otherwise
                    // pendingCallRefresh is set true first, and the permission is requested with
                    // code 5007 and the q0t rationale text.
                    var granted = false
                    if (ContextCompat.checkSelfPermission(
                            any.requireActivity(),
                            Codec.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // 有权限，执行下一步操作
                        granted = true
                    } else {
                        any.pendingCallRefresh = true
                        val message = any.getString(R.string.q0t)
                        PermissionHelper.requestPermission(
                            any.requireActivity(), message,
                            5007,
                            Codec.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
                        )
                    }
                    if (granted) {
                        any.checkPendingCall()
                    }
                }
            }

            // Settings option row: the option is resolved from the view model's current list by
            // position.
            13 -> {
                val viewModel = (any as ProfileSettingsFragment).settingsViewModel
                val options = viewModel.liveData.getValue()
                if (options != null) {
                    // A null list or an out-of-range pos does nothing.
                    val option = options.getOrNull(pos)
                    if (option != null) {
                        val selected = viewModel.selectedOption
                        // setValue delivers to active observers synchronously. Posting the option
                        // and then null makes it a one-shot signal, so observers attached later
                        // see null rather than a stale option.
                        selected.setValue(option)
                        selected.setValue(null)
                    }
                }
            }

            // Live list row: acts only on taps of the ino child view with a non-null item.
            15 -> {
                val any = any as LivePagerFragment
                val item = adapter.getItem(pos) as UserInfo?
                if (item != null && view.id == R.id.ino) {
                    val eventSource = LivePagerFragment.createEventBuilder(item)
                    val ctx = any.context
                    // Without a context the profile step is skipped. The diagnostics call below
                    // still runs.
                    if (ctx != null) {
                        // 展示个人资料对话框
                        val properties = UserRepository.getCachedUser(item.getUid() ?: String(CharArray(0)))
                        if (properties != null && properties.isDeleted()) {
                            Toaster.showText(ctx.getString(R.string.h0v))
                        } else {
                            // The profile opens with the fragment's pageSource and the item's
                            // recommendation cover URLs. The cover URLs are null when there is no
                            // recoCover.
                            val uid = item.getUid() ?: String(CharArray(0))
                            val profileSource = any.pageSource
                            val cover = item.recoCover?.url
                            val coverLow = item.recoCover?.urlLow
                            item.showIntro
                            ProfileLauncher.open(ctx, uid, profileSource, cover, coverLow, null)
                        }
                    }
                    // Runs for every matching tap, whether or not a profile was opened, and reuses
                    // the event source built from the item.
                    Diagnostics.putAndSetFlag("3", eventSource, Codec.decode("wugtacevkqp"), eventSource, false, 3)
                }
            }

            // Emoji row in live tabs: the hint popup is hidden first, even when the list is empty.
            17 -> {
                val any = any as LiveTabsFragment
                val memberAdapter = adapter as RoomCoverProvider
                val popupLayout = any.hintLayout
                if (popupLayout != null) {
                    ViewUtils.setVisible(popupLayout, false)
                }
                // The non-empty check guards only the empty list. A pos beyond the size still
                // throws.
                if (memberAdapter.data.isNotEmpty()) {
                    val item = memberAdapter.data[pos] as EmojiInfo
                    Reporter.logEvent(BusEvent(4150, item))
                }
            }

            // Reward box picker: marks the tapped box as the only selected one and shows its
            // rewards.
            20 -> {
                val any = any as RewardBoxDialog
                val info = adapter.data[pos] as PlayGameRewardBoxInfo
                any.selectBox(info)
                // Every box is cleared before the tapped one is set, so the tapped box ends
                // selected even though it is also in the list. On an exception the error is logged
                // and the loop stops, so later boxes keep their old flag.
                val iterator = adapter.data.iterator()
                while (iterator.hasNext()) {
                    try {
                        (iterator.next() as PlayGameRewardBoxInfo).setSelected(false)
                    } catch (e: Exception) {
                        val tag = Codec.decode("zju/nqi")
                        Logs.errorWithCause("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, tag)
                        break
                    }
                }
                info.setSelected(true)
                // The box list is redrawn in full, because several rows changed their selected
                // state.
                any.boxAdapter.notifyDataSetChanged()

                // Replaces the reward list with the tapped box's rewardContentList.
                any.rewardAdapter.setNewData(info.rewardContentList)

                // The second value depends on whether period equals "daily". The room id falls
                // back to -1 when roomParams is null.
                ReportHelpers.reportRewardBox(
                    Codec.decode("tgxkgyarcemcig"),
                    Codec.decode(if (any.period == "daily") "fc{arcemcig" else "yggmarcemcig"),
                    info.taskId,
                    (any.roomParams?.liveRoomId ?: -1).toString()
                )
            }

            else -> {
                // Fallback kinds: the click is reported first, then the entry is opened by the
                // tapped RoomEntry's key.
                val any = any as GameListDialog
                ReportHelpers.reportGameClick(any.reportParams())
                any.openEntry((adapter.data[pos] as RoomEntry).key())
            }
        }
    }

    /**
     * Records the top system inset as the status-bar height and writes a log line only when it
     * changes. For example, with lastHeight 0, an inset of 24 logs and stores 24, and a repeat of
     * 24 logs nothing. The insets are returned unchanged, so they are not consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val any = any as StatusBarHost
        val statusBarHeight = insets.systemWindowInsetTop
        val state = any.state
        if (state.lastHeight != statusBarHeight) {
            state.logger().log(
                Codec.decode("U{uvgo//UvcvwuDct///qnf/*") + state.lastHeight + Codec.decode("+.pgy/*") + statusBarHeight + Codec.decode("++")
            )
            state.lastHeight = statusBarHeight
        }
        return insets
    }

    /**
     * Tab setup by kind. Titles are looked up by position with getOrNull, and a missing or null
     * title leaves the tab untouched. Any unlisted kind falls to the contribution branch.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, pos: Int) {
        when (kind) {
            1 -> {
                val any = any as TabsActivity
                val title = any.tabTitles.getOrNull(pos) as Int?

                if (title != null) {
                    var highlighted = false
                    val ids = intArrayOf(17, 16, 4, 31)
                    for (index in 0 until 4) {
                        if (19 == ids[index]) {
                            highlighted = true
                            break
                        }
                    }
                    // The tab is bound with the style chosen for the highlighted value and false
                    // as the fourth argument.
                    val style = TabViews.styleFor(highlighted)
                    TabViews.bindTab(any.layoutInflater, tab, title, false, style)
                }
            }

            // Kinds 9 and 10 do the same thing on different host fragments: a non-highlighted
            // styled tab with the title at pos.
            9 -> {
                val any = any as PartyTabsFragment
                val title = any.tabTitles.getOrNull(pos) as Int?
                if (title != null) {
                    TabViews.setupTab(any, tab, title, TabViews.styleFor(false))
                }
            }

            10 -> {
                val any = any as PartyPagerFragment
                val title = any.tabTitles.getOrNull(pos) as Int?
                if (title != null) {
                    TabViews.setupTab(any, tab, title, TabViews.styleFor(false))
                }
            }

            // Titles come from RankPagerFragment.TAB_TITLES, not from the host instance.
            14 -> {
                val any = any as RankPagerFragment
                val title = RankPagerFragment.TAB_TITLES.getOrNull(pos) as Int?

                if (title != null) {
                    val tabName = getString2(title)
                    // Inflated with a null root. If the fragment has no activity, no view is built
                    // and the tab is left as it was.
                    val customView = any.activity?.layoutInflater?.inflate(R.layout.ncc, null)
                    if (customView != null) {
                        val textView = customView.findViewById<TextView?>(R.id.kmx)
                        textView?.text = tabName

                        // 更新TabLayout中的Tab
                        tab.customView = customView
                    }
                }
            }

            // Here any is a plain list of titles. A non-String entry at pos fails the cast.
            18 -> {
                val any = any as List<*>
                val title = any.getOrNull(pos) as String?

                if (title != null) {
                    tab.text = title
                    // The typeface follows the tab's current selection state at configuration
                    // time.
                    TabFonts.applyTabTypeface(tab, tab.isSelected)
                }
            }

            else -> {
                // Contribution tabs all share layout ncy. Only the tab at position 1 gets a 25dp
                // start margin on its avatar.
                val any = any as ContributionFragment
                val customView = Inflaters.from(any.context).inflate(R.layout.ncy, null)
                if (pos == 1) {
                    val iv = customView.findViewById<ImageView>(R.id.ivAvatar)
                    val lp = iv.layoutParams as LinearLayout.LayoutParams
                    lp.marginStart = ViewUtils.dpToPx(25).toInt()
                    iv.layoutParams = lp
                }
                tab.customView = customView
            }
        }
    }

    /**
     * Loads the next page of 20 fans for the fragment's current page. The task depends on the list
     * type, and any other type does nothing.
     */
    override fun onLoadMoreRequested() {
        val any = any as FansListFragment
        val viewModel = any.viewModel
        when (any.listType) {
            FansListType.FansNum -> {
                c4.getViewModelScope(viewModel).launchTask(
                    block = LoadFansByNumTask(any.page, 20, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }

            FansListType.FansOnline -> {
                c4.getViewModelScope(viewModel).launchTask(
                    block = LoadOnlineFansTask(any.page, 20, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }

            else -> Unit
        }
    }

    /**
     * Pull-to-refresh reloads the feed with true.
     */
    override fun onRefresh() {
        (any as FeedFragment).reload(true)
    }

    /**
     * Kind 28 passes the list and p1, cast to c_2, to k.i and returns its result. Every other kind
     * returns whether the set contains p1. A non-null p1 that is not a String throws on the cast.
     */
    override fun transform(p1: Any?): Any? = when (kind) {
        28 -> k.i(any as ArrayList<*>, p1 as c_2)
        else -> (any as Set<*>).contains(p1 as String?)
    }
}
