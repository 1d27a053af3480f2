/*
 * Routes callbacks from many Android widgets, such as tab mediators, adapter clicks,
 * pull-to-refresh, pickers, banners and task results, to one screen object held in target. Both
 * target and kind are fixed at construction. Callbacks that serve several screens switch on kind,
 * and the rest cast target directly, so a mismatched pairing fails with a ClassCastException on
 * the first callback. Most click paths read the clicked item, act on the screen, then build an
 * EventReporter2 event from decoded keys and send it. Many of them also post numeric codes on
 * AppEventBus.
 */
package app.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.flow.toFlowWrapper
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineStart
import arith.CharMath
import app.chat.list.CmsBannerAdapter.BannerViewHolder
import app.bus.AppEventBus
import app.call.session2.CallManager as CallLauncher
import app.ui8.ClickDispatcher
import codec.StringCodec
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider as Inflaters
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.Country
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.model.web.getAnchorTaskUrl
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.DateTimePicker
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker
import com.meldedor.videocall.square.activity.MomentActivity
import com.youth.banner.listener.OnBannerListener
import app.ui4.AppLog
import common.DialogUtils
import app.ui4.RedDotCache
import app.ui4.ResourceUtils
import app.ui4.ToastUtil
import app.ui4.ViewClickUtilsKt
import app.adapter.CountryAdapter
import feed.FeedFragment
import app.bus.model.CodeEvent as GameEvent
import app.dialog4.GameListFragment
import app.livegame.GameListPanel
import gamepanel.GameThemeFragment
import gamepanel.MenuUpdateCallback
import app.live.ui2.LiveMenuFragment
import app.page.PageSource
import app.upload.MessageHelper
import app.upload.ViewStyles
import home.CmsBannerFragment
import app.image.loader.ImageLoader
import app.internal.c4
import app.adapter3.ItemListAdapter
import app.collections.ListUtils
import app.bus.model.CodeEvent as MenuEvent
import app.live.model.ResourceItem
import misc.MiscHelper
import more.MoreListFragment
import app.msg.MessageFrom
import outline.ClassOutlines
import outline.CommonOutlines
import activity.CommonHelper
import app.bus.model.CodeEvent as PanelEvent
import popular.GreetingCallback
import popular.PopularFragment
import analytics3.EventFlagSets
import app.guide.PrivateRoomFragment
import rooms.RoomPageFragment
import router.TaskLauncher
import service.DeepLinkRouter
import app.nav.Navigator as WebPageLauncher
import app.call.entry.CallEntry
import app.common.HashCombiner
import app.guide.MainTabsFragment
import tabstyle.TabStyler
import text.TextChecks
import tools.ToolsDialog
import app.analytics.EventReporter2
import app.pay.page.PayCodeActivity
import app.profile.edit.ContentListFragment
import ui.main.feature.pages.screens.phone.PhoneLoginActivity
import ui.main.feature.pages.screens.profile.TagEditActivity
import app.liveroom.LiveRoomActivity
import ui.main.feature.room.party.PartyRoomActivity
import app.account4.UserRepository
import viewmodel.UrlBuilder
import app.home.ImageWallFragment
import app.home.ImageWallFragment as PhotoWallFragment

/**
 * Shared listener object; [kind] selects which screen callback [target] receives.
 */
class ListenerDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    BaseQuickAdapter.OnItemClickListener,
    ItemListAdapter.OnItemClickListener2,
    CountryAdapter.OnCountryClickListener,
    OnSuccessListener<Any?>,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    NumberPicker.OnValueChangeListener,
    OnBannerListener<Any?> {

    /**
     * This ignores kind and tells the two possible screens apart by the runtime type of target.
     * Any target that is not a PhoneLoginActivity is cast to PayCodeActivity. The presenter is
     * told about the choice even when country is null, but the fields are filled and the popup is
     * closed only for a non-null country.
     */
    override fun onCountryClick(country: Country?) {
        if (target is PhoneLoginActivity) {
            target.presenter?.showCountry(country)
            if (country != null) {
                target.binding.countryCode.setText(country.code)
                // "%s" turns mcc into its text form whatever its declared type, so the field gets
                // a string even when mcc is a number.
                target.binding.countryMcc.setText(String.format("%s", country.mcc))
                target.countryPopup?.dismiss()
            }
            return
        }
        // This mirrors the PhoneLoginActivity branch, with different binding fields receiving the
        // code and the mcc.
        val activity = target as PayCodeActivity
        activity.presenter?.showCountry(country)
        if (country != null) {
            activity.binding.hintText.setText(country.code)
            activity.binding.counterText.setText(String.format("%s", country.mcc))
            activity.countryPopup?.dismiss()
        }
    }

    /**
     * This ignores kind, so target must be a CmsBannerFragment and data must be a CmsBannerInfo,
     * or the casts throw. It first briefly disables clicks on the banner item and sends a click
     * event, and only then opens the deeplink, if one is present.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val fragment = target as CmsBannerFragment
        val info = data as CmsBannerInfo
        // The adapter's viewHolder is force-unwrapped and cast, so an adapter that has not bound a
        // BannerViewHolder throws here before any tracking happens.
        ViewClickUtilsKt.disableClickBriefly((fragment.bannerAdapter!!.viewHolder as BannerViewHolder).itemView)
        val clickValue = StringCodec.decode("enkem")
        // This holds the encoded key that is later decoded and appended to a web deeplink. It may
        // be replaced below depending on the fragment's source.
        var fromKey = "nkxgatqqo"
        // This is decoded from the initial fromKey before the reassignment below. The tracked
        // value therefore stays the same for every source, and only the URL parameter changes.
        val fromValue = StringCodec.decode("nkxgatqqo")
        val thirdValue = StringCodec.decode("")
        val fourthValue = StringCodec.decode("")
        val bannerId = info.bannerId.toString()
        val event = EventReporter2(StringCodec.decode("nkxgadcppgt"))
        // This adds four key/value pairs to the event. The literal keys go through the helper, and
        // the values were decoded above.
        CommonHelper.putFourParams(
            "v{rg", event, clickValue, "htqo", fromValue, "igvadcppgtaeqphkiavkog", thirdValue, "tguwnv", fourthValue
        )
        event.putParam(StringCodec.decode("dcppgtakf"), bannerId)
        EventReporter2.sendDefault(event, false, 3)
        // A blank deeplink stops the method after tracking, so nothing is opened.
        if (!TextChecks.isBlank(info.deeplink)) {
            val link: String?
            if (info.deeplinkType == "web") {
                val deeplink = info.deeplink
                // The first-source check takes precedence. A fragment that is neither source keeps
                // the default fromKey set above.
                if (fragment.isFirstSource()) {
                    fromKey = "ejcvatqqo"
                } else if (fragment.isSecondSource()) {
                    fromKey = "rtkxcvgatqqo"
                }
                link = UrlBuilder.appendParam(deeplink, StringCodec.decode(fromKey))
            } else {
                link = info.deeplink
            }
            // The router is looked up through AppJoint on each click. A missing implementation
            // throws IllegalStateException with a "Need impl ... interface" message instead of
            // skipping the link.
            val router = AppJoint.instance.service(DeepLinkRouter::class.java)
                ?: throw IllegalStateException(
                    ClassOutlines.missingImpl(DeepLinkRouter::class.java, StringBuilder("Need impl "), " interface")
                        .toString()
                )
            (router as DeepLinkRouter).open(fragment.requireContext(), link)
        }
    }

    /**
     * This switches on kind: 16 is the photo wall, 21 is the popular wall, and every other kind is
     * treated as a GameThemeFragment.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            16 -> {
                val fragment = target as PhotoWallFragment
                // getItem may return null for a position outside the data. That case, or a click
                // on a view other than R.id.jjs, makes this branch do nothing.
                val item = fragment.wallAdapter().getItem(position) as UserInfo?
                if (item != null && view.id == R.id.jjs) {
                    val activity = fragment.activity
                    // A detached fragment has no activity, and then no call is started and no
                    // event is sent.
                    if (activity != null) {
                        val scene = EventScene.PhotoWallVideo
                        // CallEntry.source is assigned before startCall is invoked. A live user
                        // gets the text built by the loop below, and anyone else gets an empty
                        // string.
                        if (item.isLivingStatus()) {
                            // Shift each printable character to build the stored value
                            val chars = CharArray(9)
                            for (index in 0 until 9) {
                                var code = "RjqvqYcnn"[index].code
                                // Only codes from 33 to 127 are transformed, and any other
                                // character is copied as is.
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharMath.wrap(code, -33, -2, 94)
                                    // A negative result from CharMath.wrap is moved up by 94, so
                                    // after adding 33 the code lands at 33 or above.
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
                        // The uid falls back to an empty string when it is null. The remaining
                        // arguments are fixed values, apart from the user's experience-call flag.
                        CallLauncher.startCall(
                            activity, item.getUid() ?: "", null, scene, null, null, 0L, null,
                            item.getCanExperienceCall(), null, 0, 7656
                        )
                        val event = EventReporter2(StringCodec.decode("rjqvqaycnnaxkfgqaenkem"))
                        event.putParam(StringCodec.decode("vctigvawkf"), item.getUid())
                        val key = StringCodec.decode("jcuacpkocvg")
                        // slot picks which grid positions are flagged. For example, position 0
                        // gives slot 1 and position 3 gives slot 4, both reported as "true", while
                        // position 1 gives slot 2 and is reported as "false". So positions 0, 3,
                        // 6, 9 and so on are reported as "true".
                        val slot = (position + 1) % 6
                        event.putParam(key, (slot == 1 || slot == 4).toString())
                        EventReporter2.sendDefault(event, false, 3)
                    }
                }
            }
            21 -> {
                val fragment = target as PopularFragment
                // This indexes data directly instead of using getItem, so a position outside the
                // list throws here rather than yielding null.
                val info = fragment.userAdapter().data[position] as UserInfo?
                if (info != null && view.id == R.id.jex) {
                    val event = EventReporter2(StringCodec.decode("rcigavcdarqrwnct"))
                    event.putParam(StringCodec.decode("vctigvawkf"), info.getUid())
                    // The key for the greeting-status parameter comes from HashCombiner.buildKey.
                    // The value is the status as text.
                    event.putParam(
                        HashCombiner.buildKey("5", event, StringCodec.decode("v{rg"), "itggvkpiauvcvwu"),
                        info.greetingStatus.toString()
                    )
                    // The event is sent before the activity check, so it is recorded even when the
                    // fragment is detached and no routing happens.
                    EventReporter2.sendDefault(event, false, 3)
                    val activity = fragment.activity
                    if (activity != null) {
                        // The message route depends on greetingStatus. GreetingCallback receives
                        // both the fragment and the clicked user.
                        MessageHelper.routeByType(
                            activity, info.getUid() ?: "", info.greetingStatus, PageSource.PopularWall,
                            MessageFrom.FromPopular, EventScene.PopularWallGreeting, fragment.pageTag,
                            GreetingCallback(fragment, info)
                        )
                    }
                }
            }
            else -> {
                // This is the default branch: every kind other than 16 and 21 is treated as a
                // GameThemeFragment, so the clicked child belongs to the game-theme list.
                val fragment = target as GameThemeFragment
                val games = fragment.games
                var info: GameInfo? = null
                // If position is out of range, games[position] throws before the loop. The
                // selection flags then stay as they were and info stays null, and execution
                // continues after the error is logged.
                try {
                    info = games[position]
                    // This marks exactly one game as selected, the one at position, and clears the
                    // flag on all others.
                    games.forEachIndexed { index, _ ->
                        games[index].selected = index == position
                    }
                } catch (e: Exception) {
                    val tag = StringCodec.decode("NkxgRtgxkgyIcogNkuvEqpvtqnngt")
                    AppLog.logError("hqt gcej gttqt ", StringBuilder(), e, tag)
                }
                // info may be null here, and then a null background URL is passed to the loader.
                ImageLoader.loadWithListenerDefaults(
                    fragment.requireContext(), fragment.themeBackground, info?.themeBgUrl, R.mipmap.npi,
                    null, null, null, 112
                )
                // The scroll and the full adapter refresh run even when the lookup above failed. A
                // null gameList throws here.
                fragment.gameList!!.smoothScrollToPosition(position)
                adapter.notifyDataSetChanged()
                val firstValue = StringCodec.decode("vjgog")
                val secondValue = StringCodec.decode("enkem")
                val thirdValue = StringCodec.decode("dghqtgankxg")
                // The tracked role depends on c4.isAnchorOrInterviewee().
                val roleValue = StringCodec.decode(if (c4.isAnchorOrInterviewee()) "cpejqt" else "wugt")
                val event = EventReporter2(StringCodec.decode("oqfkh{akphqtocvkqp"))
                CommonHelper.putFourParams(
                    "v{rg", event, firstValue, "gxgpvacevkqp", secondValue, "htqo", thirdValue, "tqng", roleValue
                )
                EventReporter2.sendDefault(event, false, 3)
                // The panel is hidden only after the tracking event is sent.
                MiscHelper.hidePanel(fragment.requireActivity())
            }
        }
    }

    /**
     * This ignores kind, so target must be a DateTimePicker. The picker's value is copied first,
     * so refreshDays sees the new selection. Listeners are notified last, after the days are
     * recomputed.
     */
    override fun onValueChange() {
        val picker = target as DateTimePicker
        picker.selectedValue = picker.valuePicker.value
        picker.refreshDays()
        picker.dispatchChange()
    }

    /**
     * This ignores kind, so target must be a TagEditActivity. Clicking a tag removes it at
     * position, refreshes the list, then lets the activity react to the new tag set. An index
     * outside the list makes removeAt throw.
     */
    override fun onItemClick(position: Int) {
        val activity = target as TagEditActivity
        val adapter = activity.tagAdapter
        adapter!!.items.removeAt(position)
        adapter.notifyDataSetChanged()
        activity.onTagsChanged()
    }

    /**
     * This switches on kind: 1 is the content list, 15 is the image wall, 25 is the game list
     * dialog, and 26 is the game panel. Every other kind is treated as the live-room menu.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val activity = target as ContentListFragment
                val item = adapter.getItem(position)
                // Only the footer entry opens a dialog, and clicks on ordinary content items do
                // nothing.
                if (item is ContentData && item.isFooter) {
                    val action = PhotoPickerOption(activity)
                    val content = Inflaters.from(activity).inflate(R.layout.dhk, null)
                    val dialog = DialogUtils.createDialog(activity, content, false, 28)
                    // The dialog's button gets a ClickDispatcher of kind 5 that holds both the
                    // action and the dialog it belongs to.
                    content.findViewById<View>(R.id.kve).setOnClickListener(ClickDispatcher(5, action, dialog))
                    dialog.show()
                }
            }
            15 -> {
                val fragment = target as ImageWallFragment
                // Nothing happens while the fragment is detached.
                val activity: Context? = fragment.activity
                if (activity != null) {
                    val item = fragment.imageAdapter().getItem(position) as UserInfo?
                    val uid = item?.getUid() ?: String(CharArray(0))
                    val properties: UserProperties? = UserRepository.getCachedUser(uid)
                    // A cached user flagged as deleted only shows a toast, and no cover page is
                    // opened and no event is sent. A user with no cache entry is treated as not
                    // deleted.
                    if (properties != null && properties.isDeleted()) {
                        ToastUtil.show(activity.getString(R.string.h0v))
                    } else {
                        val targetUid = item?.getUid() ?: String(CharArray(0))
                        val source = fragment.source
                        val url = item?.recoCover?.url
                        val urlLow = item?.recoCover?.urlLow
                        item?.showIntro
                        // This opens the user's cover page with both the full and the
                        // low-resolution cover URLs. Either URL may be null.
                        AppHelperLauncher.openUserCover(activity, targetUid, source, url, urlLow)
                        val event = EventReporter2(StringCodec.decode("rkeaycnnaenkem"))
                        event.putParam(StringCodec.decode("htqo"), fragment.source.name)
                        event.putParam(StringCodec.decode("vctigvawkf"), item?.getUid())
                        event.putParam(StringCodec.decode("rkeawtn"), item?.imageWallPicUrl)
                        EventReporter2.sendDefault(event, false, 3)
                    }
                }
            }
            25 -> {
                val dialog = target as GameListFragment
                // The row must hold a GameInfo, or the cast throws.
                val info = adapter.data[position] as GameInfo
                // These two flags are set before the room query starts. viewModel is
                // force-unwrapped, so it must already exist.
                dialog.viewModel!!.changed = true
                dialog.isLoaded = true
                val viewModel = dialog.gameViewModel
                val gameId = info.gameId ?: String(CharArray(0))
                // A missing gameId is replaced by an empty string, so the query still runs.
                viewModel!!.queryRooms(gameId)
                AppEventBus.post(GameEvent(77842, info))
                val clickKey = StringCodec.decode("enkemaicog")
                val gameName = info.gameName
                dialog.reportEvent(clickKey, gameName ?: StringCodec.decode(""))
                // Dismissing comes last, after the query, the bus event and the report have been
                // issued.
                dialog.dismiss()
            }
            26 -> {
                val panel = target as GameListPanel
                // The whole selection is delegated to the panel, with the second argument set to
                // true.
                panel.selectGame(adapter.data[position] as GameInfo, true)
            }
            else -> {
                val fragment = target as LiveMenuFragment
                val entry = adapter.data[position]
                // Rows that are not ResourceItem give a null item and name. The name is compared
                // against localized resource strings in turn, and only the first matching branch
                // runs.
                val item = entry as? ResourceItem
                val name = item?.name
                if (name == ResourceUtils.getString(R.string.qcx)) {
                    AppEventBus.post(MenuEvent(81921))
                } else if (name == ResourceUtils.getString(R.string.q7a)) {
                    AppEventBus.post(MenuEvent(81922, view))
                } else if (name == ResourceUtils.getString(R.string.qcy)) {
                    AppEventBus.post(MenuEvent(81923, view))
                } else if (name == ResourceUtils.getString(R.string.qds)) {
                    // icon is looked up inside the clicked row and may be null. It is sent with
                    // the event and later force-unwrapped.
                    val icon: View? = view.findViewById<ImageView>(R.id.jjr)
                    AppEventBus.post(MenuEvent(81924, icon))
                    val builder = StringBuilder()
                    // Shift each printable character to build the log text
                    val chars = CharArray(29)
                    for (index in 0 until 29) {
                        var code = "enkem vq ejcpig oKuOkeGpcdng?"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharMath.wrap(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    CommonOutlines.appendChars(chars, builder)
                    // This logs micOn before it is toggled below.
                    AppLog.d("am", builder.append(fragment.micOn).toString())
                    // The mic state is toggled locally only when the fragment is hosted outside
                    // LiveRoomActivity and PartyRoomActivity. Inside those two hosts, only the bus
                    // event is posted.
                    if (fragment.hostActivity() !is LiveRoomActivity &&
                        fragment.hostActivity() !is PartyRoomActivity
                    ) {
                        // micOn becomes the opposite of the icon's current selected state. All
                        // menu items with the same name are then updated through
                        // MenuUpdateCallback.
                        fragment.micOn = !icon!!.isSelected
                        fragment.forEachItemNamed(ResourceUtils.getString(R.string.qds), MenuUpdateCallback(fragment))
                    }
                } else if (name == ResourceUtils.getString(R.string.qdr)) {
                    // Two panel codes are posted in this order, 4144 first and then 4143.
                    AppEventBus.post(PanelEvent(4144))
                    AppEventBus.post(PanelEvent(4143))
                } else if (name == ResourceUtils.getString(R.string.q6a)) {
                    AppEventBus.post(MenuEvent(81929))
                } else if (name == ResourceUtils.getString(R.string.qd8)) {
                    AppEventBus.post(MenuEvent(81930))
                } else if (name == ResourceUtils.getString(R.string.hzd)) {
                    // This menu entry posts its own code and then panel code 4143.
                    AppEventBus.post(MenuEvent(81935))
                    AppEventBus.post(PanelEvent(4143))
                } else if (name == ResourceUtils.getString(R.string.hvj)) {
                    AppEventBus.post(MenuEvent(81936))
                } else if (name == ResourceUtils.getString(R.string.q2x)) {
                    AppEventBus.post(MenuEvent(81937))
                } else if (name == ResourceUtils.getString(R.string.oue)) {
                    AppEventBus.post(MenuEvent(81938))
                } else if (name == ResourceUtils.getString(R.string.q76)) {
                    // c4.isAnchorOrInterviewee() chooses between the web task page and the TaskLauncher. The same
                    // flag also selects the tracked role elsewhere in this class.
                    if (c4.isAnchorOrInterviewee()) {
                        // A missing WebPageLauncher implementation throws IllegalStateException
                        // instead of skipping the click.
                        val launcher = AppJoint.instance.service(WebPageLauncher::class.java)
                            ?: throw IllegalStateException(
                                ClassOutlines.missingImpl(
                                    WebPageLauncher::class.java, StringBuilder("Need impl "), " interface"
                                ).toString()
                            )
                        val activity = fragment.hostActivity()
                        // A null room type is passed to getAnchorTaskUrl as -1. roomViewModel must
                        // be non-null.
                        val level = fragment.roomViewModel!!.roomType.value
                        (launcher as WebPageLauncher).openUrl(
                            activity,
                            getAnchorTaskUrl(level ?: -1, fragment.roomViewModel!!.getRoomId())
                        )
                        // The viewDetailV flag set is cleared only when the clicked item is marked
                        // new.
                        if (item!!.isNew()) {
                            EventFlagSets.viewDetailV.clear()
                        }
                        AppEventBus.post(PanelEvent(4143))
                        // The remote delete request is started and then, without waiting for it,
                        // the same key is removed from the local red-dot cache.
                        if (RedDotCache.hasSubRedDot()) {
                            val key = StringCodec.decode("ogacpejqtavcum")
                            ServiceLocator.getService().deleteRedDot(key).toFlowWrapper()
                                .observeWithOwner(fragment.owner, CoroutineStart.DEFAULT)
                            RedDotCache.removeRedDot(StringCodec.decode("ogacpejqtavcum"))
                        }
                    } else {
                        // This is the same lookup-or-throw pattern, applied to TaskLauncher.
                        val launcher = AppJoint.instance.service(TaskLauncher::class.java)
                            ?: throw IllegalStateException(
                                ClassOutlines.missingImpl(
                                    TaskLauncher::class.java, StringBuilder("Need impl "), " interface"
                                ).toString()
                            )
                        (launcher as TaskLauncher).open(
                            fragment.hostActivity(),
                            fragment.roomViewModel!!.anchorUidLive.value,
                            fragment.roomViewModel!!.roomType.value
                        )
                        // Here the viewRankV set is cleared instead of viewDetailV, again only for
                        // items marked new.
                        if (item!!.isNew()) {
                            EventFlagSets.viewRankV.clear()
                        }
                        // Code 4143 is posted through CommonOutlines here, while the branch above
                        // posts it directly on AppEventBus.
                        CommonOutlines.postPanelEvent(4143)
                    }
                } else if (name == ResourceUtils.getString(R.string.hqu)) {
                    // The click is tracked before the tools dialog opens, and panel code 4143 is
                    // posted after it.
                    MiscHelper.trackClick(StringCodec.decode("wvknaenkem"), null, null, null, 14)
                    ToolsDialog.show(fragment.hostActivity(), StringCodec.decode("wvkn"))
                    AppEventBus.post(PanelEvent(4143))
                }
            }
        }
    }

    /**
     * This switches on kind: 0 takes titles from a list, and 14 takes them from MainTabsFragment.
     * Every other kind builds a custom view for PrivateRoomFragment.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            0 -> {
                val titles = target as List<*>
                // getOrNull returns null for a position beyond the list, and such a tab is left
                // without text.
                val title = ListUtils.getOrNull(position, titles) as String?
                if (title != null) {
                    tab.setText(title)
                }
            }
            14 -> {
                val fragment = target as MainTabsFragment
                // Title ids come from a list on MainTabsFragment itself, and target supplies only
                // the fragment for styling. A missing id leaves the tab unstyled.
                val titleRes = ListUtils.getOrNull(position, MainTabsFragment.tabTitleIds) as Int?
                if (titleRes != null) {
                    TabStyler.bind(fragment, tab, titleRes, TabStyler.style(false))
                }
            }
            else -> {
                val fragment: Fragment = target as PrivateRoomFragment
                val customView = fragment.layoutInflater.inflate(R.layout.n9t, null)
                val label = customView.findViewById<TextView>(R.id.ktt)
                // Only position 1 gets the q2j label, and every other position shows hzi. For
                // example, positions 0 and 2 both read hzi.
                label.text = if (position != 0) {
                    if (position != 1) ResourceUtils.getString(R.string.hzi) else ResourceUtils.getString(R.string.q2j)
                } else {
                    ResourceUtils.getString(R.string.hzi)
                }
                // Only the tab at position 1 is restyled. The other tabs keep the layout's default
                // colors.
                if (position == 1) {
                    val ids = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
                    var found = false
                    // This scans all 13 entries for the value 19 and stops at the first match.
                    // found then picks which color and background pair the label receives.
                    for (index in 0 until 13) {
                        if (19 == ids[index]) {
                            found = true
                            break
                        }
                    }
                    if (found) {
                        label.setTextColor(ViewStyles.getColor(R.color.ae0))
                        label.setBackgroundResource(R.drawable.esb)
                    } else {
                        label.setTextColor(ViewStyles.getColor(R.color.cox))
                        label.setBackgroundResource(R.drawable.eli)
                    }
                }
                // The custom view replaces any default tab content.
                tab.customView = customView
            }
        }
    }

    /**
     * This switches on kind: 18 pages RoomPageFragment itself, and every other kind delegates to
     * MoreListFragment.
     */
    override fun onLoadMoreRequested() {
        when (kind) {
            18 -> {
                val fragment = target as RoomPageFragment
                // The page number is advanced and loadingMore is set before loading, so
                // loadData(null) fetches the next page. For example, page 1 becomes 2.
                fragment.page++
                fragment.loadingMore = true
                fragment.loadData(null)
            }
            else -> {
                val fragment = target as MoreListFragment
                fragment.loadMore()
            }
        }
    }

    /**
     * target must be a function taking one argument. The task's result is passed straight to it,
     * and its return value is discarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * This switches on kind: 19 reloads private rooms, 22 refreshes the feed pager, and every
     * other kind refreshes moments on MomentActivity.
     */
    override fun onRefresh() {
        when (kind) {
            19 -> {
                val fragment = target as PrivateRoomFragment
                // The spinner is set to refreshing before the list reload starts. A null layout is
                // skipped, but the reload still runs.
                fragment.swipeRefreshLayout?.isRefreshing = true
                fragment.loadRoomList(true)
            }
            22 -> {
                val pager = (target as FeedFragment).pager
                // pager is force-unwrapped, so a refresh before the pager exists throws.
                pager!!.refresh()
            }
            else -> {
                val activity = target as MomentActivity
                activity.refreshMoments(true)
            }
        }
    }

    /**
     * This forwards the cover-opening request to AppHelper.openUserCover, adding a null argument
     * and the fixed value 144 after the caller's arguments.
     */
    private object AppHelperLauncher {
        fun openUserCover(context: Context, uid: String, source: Any?, url: String?, urlLow: String?) {
            app.helpers.AppHelper.openUserCover(context, uid, source, url, urlLow, null, 144)
        }
    }
}
