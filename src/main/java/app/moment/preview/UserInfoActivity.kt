/*
 * Shows a user's profile page: the intent supplies a target uid and entrance, and
 * UserStatusViewModel and ContentViewModel load the profile, live status and contents. Their
 * observers draw the header, badges, bottom chat and call bar and a tab pager. userInfo is the
 * shared state: the profile observer replaces it, the status observer patches its live fields, and
 * refreshContent reads it to pick an EvroNexManager status and show a live or party entry.
 * EventBus handlers reload data at once or set needRefresh so onResume reloads later, and isPip
 * suspends the manager while a call window runs. initViews must create both view models before
 * parseIntent, which already uses them.
 */
package app.moment.preview

import app.chat.list.DynamicPagerAdapter
import app.analytics.EventReporter2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.anim.PlaybackCallback as AnimationCallback
import app.game.web.WebActivity
import app.moment.config.FeatureConfig
import app.liveroom.LiveRoomActivity
import app.ui.base.BaseActivity
import app.events.AppEventBus as EventBusHelper
import app.log.Untracked as RegisterBus
import app.call.session2.CallManager
import chat.ChatState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.util.ScreenUtil
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import app.ui4.LevelIcons
import app.ui4.ToastUtil
import common.color
import common.drawable
import app.intimacy.CrushButtonRefreshEvent
import app.ui.binding.MainBinding
import app.call.model.BusEvent
import app.call.model.CallEndEvent
import events.EdidProfileEvent
import events.FloatRefresh
import events.FollowEvent
import events.HEART_BEAT
import events.ImageListRefreshEvent
import app.call.model.PaySuccessEvent
import app.call.model.ProfileEvent
import app.call.model.PayFinishEvent
import app.call.model.UserInfoHolder
import app.task3.TaskRegistry
import app.gift.dialog2.GiftSendDialog
import app.device.DeviceMetrics
import app.util.ClearTask
import app.util.ImageUtils
import helpers.UrlExt
import app.upload.ImageLoader
import app.image.loader.ImageSource
import app.image.loader.ReadyImageListener
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui7.AppBarOffsetListener
import app.ui7.PageAnalyticsListener
import app.live.feature.TaggedEntry
import app.moment3.MomentFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.gift6.LiveTabType
import profile.UserInfoTab
import room.RoomViewController
import app.status2.UserSessionManager
import source.ChatSource
import stats.StatsManager
import app.core3.OnlineStatus as UserOnlineStatus
import app.upload.EvroNexManager
import app.ui4.getString2 as str
import app.tabs.TabStyleHelper
import app.analytics.call.CallEventLogger
import app.dialogs.BlockedUsers
import app.pricing.TurntableDialog
import app.dialog.callback.ViewUtils
import unnamed.CharMath
import app.util.AppUtils
import utils.ActivityUtils
import app.telemetry3.PrefsStore
import app.telemetry3.ViewUtils as ViewVisibility
import app.userprofile.UserProfileFragment
import app.chat10.ContentViewModel
import app.chat10.UserStatusViewModel
import com.bumptech.glide.load.resource.gif.GifOptions

/**
 * The lateinit fields (binding, both view models, entrance) are set in initViews and parseIntent,
 * so hooks and event handlers that touch them must only run after initViews, or they throw
 * UninitializedPropertyAccessException.
 */
@RegisterBus
class UserInfoActivity : BaseActivity() {
    /**
     * Read from the extra_user_id extra. When it is null, requestUserContent fetches nothing, the
     * turntable bookkeeping is skipped and startChat opens no chat.
     */
    @JvmField var targetUid: String? = null
    /**
     * Set by the TaggedEntry 4154 event and cleared 800 ms after a CallEndEvent. While it is true,
     * refreshContent takes its window branch: status 0, with an entry shown only when the user is
     * live or in a party.
     */
    private var isPip = false
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * True once a greeting succeeded or was already sent, or greetingStatus is 1. onChatClick then
     * opens the chat directly instead of greeting.
     */
    var isGreeted = false
    /**
     * Parsed from the extra_tab extra. It is null when the extra is missing or names no
     * UserInfoTab constant, because runCatching swallows the exception from valueOf.
     */
    var tabType: UserInfoTab? = null
    /**
     * Thumbnail url that goes with anchorCover. It is used only when anchorCover is non-empty,
     * even if it is null itself.
     */
    private var anchorCoverLow: String? = null
    private lateinit var contentViewModel: ContentViewModel
    @JvmField var userInfo: UserInfo? = null
    /** True while the header is collapsed into the toolbar style (set by AppBarOffsetListener). */
    @JvmField var isFollowing = false
    /**
     * Set by a successful PaySuccessEvent or by an own-profile edit while paused. onResume then
     * reloads contents and profile, and requestUserContent clears it.
     */
    private var needRefresh: Boolean = false

    /** True while the page is resumed (the lifecycle is at RESUMED). */
    private val isPageResumed: Boolean
        get() = lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
    /**
     * When this intent cover is non-empty, it replaces the profile's avatar url for both the cover
     * image and the avatar view.
     */
    private var anchorCover: String? = null
    private lateinit var userInfoViewModel: UserStatusViewModel
    /**
     * Defaults to LiveTabType.Default. It is sent with analytics events, and for the three image
     * entrances it also loads contents on open and posts an ImageListRefreshEvent on destroy.
     */
    private lateinit var entrance: LiveTabType
    lateinit var binding: MainBinding
    /**
     * Only read here. When true, refreshContent skips both the live-with-token status 1 branch and
     * the play-url status 2 branch and sets status 0 unless a window or party branch came first.
     */
    var isLiveLoading = false
    private var stateFlag = false

    private val cachedContents by lazy { ArrayList<ContentData>() }

    /**
     * Built on first access through getEvroNexManager, which refreshContent and onResume call. The
     * manager gets this activity, a name produced by the loop below, and a callback that hands
     * each tag and payload to a new CallActionHandler; a null payload is passed on as an empty
     * string.
     */
    val evroNexManagerLazy = lazy {
        val chars = CharArray(9)
        // Each printable character (code 33 to 127) goes through CharMath.offsetMod, a negative
        // result is raised by 94, and 33 is added back; any other character is copied unchanged.
        // The same loop shape builds the keys in the profile observer and in parseIntent.
        for (index in 0 until 9) {
            var code = "htqoawugt"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.offsetMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        EvroNexManager(this, String(chars)) { tag, data -> CallActionHandler(this).invoke(tag, data ?: "") }
    }

    /**
     * Read once when the activity is constructed. When true, the bottom bar, pager, online status,
     * address, badges and follow button stay hidden, and the profile observer skips refreshContent
     * and the tab update.
     */
    private val isCompact = ClearTask.isFeatureEnabled()

    /**
     * Tab名字
     */
    val tabNameResIds = arrayListOf(R.string.q3y)
    /**
     * Created on first use in onPostSetup with the activity's fragment manager and lifecycle, and
     * it receives the same tabNameResIds list.
     */
    private val pagerAdapterLazy = lazy { DynamicPagerAdapter(supportFragmentManager, lifecycle, tabNameResIds) }

    /**
     * Exposed to the layout through binding.model = this. The profile observer sets both flags
     * from userViewCtrl, treating a missing controller as false; updateOnlineStatus and the price
     * label read showVideoCall.
     */
    val showIm = ObservableBoolean()
    val showVideoCall = ObservableBoolean()

    override fun isSpecialHost(): Boolean = true

    override fun getLayoutRes(): Int {
        return R.layout.dc5
    }

    override fun applyBackground() {
        rootView.setBackgroundColor(getColor(R.color.czd))
    }

    override fun getDefaultTabIndex(): Int {
        return 4
    }

    override fun shouldUseLightNav(): Boolean = false

    /**
     * Creates the binding and both view models before parseIntent, because parseIntent calls
     * requestUserContent and contentViewModel. The trailing refreshData(true) then starts the
     * profile load.
     */
    override fun initViews() {
        binding = MainBinding.bind(rootView)
        binding.model = this
        userInfoViewModel = ViewModelProvider(this)[UserStatusViewModel::class.java]
        contentViewModel = ViewModelProvider(this)[ContentViewModel::class.java]
        parseIntent()
        refreshData(true)
        AppLog.logInfo("dq-chat", "start userinfo initData divide by zero")
    }

    /**
     * Each click class receives its view and this activity.
     */
    override fun initListeners() {
        binding.ivAvatar.setOnClickListener(AvatarClickListener(binding.ivAvatar, this))
        binding.ivBack.setOnClickListener(BackClickListener(binding.ivBack, this))
        binding.chatIcon.setOnClickListener(ChatIconClickListener(binding.chatIcon, this))
        binding.llChat.setOnClickListener(ProfileLayoutClickListener(binding.llChat, this))
        binding.clVideoCall.setOnClickListener(VideoCallClickListener(binding.clVideoCall, this))
        binding.ivVideo.setOnClickListener(VideoIconClickListener(binding.ivVideo, this))
        binding.ivAdd.setOnClickListener(ProfileImageClickListener(binding.ivAdd, this))
        // When the greeting animation ends, the chat icon switches to the plain image and the
        // greeting banner is hidden; the other callbacks do nothing.
        binding.clGreetInfo.setCallback(object : AnimationCallback {
            override fun onFinished() {
                setChatIcon(false)
                binding.clGreetInfo.visibility = View.GONE
            }

            override fun onStart() {}

            override fun onRepeat() {}

            override fun onPause() {}
        })
        binding.lottieLive.setOnClickListener(ProfileCallClickListener(binding.lottieLive, this))
        binding.lottieParty.setOnClickListener(PartyEntryClickListener(binding.lottieParty, this))
        // A missing uid or nickname is passed as an empty string, and the crush gift may be null.
        // The dialog gets the source tag from_user_card.
        binding.ivCrushGift.setSafeClickListener {
            val uid = userInfo?.getUid() ?: ""
            val nickName = userInfo?.getNickName() ?: ""
            val gift = userInfo?.getIntimacySpace()?.crushGift
            GiftSendDialog.show(this, uid, nickName, gift, "from_user_card")
        }
        // Appends targetUid, then from=personal_homepage, to the intimate space url before opening
        // it in WebActivity.
        binding.ivIntimacySpace.setSafeClickListener {
            val uid = userInfo?.getUid()
            WebActivity.start(
                this,
                UrlExt.appendQuery(
                    UrlExt.appendQuery(WebActivity.INTIMATE_SPACE_URL, "targetUid", uid ?: ""),
                    "from",
                    "personal_homepage"
                ),
                false
            )
        }
    }

    /**
     * Clears livePlayUrl on any profile already held, then registers the three observers; each
     * observer ignores null emissions.
     */
    override fun onSetupListeners() {
        userInfo?.livePlayUrl = null
        // Each profile emission replaces userInfo and redraws the header, so live fields patched
        // in by the status observer last only until the next profile emission.
        userInfoViewModel.userInfo.observe(this) { info ->
            if (info == null) return@observe
            userInfo = info
            showIm.set(info.userViewCtrl?.showIm == true)
            showVideoCall.set(info.userViewCtrl?.showVideoCall == true)
            val canIm = info.userViewCtrl?.showIm == true
            val canVideoCall = info.userViewCtrl?.showVideoCall == true
            // Outside compact mode: chat plus video call shows only the small chat icon, chat
            // alone shows the wide llChat button, and no chat hides both. The bar is shown when
            // either action is allowed. For example, showIm true and showVideoCall false leave
            // llChat and llBottom visible, and chatIcon and clVideoCall gone.
            if (isCompact) {
                ViewUtils.gone(binding.llBottom)
            } else {
                if (canIm) {
                    if (canVideoCall) {
                        ViewUtils.gone(binding.llChat)
                        ViewUtils.visible(binding.chatIcon)
                    } else {
                        ViewUtils.visible(binding.llChat)
                        ViewUtils.gone(binding.chatIcon)
                    }
                } else {
                    ViewUtils.gone(binding.llChat)
                    ViewUtils.gone(binding.chatIcon)
                }
                ViewVisibility.setVisibleOrGone(binding.clVideoCall, canVideoCall)
                ViewVisibility.setVisibleOrGone(binding.llBottom, canVideoCall || canIm)
            }
            // Checked after the bottom-bar visibility is applied but before any profile rendering.
            // The uid is remembered in BlockedUsers.ids and the page closes.
            if (info.isBlocked()) {
                ToastUtil.showShortToast(R.string.q5h.str())
                BlockedUsers.ids.add(info.getUid())
                finish()
                return@observe
            }
            if (!info.isDeleted()) {
                val avatarUrl: String?
                val avatarUrlLow: String?
                if (anchorCover.isNullOrEmpty()) {
                    avatarUrl = info.getAvatarUrl()
                    avatarUrlLow = info.getAvatarUrlLow()
                } else {
                    avatarUrl = anchorCover
                    avatarUrlLow = anchorCoverLow
                }
                AppLog.logInfo("UserInfoAct", "imgUrl:$avatarUrl, thumbnailUrl:$avatarUrlLow")
                val cover = binding.imgCover
                // The placeholder may resolve to null; the cover request then runs without one.
                val placeholder = R.mipmap.nlo.drawable()
                // Glide refuses to start a load for a destroyed activity, so the cover is loaded
                // only while this activity is alive.
                if (!ActivityUtils.isFinishingOrDestroyed(this)) {
                    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val metrics = DisplayMetrics()
                    val width: Int
                    // API 30 and later read the current window bounds; older versions fill
                    // DisplayMetrics from the default display.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        width = windowManager.currentWindowMetrics.bounds.width()
                    } else {
                        windowManager.defaultDisplay.getMetrics(metrics)
                        width = metrics.widthPixels
                    }
                    // The division runs before the multiply: a width of 1080 gives 1080 / 6 = 180,
                    // times 7 = 1260, and a width of 1081 also gives 1260.
                    val height = width / 6 * 7
                    // Crops to width by height, anchored at the top. Int.MIN_VALUE is Glide's
                    // original-size value, so the source is decoded at full size before the crop.
                    val options = RequestOptions()
                        .transform(jp.wasabeef.glide.transformations.CropTransformation(width, height, jp.wasabeef.glide.transformations.CropTransformation.CropType.TOP))
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    // GIF covers are drawn without animation, and ReadyImageListener receives the
                    // load result.
                    val request = Glide.with(this).load(avatarUrl)
                        .set(GifOptions.DISABLE_ANIMATION, true)
                        .listener(ReadyImageListener(null))
                    // Four cases: with a low url, a thumbnail request using the same crop shows
                    // first and the full image replaces it; a placeholder is set only when the
                    // drawable resolved.
                    if (placeholder == null) {
                        if (!avatarUrlLow.isNullOrEmpty()) {
                            val thumbnail = Glide.with(this).load(avatarUrlLow).apply(options)
                            request.apply(options).thumbnail(thumbnail).into(cover)
                        } else {
                            request.apply(options).into(cover)
                        }
                    } else if (!avatarUrlLow.isNullOrEmpty()) {
                        val thumbnail = Glide.with(this).load(avatarUrlLow).apply(options)
                        request.placeholder(placeholder).apply(options).thumbnail(thumbnail).into(cover)
                    } else {
                        request.placeholder(placeholder).apply(options).into(cover)
                    }
                }
                // The avatar view gets the same url as the cover, plus the frame resource and type
                // when the profile has a frame.
                binding.ivAvatar.loadAvatar(
                    avatarUrl,
                    info.getAvatarFrame()?.rscUrl,
                    info.getAvatarFrame()?.rscType,
                    placeholder = ImageSource(R.mipmap.nlp)
                )
                binding.tvNickname.text = info.displayName
                binding.tvAge.text = info.getAge().toString()
                val ageView = binding.tvAge
                // Male and female each pick an icon and a background. For any other value only the
                // start drawable is cleared, and a null icon leaves the previous drawable in
                // place.
                if (info.isMale()) {
                    val genderIcon = ResourcesCompat.getDrawable(resources, R.mipmap.o8u, null)
                    if (genderIcon != null) {
                        ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(genderIcon, null, null, null)
                    }
                    ageView.setBackgroundResource(R.drawable.eah)
                } else if (info.isFemale()) {
                    val genderIcon = ResourcesCompat.getDrawable(resources, R.mipmap.o8w, null)
                    if (genderIcon != null) {
                        ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(genderIcon, null, null, null)
                    }
                    ageView.setBackgroundResource(R.drawable.eeb)
                } else {
                    ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                // Compact mode hides the chat icon, online status and follow button, and skips
                // greeting, intro, price and follow rendering.
                if (isCompact) {
                    ViewUtils.gone(binding.chatIcon)
                    ViewUtils.gone(binding.tvOnlineStatus)
                    ViewUtils.gone(binding.ivAdd)
                } else {
                    // When c4.isAnchorOrInterviewee() is false, greetingStatus picks the icon: 0
                    // and 2 clear isGreeted and show the new icon, 1 sets isGreeted and shows the
                    // plain one, and any other value leaves isGreeted alone and shows the plain
                    // icon only when UserSessionManager.canChatFreely(). Otherwise the plain icon
                    // is used.
                    if (!c4.isAnchorOrInterviewee()) {
                        AppLog.logDebug("UserInfoAct", "updateChat :" + info.greetingStatus)
                        when (info.greetingStatus) {
                            0 -> {
                                isGreeted = false
                                setChatIcon(true)
                            }

                            1 -> {
                                isGreeted = true
                                setChatIcon(false)
                            }

                            2 -> {
                                isGreeted = false
                                setChatIcon(true)
                            }

                            else -> {
                                if (UserSessionManager.canChatFreely()) {
                                    setChatIcon(false)
                                } else {
                                    setChatIcon(true)
                                }
                            }
                        }
                    } else {
                        setChatIcon(false)
                    }
                    updateOnlineStatus(info.getUserOnlineStatus())
                    binding.tvIntro.text = if (info.intro.isNullOrEmpty()) R.string.qb2.str() else info.intro
                    // The price label is only made visible in this block and never hidden, so it
                    // keeps its previous visibility when the price is empty.
                    if (showVideoCall.get() && !c4.isAnchorOrInterviewee()) {
                        val displayVideoCallPrice = info.getDisplayVideoCallPrice()
                        if (!displayVideoCallPrice.isNullOrEmpty()) {
                            val chars = CharArray(24)
                            for (index in 0 until 24) {
                                var code = "hktuvatgxkgyaukpega5a2a3"[index].code
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharMath.offsetMod(code, -33, -2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                chars[index] = code.toChar()
                            }
                            // The flag is read under the key built by the loop above and defaults
                            // to true, so a device without that entry shows a rate of "0" instead
                            // of validRate.
                            val rate = if (PrefsStore.getBoolean(String(chars), true)) "0" else info.validRate.toString()
                            binding.tvCallPrice.text = getString(R.string.oz3, rate)
                            ViewUtils.visible(binding.tvCallPrice)
                        }
                    }
                    updateFollowButton(info.followStatus)
                }
                val addressNew = info.addressNew
                val addressView = binding.tvAddress
                // An empty address or compact mode hides the label.
                if (!addressNew.isNullOrEmpty() && !isCompact) {
                    addressView.visibility = View.VISIBLE
                    addressView.text = addressNew
                } else {
                    addressView.visibility = View.GONE
                }
                val uidView = binding.tvUid
                uidView.text = info.getUid()
                if (19 in intArrayOf(17, 16, 4, 31)) {
                    uidView.setTextColor(R.color.cet.color())
                }
                updateEditIcon(false)
                val levelView = binding.ivLevel
                // A level of 0 still shows the icon; only a negative level or compact mode hides
                // it. The icon is loaded either way, with the anchor-or-robot variant chosen by
                // the third argument.
                ViewVisibility.setVisibleOrGone(levelView, info.getLevelV2() >= 0 && !isCompact)
                LevelIcons.loadLevelIcon(info.getLevelV2(), levelView, info.isAnchor || info.isRobotUser())
                ViewVisibility.setVisibleOrGone(binding.ivRealAuth, info.isReal && !isCompact)
                val vipLevel = info.getVipLevel()
                // The VIP badge needs a VIP, non-anchor user outside compact mode. Levels "1" and
                // "2" map to their icons; any other level sets resource 0, which leaves the
                // visible view with no image.
                if (info.checkIsVip() && !info.isAnchor && !isCompact) {
                    val vipIcon = when (vipLevel) {
                        "1" -> R.mipmap.o9q
                        "2" -> R.mipmap.o9z
                        else -> 0
                    }
                    binding.ivVip.visibility = View.VISIBLE
                    binding.ivVip.setImageResource(vipIcon)
                } else {
                    binding.ivVip.visibility = View.GONE
                }
                ViewVisibility.setVisibleOrGone(binding.ivExperienceCall, info.getCanExperienceCall() && !isCompact)
                // The trader badge needs the user flag, FeatureConfig.showTraderBadge and
                // non-compact mode together.
                binding.ivTrader.visibility =
                    if (info.isTrader && FeatureConfig.showTraderBadge && !isCompact) View.VISIBLE else View.GONE
                // A blank or missing weekly star url hides the view; otherwise ImageLoader fills
                // it.
                val weeklyStarIcon = info.userExtIcon?.weeklyStarIcon
                val weeklyStarView = binding.ivWeeklyStar
                if (!weeklyStarIcon.isNullOrBlank() && !isCompact) {
                    ViewUtils.visible(weeklyStarView)
                    ImageLoader.load(weeklyStarView.context, weeklyStarView, info.userExtIcon?.weeklyStarIcon)
                } else {
                    ViewUtils.gone(weeklyStarView)
                }
                // A null intimacy space hides all four intimacy views. The crush gift button and
                // crush tag share isCrush(), while the crush button and the space entry each have
                // their own check.
                val intimacySpace = info.getIntimacySpace()
                AppLog.logDebug("UserInfoAct", "updateIntimacySpace intimacySpace=$intimacySpace")
                ViewVisibility.setVisibleOrGone(
                    binding.ivCrushButton,
                    intimacySpace != null && intimacySpace.showCrushButton()
                )
                ViewVisibility.setVisibleOrGone(binding.ivCrushGift, intimacySpace != null && intimacySpace.isCrush())
                ViewVisibility.setVisibleOrGone(binding.tvCrushTag, intimacySpace != null && intimacySpace.isCrush())
                ViewVisibility.setVisibleOrGone(
                    binding.ivIntimacySpace,
                    intimacySpace != null && intimacySpace.isIntimacySpace()
                )
            } else {
                ToastUtil.showShortToast(getString(R.string.h0v))
                finish()
            }
            // Outside compact mode, each profile emission refreshes the live entry. When
            // showMoment is true, it appends the moments title to tabNameResIds and calls
            // updateTabs, which skips ids the adapter already holds.
            if (!isCompact) {
                AppLog.logInfo(
                    "UserInfoAct",
                    "userInfo?.livePlayUrl=" + userInfo?.livePlayUrl + " showMoment=" + info.userViewCtrl?.showMoment
                )
                refreshContent()
                if (info.userViewCtrl?.showMoment == true) {
                    tabNameResIds.add(R.string.hhd)
                    updateTabs()
                }
            }
        }
        // Status emissions patch the held profile's live fields and have no effect while userInfo
        // is null. anchorUid becomes the uid as an Int, or 0 when the profile or uid is missing.
        userInfoViewModel.userStatus.observe(this) { status ->
            if (status == null) return@observe
            userInfo?.setUserStatus(status.userStatus)
            userInfo?.livePlayUrl = status.livePlayUrl
            userInfo?.liveChannelInfo = status.liveChannelInfo
            userInfo?.liveChannelInfo?.anchorUid = userInfo?.getUid()?.toInt() ?: 0
            userInfo?.liveId = status.liveChannelInfo?.liveId.toString()
            // Redraws the online label from the patched status before refreshContent recomputes
            // the live entry.
            userInfo?.getUserOnlineStatus()?.let { updateOnlineStatus(it) }
            refreshContent()
        }
        // Results of sayHi: network_err and success show toasts, and success also plays the
        // greeting banner and sets isGreeted. limit only makes the banner toast when tapped,
        // has_send switches to the plain icon and sets isGreeted, and other values do nothing.
        userInfoViewModel.greetResult.observe(this) { result ->
            if (result == null) return@observe
            when (result) {
                "network_err" -> {
                    ToastUtil.showShortToastResource(R.string.hlp)
                }

                "success" -> {
                    ToastUtil.showShortToastResource(R.string.hvp)
                    binding.clGreetInfo.visibility = View.VISIBLE
                    try {
                        binding.clGreetInfo.startAnimation()
                    } catch (e: Exception) {
                        // the greeting animation is optional
                    }
                    isGreeted = true
                }

                "limit" -> {
                    lifecycleScope.launch {
                        binding.clGreetInfo.setOnClickListener {
                            ToastUtil.showShortToastResource(R.string.hvp)
                        }
                    }
                }

                "has_send" -> {
                    ToastUtil.showShortToastResource(R.string.hvp)
                    setChatIcon(false)
                    isGreeted = true
                }
            }
        }
    }

    override fun onPostSetup() {
        // The toolbar background starts fully transparent, and AppBarOffsetListener reacts to
        // scrolling from here on.
        binding.tlUserInfo.background.alpha = 0
        binding.hide.setBackgroundColor(R.color.al6.color())
        // Pushes tvUserName below the status bar.
        ClearTask.setTopMargin(binding.tvUserName, DeviceMetrics.getStatusBarHeight(this))
        // The cover is taller than wide: 1080 / 0.85 = 1270.58, stored as 1270 pixels.
        val coverHeight = ScreenUtil.screenWidth / 0.85
        ViewUtils.setViewHeight(coverHeight.toInt(), binding.imgCover)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // Swiping is off, so pages change only through tab taps. Keeping two pages offscreen keeps
        // both tabs alive once they are created.
        binding.enhancedViewPager2.isUserInputEnabled = false
        binding.enhancedViewPager2.adapter = pagerAdapterLazy.value
        binding.enhancedViewPager2.offscreenPageLimit = 2

        // With autoRefresh on, the mediator rebuilds the tabs whenever the adapter reports a
        // change and reads each title from tabNameResIds by position, so that list must stay in
        // step with the adapter's items.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.enhancedViewPager2, true, true) { tab, position ->
            tab.setText(tabNameResIds[position])
        }

        TabStyleHelper.setupTabSelection(binding.tabLayout, 19 in intArrayOf(17, 16, 4, 31))
        binding.enhancedViewPager2.registerOnPageChangeCallback(PageAnalyticsListener(this))
        tabLayoutMediator?.attach()

        // The first updateTabs call adds the profile fragment for the initial title.
        updateTabs()
        AppLog.logInfo("dq-chat", "start userinfo initView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RoomViewController.attach(this)
        AppLog.logInfo("dq-chat", "start userinfo onCreate")
    }

    /**
     * After destroy, the three image-list entrances post ImageListRefreshEvent; other entrances
     * post nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        when (entrance) {
            LiveTabType.ImageRec, LiveTabType.ImageNearby, LiveTabType.ImageNew -> {
                EventBusHelper.post(ImageListRefreshEvent())
            }

            else -> Unit
        }
    }

    /**
     * false is passed for background reloads (resume, own edits, call end), true for the initial
     * load and explicit reloads.
     */
    private fun refreshData(showLoading: Boolean) {
        userInfoViewModel.refresh(showLoading)
    }

    /**
     * true selects the new-greeting image, false the plain chat image.
     */
    private fun setChatIcon(showNewIcon: Boolean) {
        binding.chatIcon.setImageResource(if (showNewIcon) R.mipmap.o8x else R.mipmap.o8y)
    }

    /**
     * True when the stored id of the logged-in user equals targetUid; many views and handlers
     * branch on this.
     */
    fun isSelfProfile(): Boolean {
        return UserSessionManager.getStoredId() == targetUid
    }

    /**
     * Every event carries targetUid, the entrance name, and is_edit_info set to 1 for the own
     * profile and 0 otherwise.
     */
    fun trackEvent(event: String) {
        EventReporter2(event).apply {
            putParam("target_uid", targetUid)
            putParam("from", entrance.name)
            putParam("is_edit_info", if (isSelfProfile()) "1" else "0")
        }.send()
    }

    /**
     * Runs from initViews and on each new intent, and re-reads every extra. A missing or
     * wrong-typed entrance falls back to LiveTabType.Default.
     */
    private fun parseIntent() {
        targetUid = intent.getStringExtra("extra_user_id")
        entrance = intent.getSerializableExtra("extra_entrance") as? LiveTabType ?: LiveTabType.Default
        anchorCover = intent.getStringExtra("extra_anchor_cover")
        anchorCoverLow = intent.getStringExtra("extra_anchor_cover_low")
        tabType = runCatching {
            intent.getStringExtra("extra_tab")?.let { UserInfoTab.valueOf(it) }
        }.getOrNull()
        // Called right after targetUid is set, so the view model holds the new uid before the
        // caller's refreshData runs.
        requestUserContent()
        CallEventLogger.putRecord("user_info_entrance", entrance.name)
        targetUid?.let { id ->
            if (entrance == LiveTabType.ImageNearby || entrance == LiveTabType.ImageRec || entrance == LiveTabType.ImageNew) {
                contentViewModel.loadContents(id)
            }

            // Each uid is counted once while it stays in clientUserIds, and only while no
            // turntable is showing and c4.isAnchorOrInterviewee() is false. The new count is
            // recorded under the key built by the loop below, then logged with the last show info
            // and the uid set.
            if (!TurntableDialog.clientUserIds.contains(id) && !TurntableDialog.turntableShow && !c4.isAnchorOrInterviewee()) {
                TurntableDialog.clientUserIds.add(id)
                TurntableDialog.turntableShowLimit = true
                TurntableDialog.turntableCount++
                val count = TurntableDialog.turntableCount
                val chars = CharArray(20)
                for (index in 0 until 20) {
                    var code = "xkgyacpejqtakphqapwo"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.offsetMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                StatsManager.counter().record(count, String(chars))
                AppLog.logInfo(
                    TurntableDialog.logger,
                    AppUtils.decode("xkgyacpejqtakphqapwo< ") + TurntableDialog.turntableCount + " " +
                        TurntableDialog.lastShowInfo + " \n kfu< " + TurntableDialog.clientUserIds
                )
            }
        }
        // Reported on every parse, so each new intent counts as another page entry.
        trackEvent("user_pro_enter")
    }

    /**
     * With a uid, this passes the uid to userInfoViewModel and fetches contents. needRefresh is
     * cleared either way.
     */
    private fun requestUserContent() {
        targetUid?.let {
            AppLog.logDebug("UserInfoAct", "requestUserContent")
            userInfoViewModel.targetUid = it
            contentViewModel.fetchContents(it, 0, 1, 10, true)
        }
        needRefresh = false
    }

    /**
     * Chooses an EvroNexManager status and which live or party entry to show, and returns early
     * while no profile is held.
     */
    fun refreshContent() {
        val userInfo = userInfo ?: return
        val liveChannelInfo = userInfo.liveChannelInfo
        val liveStatus = userInfo.isLivingStatus() || userInfo.isPartyStatus()
        // With no float window, own pip, or call, a window still counts when a pip activity or a
        // room activity (LiveRoomActivity, which hosts party rooms) is on the stack. Any of the three
        // flags makes it true directly.
        val hasPipWindow = if (TaskRegistry.tasks.values.none { it.isActive } && !isPip && !CallManager.isCalling) {
            !(ActivityStack.findPipActivity() == null && ActivityStack.findActivityOf(LiveRoomActivity::class.java) == null)
        } else {
            true
        }
        AppLog.logDebug("UserInfoAct", "liveStatus:$liveStatus,hasPiPWindow:$hasPipWindow,pip:$isPip")
        // The manager receives the current profile on every call, but receives contents only after
        // the view model has emitted some, so earlier contents stay otherwise.
        val manager = getEvroNexManager()
        val contents = contentViewModel.contents.value
        manager.userInfo = userInfo
        if (contents != null) {
            manager.contents = contents
        }
        // Starts as live or party; pipAndLive additionally requires a window.
        var showEntry = userInfo.isLivingStatus() || userInfo.isPartyStatus()
        val pipAndLive = hasPipWindow && showEntry
        val livePlayUrl = userInfo.livePlayUrl
        val hlsUrl = livePlayUrl?.hls
        val mp4Url = livePlayUrl?.mp4
        // Branch order: window, then party, then live with a token while not loading, then missing
        // play url or loading, then play url. Examples: no window and party gives status 0 with
        // the entry shown; no window and live with a token gives status 1, and since pipAndLive is
        // false, no entry; no window, not live and an hls url gives status 2 and no entry.
        if (hasPipWindow) {
            getEvroNexManager().setStatus(0)
            showEntry = pipAndLive
        } else if (userInfo.isPartyStatus()) {
            getEvroNexManager().setStatus(0)
            showEntry = true
        } else if (userInfo.isLivingStatus() && liveChannelInfo?.token != null && !isLiveLoading) {
            getEvroNexManager().setStatus(1)
            showEntry = pipAndLive
        } else if (hlsUrl.isNullOrEmpty() && mp4Url.isNullOrEmpty() || isLiveLoading) {
            getEvroNexManager().setStatus(0)
        } else {
            getEvroNexManager().setStatus(2)
            showEntry = pipAndLive
        }
        val livingStatus = userInfo.isLivingStatus()
        // A shown entry follows the live flag: live shows the live animation alone; otherwise the
        // party animation and its tag background are shown.
        if (!showEntry) {
            ViewUtils.gone(binding.lottieLive)
            ViewUtils.gone(binding.lottieParty)
            ViewUtils.gone(binding.liveTagBg)
        } else if (livingStatus) {
            ViewUtils.visible(binding.lottieLive)
            ViewUtils.gone(binding.lottieParty)
            ViewUtils.gone(binding.liveTagBg)
        } else {
            ViewUtils.gone(binding.lottieLive)
            ViewUtils.visible(binding.lottieParty)
            ViewUtils.visible(binding.liveTagBg)
        }
    }

    private fun getEvroNexManager(): EvroNexManager {
        return evroNexManagerLazy.value
    }

    /**
     * A null intent is ignored. setIntent makes parseIntent read the new extras, then the profile
     * reloads, while the tab list is kept.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        setIntent(intent)
        parseIntent()
        refreshData(true)
    }

    override fun onResume() {
        super.onResume()
        AppLog.logInfo("dq-chat", "start userinfo onResume")
        // Runs the reload deferred by pay or edit events, passing showLoading as false.
        if (needRefresh) {
            requestUserContent()
            refreshData(false)
        }
        // page_user_info is reported on every resume, not only the first.
        EventReporter2("page_user_info").apply {
            putParam("is_edit_info", if (isSelfProfile()) "1" else "0")
            putParam("target_uid", targetUid)
        }.send()
        // Clears the float view's pause flag and sets status 4. refreshContent below replaces that
        // status unless userInfo is still null, as on a first resume before the profile arrives.
        getEvroNexManager().apply {
            getFloatView()?.mIsPaused = false
            setStatus(4)
        }
        refreshContent()
    }

    /**
     * 判断Tabs是否需要更新
     */
    private fun updateTabs() {
        // Compact mode hides the pager and adds no fragments.
        if (isCompact) {
            ViewUtils.gone(binding.enhancedViewPager2)
            return
        }
        if (tabNameResIds.isEmpty()) return
        // Only the profile and moments titles map to fragments; any other id gets none. Item ids
        // are the title ids, so repeated calls never add a second fragment for the same title.
        tabNameResIds.forEachIndexed { index, tabNameResId ->
            val adapter = pagerAdapterLazy.value
            val itemId = tabNameResId.toLong()
            if (!adapter.containsItem(itemId)) {
                AppLog.logInfo("UserInfoAct", "add tabNameResId=$tabNameResId")
                if (tabNameResId != R.string.hhd) {
                    if (tabNameResId == R.string.q3y) {
                        pagerAdapterLazy.value.addFragment(index, { UserProfileFragment() }, itemId)
                    }
                } else {
                    pagerAdapterLazy.value.addFragment(
                        index,
                        { MomentFragment.newInstance("from_user_info", targetUid) },
                        itemId
                    )
                }
            }
        }
        // Notifies once after all additions so the mediator rebuilds once, then selects the first
        // tab on a later main-thread pass. Each call therefore moves the selection back to tab 0.
        pagerAdapterLazy.value.notifyDataSetChanged()
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    /**
     * Sets ChatState.openedFromProfile before opening the chat with the UserInfo source and the
     * entrance; nothing opens without a uid.
     */
    private fun startChat() {
        trackEvent("user_pro_greet")
        targetUid?.let { uid ->
            ChatState.openedFromProfile.set(true)
            ImageUtils.openChatPage(this, uid, ChatSource.UserInfo, entrance)
        }
    }

    /**
     * The click event is sent before the null checks, so it is reported even when the profile or
     * follow status is missing.
     */
    fun onFollowClick() {
        val event = EventReporter2("pro_click_follow")
        event.putParam("target_uid", targetUid)
        event.putParam("from", entrance.name)
        event.putParam("CONTENT", userInfo?.followStatus)
        event.send()
        val followStatus = userInfo?.followStatus ?: return
        val uid = userInfo?.getUid() ?: return
        // "->" and "<>" count as already followed and lead to unfollow; any other value follows.
        if (followStatus == "->" || followStatus == "<>") {
            trackEvent("user_pro_unfollow")
            userInfoViewModel.unfollow(uid)
        } else {
            trackEvent("user_pro_follow")
            userInfoViewModel.follow(uid)
        }
    }

    /**
     * When c4.isAnchorOrInterviewee() is false, an earlier greeting opens the chat. Otherwise
     * greetingStatus decides: 0 greets, 1 opens the chat, 2 makes the banner toast on tap, and
     * other values open the chat only when canChatFreely and greet otherwise. When it is true, the
     * chat opens directly.
     */
    fun onChatClick() {
        if (!c4.isAnchorOrInterviewee()) {
            val info = userInfo ?: return
            AppLog.logDebug("UserInfoAct", "click chatIc, isGreeted:$isGreeted, status:${info.greetingStatus}")
            if (isGreeted) {
                startChat()
                trackEvent("user_pro_greet")
            } else {
                when (info.greetingStatus) {
                    0 -> {
                        userInfoViewModel.sayHi()
                        // A greeting also notifies TurntableDialog with this uid.
                        targetUid?.let { TurntableDialog.onGreet(this, it) }
                        trackGreetClick("say_hi")
                    }

                    1 -> {
                        startChat()
                        trackEvent("user_pro_greet")
                    }

                    2 -> {
                        lifecycleScope.launch {
                            binding.clGreetInfo.setOnClickListener {
                                ToastUtil.showShortToastResource(R.string.hvp)
                            }
                        }
                        trackGreetClick("limit")
                    }

                    else -> {
                        if (UserSessionManager.canChatFreely()) {
                            startChat()
                            trackEvent("user_pro_greet")
                        } else {
                            userInfoViewModel.sayHi()
                            targetUid?.let { TurntableDialog.onGreet(this, it) }
                            trackGreetClick("say_hi")
                        }
                    }
                }
            }
        } else {
            startChat()
        }
    }

    /**
     * Drops heartbeat and float refreshes while paused or on the own profile.
     */
    private fun refreshOnlineStatus() {
        if (isPageResumed && !isSelfProfile()) {
            userInfoViewModel.refreshUserStatus()
        }
    }

    /**
     * Compact mode or the own profile hides the label. Any status other than Live or Party hides
     * that animation. Non-Offline gets the online call background and Offline the offline one; the
     * call markers switch only when video call is shown.
     */
    private fun updateOnlineStatus(status: UserOnlineStatus) {
        if (isCompact) {
            ViewUtils.gone(binding.tvOnlineStatus)
            return
        }
        if (isSelfProfile()) {
            binding.tvOnlineStatus.visibility = View.GONE
        } else {
            binding.tvOnlineStatus.visibility = View.VISIBLE
            val liveAnim = binding.lottieLiveStatus
            if (status != UserOnlineStatus.Live) {
                liveAnim.visibility = View.GONE
            }
            val partyAnim = binding.lottiePartyStatus
            if (status != UserOnlineStatus.Party) {
                ViewUtils.gone(partyAnim)
            }
            AppLog.logDebug("UserInfoAct", "hasRelation=" + userInfo?.hasRelation)
            if (status != UserOnlineStatus.Offline) {
                if (showVideoCall.get()) {
                    binding.ivCallOffline.visibility = View.INVISIBLE
                    binding.viewCallOnline.visibility = View.VISIBLE
                }
                binding.clVideoCall.setBackgroundResource(R.drawable.err)
            } else {
                if (showVideoCall.get()) {
                    binding.ivCallOffline.visibility = View.VISIBLE
                    binding.viewCallOnline.visibility = View.INVISIBLE
                }
                binding.clVideoCall.setBackgroundResource(R.drawable.ers)
            }
            val statusView = binding.tvOnlineStatus
            // Live and Party replace the label with their animation. The live one starts only if
            // not already running, and Party cancels it. Online and Busy get their own text and
            // background; every other status, Offline included, gets the fallback.
            when (status) {
                UserOnlineStatus.Online -> {
                    statusView.text = R.string.hxx.str()
                    statusView.setBackgroundResource(R.drawable.eap)
                }

                UserOnlineStatus.Busy -> {
                    statusView.text = R.string.hq0.str()
                    statusView.setBackgroundResource(R.drawable.ee7)
                }

                UserOnlineStatus.Live -> {
                    statusView.visibility = View.GONE
                    liveAnim.visibility = View.VISIBLE
                    if (!liveAnim.isAnimating) {
                        liveAnim.playAnimation()
                    }
                    ViewUtils.gone(partyAnim)
                }

                UserOnlineStatus.Party -> {
                    ViewUtils.visible(partyAnim)
                    statusView.visibility = View.GONE
                    liveAnim.visibility = View.GONE
                    liveAnim.cancelAnimation()
                }

                else -> {
                    statusView.text = R.string.hzj.str()
                    statusView.setBackgroundResource(R.drawable.eau)
                }
            }
        }
    }

    /**
     * 更新关注按钮状态
     */
    private fun updateFollowButton(followStatus: String?) {
        // The own profile hides the button; otherwise it is shown unless the status is "->" or
        // "<>", so a null status shows it.
        if (isSelfProfile()) {
            binding.ivAdd.visibility = View.GONE
            return
        }
        ViewVisibility.setVisibleOrGone(binding.ivAdd, !(followStatus == "->" || followStatus == "<>"))
    }

    /**
     * 打招呼埋点
     */
    private fun trackGreetClick(buttonText: String?) {
        // type is say_hi or limit when called from onChatClick.
        EventReporter2("info_greet_click").apply {
            putParam("target_uid", targetUid)
            putParam("type", buttonText)
            putParam("from", entrance.name)
        }.send()
    }

    /**
     * The own profile and other profiles each have two images, and isVideo picks between them; the
     * profile observer passes false.
     */
    fun updateEditIcon(isVideo: Boolean) {

        binding.ivVideo.setImageResource(
            if (isSelfProfile())
                if (isVideo) R.mipmap.nva else R.mipmap.o8m
            else if (isVideo) R.mipmap.ogn else R.mipmap.ona
        )

    }

    /**
     * The bus handlers below run on the main thread. A profile-holder update reloads only the own
     * profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoUpdate(userholder: UserInfoHolder) {
        if (isSelfProfile()) {
            refreshData(true)
        }
    }

    /**
     * Only events for the shown uid count. Followed shows a toast and hides the button, unfollowed
     * shows it. A non-empty new status is then stored and applied; an empty one reloads the whole
     * profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowEvent) {
        val userInfo = userInfo ?: return
        if (event.uid == userInfo.getUid()) {
            if (event.followed) {
                ToastUtil.showLongToastResource(R.string.oux)
                ViewVisibility.setVisibleOrGone(binding.ivAdd, false)
            } else {
                ViewVisibility.setVisibleOrGone(binding.ivAdd, true)
            }
            val newFollowStatus = event.followStatus
            if (!TextUtils.isEmpty(newFollowStatus)) {
                userInfo.followStatus = newFollowStatus
                updateFollowButton(userInfo.followStatus)
            } else {
                refreshData(true)
            }
        }
    }

    /**
     * Re-queries the online status, subject to the resumed and not-own-profile check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun evroNexFreshEvent(event: FloatRefresh) {
        refreshOnlineStatus()
    }

    /**
     * Only defers the reload; onResume performs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PaySuccessEvent) {
        if (event.isSuccess()) {
            needRefresh = true
        }
    }

    /**
     * Reloads at once on another user's profile; the own profile ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        if (event.success && !isSelfProfile()) {
            refreshData(true)
        }
    }

    /**
     * Own-profile edits reload now when resumed and on the next resume otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentModify(evt: EdidProfileEvent) {
        if (!isSelfProfile()) return
        AppLog.logDebug("UserInfoAct", "onContentModify isResume:$isPageResumed")
        if (isPageResumed) {
            requestUserContent()
            refreshData(false)
        } else {
            needRefresh = true
        }
    }

    /**
     * Reloads the profile so the intimacy views are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrushButtonRefreshEvent(event: CrushButtonRefreshEvent) {
        AppLog.logDebug("UserInfoAct", "onCrushButtonRefreshEvent: $event")
        refreshData(true)
    }

    /**
     * Same online-status re-query as the float refresh handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartBeatEvent(event: HEART_BEAT) {
        refreshOnlineStatus()
    }

    /**
     * Waits 500 ms, then goes through onContentModify, so the same own-profile and resumed rules
     * apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(holder: BusEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500L)
            onContentModify(EdidProfileEvent())
        }
    }

    /**
     * The two coroutines run independently: the reload starts right away, while the pip flag and
     * suspension are cleared only after 800 ms, and neither waits for the other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        lifecycleScope.launch {
            delay(800L)
            isPip = false
            val manager = getEvroNexManager()
            manager.isSuspended = false
            manager.pipPlayer?.isSuspended = false
        }
        lifecycleScope.launch(Dispatchers.IO) {
            refreshData(false)
        }
        AppLog.logDebug("UserInfoAct", "refreshUserInfo")
    }

    /**
     * Types 12290 and 12291 close the page when they name the shown uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        if (event.type == 12290 || event.type == 12291) {
            if (userInfo?.getUid() == event.uid) {
                finish()
            }
        }
    }

    /**
     * 4142 refreshes the entry after 100 ms. 4154 marks a window and suspends the manager and its
     * pip player until a CallEndEvent clears them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(event: TaggedEntry) {
        if (event.index == 4142) {
            lifecycleScope.launch {
                delay(100L)
                refreshContent()
            }
        } else if (event.index == 4154) {
            isPip = true
            val manager = getEvroNexManager()
            manager.isSuspended = true
            manager.pipPlayer?.isSuspended = true
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
