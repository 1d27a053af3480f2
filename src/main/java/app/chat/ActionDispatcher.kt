/*
 * Routes the callbacks of many single-method listener interfaces (tabs, list adapters, tag
 * selection, pull-to-refresh, pickers, banners, IME content, futures and tasks) to one target
 * object that is paired with an integer mode. Each callback casts target to the type it expects
 * and calls into it. Callbacks that switch on mode pick that type from the mode and send every
 * unmatched mode to a default branch, so a target paired with the wrong mode fails with
 * ClassCastException on its first callback. Target and mode are fixed at construction and are the
 * only state the methods share. Camera callbacks reach private fields and methods through
 * reflection, and many UI branches report analytics events after their navigation work.
 */
package app.chat

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.account4.UserRepository
import app.status2.UserSessionManager
import app.adapter2.GameBannerAdapter
import app.adapter3.ItemListAdapter
import app.analytics.EventReporter2
import app.analytics.EventSender
import app.avatar.FollowFragment
import app.avatar.ProfileSettingsFragment
import app.avatar.MeFragment
import app.bag.BagActivity
import app.browse.RoomViewModel2
import app.browse.SendGiftCoroutine
import app.core3.GameType
import app.profile.edit.TagSelectActivity
import app.dialog3.PrivateRoomSettingsFragment
import app.dialog3.GameRewardDialog
import app.dialogs.TooltipLongClickListener
import androidx.camera.core.impl.CameraRepository
import app.events.EventParams
import app.bus.AppEventBus
import events.QualityReviewEvent
import app.events.NavigateEvent
import app.events.OpenGameEvent
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.main.feature.profile.ui.page.GuidePageActivity
import app.game.web.WebActivity
import app.games.GameWallFragment
import app.greeting.NearbyListFragment
import app.guide.LiveWallFragment
import app.helpers.AppScope
import kotlinx.coroutines.Dispatchers
import app.helpers.ScopeUtils
import app.home.MatchHomeFragment
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo
import app.live.room2.RoomChatFragment
import app.liveroom2.GameListDialog
import app.liveroom2.GameOpenObserver
import app.live.room2.LiveRoomFragment2 as LiveRoomFragment
import app.liveroom2.ReportJob
import app.match.CardListFragment
import app.moment.preview.MomentPreviewActivity
import app.monitor.TextFontStyler
import app.net.CallRunner
import app.service.ServiceLocator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import app.profile.ProfileLauncher
import app.profile.edit.FeedbackActivity
import app.profile.edit.OptionsActivity
import app.profile.edit.EditProfileActivity
import app.profile.edit.BlockListActivity
import app.profile.edit.SettingsActivity
import app.room.RoomEntry
import app.select.SelectListener
import app.service.HelpService
import app.telemetry3.PrefsStore
import app.ui3.ListHostFragment
import app.ui4.ClickFeedback
import app.log.Reporter
import app.ui4.ToastUtil
import app.ui8.ArchiveJob
import app.ui8.LogArchiver
import app.update2.UpdateChecker
import app.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import textutil.ClassNames
import app.core.Res
import activity.StringHelper
import app.telemetry3.UiUtils
import app.widget.TagGroup

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider as Inflaters
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.MeItem
import com.meldedor.videocall.lib_commons.model.QualityReviewType
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.lib_commons.model.bag.BagTabItem
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.DateTimePicker
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker
import com.youth.banner.listener.OnBannerListener

import java.util.concurrent.atomic.AtomicReference

import app.internal.c4

import text.CharMath
import unnamed.CharShift
import kotlinx.coroutines.launch

/**
 * Dispatches multiple method calls to a single target object based on mode.
 */
class ActionDispatcher(@JvmField val target: Any, @JvmField val mode: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    BaseQuickAdapter.OnItemChildClickListener,
    TagGroup.OnTagSelectListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    SelectListener,
    InputConnectionCompat.OnCommitContentListener,
    SynchronizationGuard.CriticalSection<Any?>,
    SuccessContinuation<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    NumberPicker.OnValueChangeListener,
    OnBannerListener<Any?>,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Stores the completer in the CameraRepository under its lock.
     */
    private fun storeState(completer: CallbackToFutureAdapter.Completer<Any?>) {
        // The write happens under the cameras lock, so readers that take the same lock never see a
        // half-published completer. Both fields are private in camera-core, hence reflection.
        val req = target as CameraRepository
        // getDeclaredField looks only at CameraRepository itself and throws NoSuchFieldException
        // if the field is absent. The `!!` throws before any locking if the lock field holds null.
        val lock = CameraRepository::class.java.getDeclaredField("mCamerasLock").apply { isAccessible = true }.get(req)!!
        synchronized(lock) {
            // The set replaces whatever completer the field held before. Nothing in this method
            // completes or cancels the old one.
            CameraRepository::class.java.getDeclaredField("mDeinitCompleter").apply { isAccessible = true }.set(req, completer)
        }
    }

    /**
     * Attaches the completer based on mode and returns the future's tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        // The mode picks what target must be: 5 is CameraRuntime, 7 is AtomicReference, and any
        // other value is CameraRepository. A mismatched target fails here with ClassCastException.
        return when (mode) {
            // This branch casts target to androidx.camera.core.CameraX, so a mode-5 dispatcher
            // must wrap that type. The string each branch returns is the debug tag that
            // CallbackToFutureAdapter attaches to its future.
            5 -> {
                val self = target as androidx.camera.core.CameraX
                // CameraX's internals are private: its public shutdown() waits for the initialize
                // future and runs the internal shutdown; that result completes the returned future.
                androidx.camera.core.impl.utils.futures.Futures.propagate(self.shutdown(), completer as CallbackToFutureAdapter.Completer<Void?>)
                "CameraX shutdown"
            }
            7 -> {
                // The cast is unchecked, so a reference with a different element type is only
                // noticed by whoever reads the completer back out of it.
                @Suppress("UNCHECKED_CAST")
                val self = target as AtomicReference<Any?>
                // The completer is only published into the reference here. Nothing in this method
                // completes it.
                self.set(completer)
                "startRecording"
            }
            else -> {
                // This is the default for every mode other than 5 and 7, so any such target must
                // be a CameraRepository.
                storeState(completer)
                "CameraRepository-deinit"
            }
        }
    }

    /**
     * Handles banner clicks based on mode.
     */
    override fun OnBannerClick(o: Any?, i1: Int) {
        // Mode 24 expects a GameListDialog target with GameInfo items. Every other mode expects a
        // LiveRoomFragment with CmsBannerInfo items.
        when (mode) {
            // In this branch the click feedback runs on the adapter's current view holder first.
            // The selected game is then recorded in both the game view model and the room view
            // model before the branch decides how to open it.
            24 -> {
                val self = target as GameListDialog
                val info = o as GameInfo
                val bannerAdapter = self.bannerAdapter
                // bannerAdapter!! throws if the dialog has no adapter yet, and the cast expects
                // the holder to be a GameBannerAdapter.ViewHolder.
                ClickFeedback.perform((bannerAdapter!!.viewHolder as GameBannerAdapter.ViewHolder).itemView)
                self.gameViewModel().currentGame.update(info.gameId)
                // A null roomViewModel skips selection silently, and a null gameId is selected as
                // an empty string.
                self.roomViewModel?.selectGame(info.gameId ?: "")
                // BaiShun games are opened through the room view model and return here. Every
                // other game type only logs an OpenGameEvent below.
                if (info.getGameType() == GameType.BaiShun) {
                    // Without a room view model the BaiShun path stops after selection and no
                    // event is logged.
                    val roomViewModel = self.roomViewModel ?: return
                    val call = RoomViewModel2.openGame(
                        roomViewModel,
                        info.gameId ?: "",
                        self.gameViewModel().currentRoomId()
                    )
                    val observer = GameOpenObserver(self, info)
                    // The observer is registered against the dialog's lifecycle owner before
                    // CallRunner.run starts the call, and LiveData drops it when that owner is
                    // destroyed.
                    call.source.observe(self.lifecycleOwner, observer)
                    CallRunner.run(call, self.loadingHost())
                    return
                }
                // decode the shifted characters
                val chars = CharArray(6)
                // Each of the six characters is mapped on its own, and codes outside 33..127 are
                // copied unchanged.
                for (index in 0 until 6) {
                    var code = "dcppgt"[index].code
                    if (code <= 127 && code >= 33) {
                        // An in-range code is rebased to start at 0 and passed to CharShift.shift
                        // with -2. A negative result is wrapped by adding 94 once, then 33 is
                        // added back.
                        var shifted = CharShift.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // The rebuilt string becomes the third argument of OpenGameEvent, next to the
                // clicked GameInfo.
                Reporter.log(OpenGameEvent(info, null, String(chars)))
                return
            }
            else -> {
                // The cast to CmsBannerInfo throws if the banner holds another item type. Only the
                // deeplink types want_gift and anchor_task act; any other type returns with no
                // effect.
                val self = target as LiveRoomFragment
                val type = (o as CmsBannerInfo).deeplinkType
                if (type == "want_gift") {
                    // Without a gift panel the click is ignored and no event is sent.
                    val giftPanel = self.giftPanel ?: return
                    AppUtils.hideKeyboard(giftPanel.panelRoot())
                    val wantGiftView = giftPanel.wantGiftView
                    // The want-gift view is made visible even when no gift request can be launched
                    // below.
                    wantGiftView?.setVisibility(View.VISIBLE)
                    val roomParams = giftPanel.roomParams
                    // A gift request needs both room params and an anchor uid. If either is
                    // missing, the coroutine is skipped but the analytics event below is still
                    // sent.
                    if (roomParams != null) {
                        val ownerId = roomParams.anchorUid
                        if (ownerId != null) {
                            val giftViewModel = giftPanel.giftViewModel!!
                            // SendGiftCoroutine runs on Dispatchers.IO inside the gift view
                            // model's scope, so it is cancelled when that view model is cleared.
                            // giftViewModel!! throws if the panel has none.
                            giftViewModel.viewModelScope.launch(context = kotlinx.coroutines.Dispatchers.IO, block = SendGiftCoroutine(ownerId, giftViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                        }
                    }
                    val typeValue = StringHelper.decode("ujqy")
                    val uid = UserSessionManager.getStoredId()
                    val targetId = giftPanel.roomParams?.anchorUid ?: StringHelper.decode("")
                    val event = EventReporter2(StringHelper.decode("nkxgavcumaykujaikhvarcig"))
                    // Three pairs are put on the event: each literal key is paired with typeValue,
                    // the stored session id and targetId in turn. The event is then sent with
                    // sendDefault.
                    EventParams.putThreeParams("v{rg", event, typeValue, "wugtawkf", uid, "vctigvawkf", targetId)
                    EventReporter2.sendDefault(event, false, 3)
                    return
                }
                if (type == "anchor_task") {
                    AppUtils.hideKeyboard(self.view)
                    // The keyboard is hidden before ReportJob starts. viewLifecycleOwner throws
                    // IllegalStateException if the fragment currently has no view.
                    ScopeUtils.lifecycleScope(self.viewLifecycleOwner).launch(block = ReportJob(self, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                }
                return
            }
        }
    }

    /**
     * Passes content committed by an input method on to the target view.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val view = target as View
        // N_MR1 is API 25. A temporary read grant is requested only on that level or above, and
        // only when the IME set INPUT_CONTENT_GRANT_READ_URI_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // If the grant fails, the content is rejected by returning false and the view is
                // never asked to receive it.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The platform object behind the grant goes into the extras under the androidx key, so
            // a receiver can reach it.
            val inputContentUri = inputContentInfo.unwrap() as Parcelable
            // The caller's Bundle is copied rather than modified, and a null opts becomes a new
            // empty Bundle.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentUri)
        }
        val impl = inputContentInfo
        // The ClipData holds a single item with the content URI and carries the IME's description,
        // which holds the MIME types.
        val clip = ClipData(
            impl.getDescription(),
            ClipData.Item(impl.getContentUri())
        )
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(opts)
        // performReceiveContent returns the part of the payload the view did not consume, so only
        // a null remainder yields true. Example: a view that accepts nothing returns the whole
        // payload, and the IME is told false.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Handles item child clicks.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Every child click in this adapter only hides the keyboard of the chat input. Adapter,
        // view and position are not read.
        val self = target as RoomChatFragment
        AppUtils.hideKeyboard(self.inputView())
    }

    /**
     * Handles a value change of the picker.
     */
    override fun onValueChange() {
        // selectedValue is stored before the days are refreshed. Listeners are notified last, so
        // they see the updated state.
        val self = target as DateTimePicker
        self.selectedValue = self.valuePicker.value
        self.refreshDays()
        self.dispatchChange()
    }

    /**
     * Marks the preview stream as streaming.
     */
    override fun apply(arg: Any?): Any? {
        // PreviewStreamStateObserver and its updatePreviewStreamState are package-private in CameraX.
        target.javaClass.getDeclaredMethod("updatePreviewStreamState", PreviewView.StreamState::class.java)
            .apply { isAccessible = true }.invoke(target, PreviewView.StreamState.STREAMING)
        // The argument is ignored and null is always returned. getDeclaredMethod searches only the
        // target's own class, and any reflection failure propagates to the caller.
        return null
    }

    /**
     * Adds the tag at the position to the selection, at most five.
     */
    override fun onSelected(position: Int) {
        val self = target as TagSelectActivity
        val selected = self.selectedTags
        // A tag that is already selected is ignored with no toast. allTags!! throws if the list
        // was never set, and an out-of-range position throws IndexOutOfBoundsException.
        if (!selected.contains(self.allTags!![position])) {
            // The cap is five. With five tags already chosen, picking a sixth new tag only shows
            // the toast and the selection stays at five.
            if (selected.size >= 5) {
                ToastUtil.showRes(R.string.hb7)
            } else {
                selected.add(self.allTags!![position])
                // The tag list and the count are refreshed only after a successful add, in this
                // order.
                self.refreshTags()
                self.updateSelectedCount()
            }
        }
    }

    /**
     * Handles item clicks based on mode.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (mode) {
            3 -> {
                val self = target as MomentPreviewActivity
                // adapter.data[position] throws if the position is out of range, and items that
                // are not UserInfo are skipped.
                val item = adapter.data[position]
                if (item !is UserInfo)
                    return
                ProfileLauncher.open(self,
                    item.getUid(),
                    app.gift6.LiveTabType.Query,
                    null,
                    null,
                    null,
                    248
                )
                return
            }
            15 -> {
                val self = target as CardListFragment
                // Mode 15 only forwards the position to handleClick with a fixed first argument of
                // 2.
                self.handleClick(2, position)
                return
            }
            16 -> {
                val self = target as GameWallFragment
                // A detached fragment (null activity) or a null list item ends the click with no
                // effect.
                val activity: Context = self.activity ?: return
                val item = (self.listAdapter().getItem(position) as UserInfo?) ?: return
                val roomViewModel = self.roomViewModel!!
                val liveGameInfo = item.liveGameInfo
                // The game is selected before the deleted-user check, so a click on a deleted user
                // still changes the selected game. roomViewModel!! throws if it is missing.
                roomViewModel.selectGame(
                    liveGameInfo?.id ?: ""
                )
                val uid = item.getUid()
                // Only a cached record marked deleted blocks entry. If the cache has no entry for
                // the uid, the room is entered.
                val userProperties = UserRepository.getCachedUser(uid ?: "")
                if (userProperties != null && userProperties.isDeleted()) {
                    ToastUtil.showText(activity.getString(R.string.h0v))
                    return
                }
                // The click position is tracked only for users that pass the deleted check.
                self.listViewModel!!.clickTracker.track(position)
                // AppJoint yields null when no RoomEntry implementation is registered, and that
                // case is turned into an IllegalStateException rather than skipped.
                val service = AppJoint.instance.service(RoomEntry::class.java)
                if (service == null) {
                    throw IllegalStateException(
                        ClassNames.describe(RoomEntry::class.java, StringBuilder("Need impl "), " interface").toString()
                    )
                }

                // The room is entered with the tapped user, its room type and a decoded string, in
                // the required activity. requireActivity throws if the fragment is detached.
                RoomEntry.Defaults.enterRoom(
                    service as RoomEntry,
                    self.requireActivity(),
                    item,
                    StringHelper.decode("htqoankxgaicogaycnn"),
                    item.roomType,
                    null,
                    0,
                    null,
                    null,
                    null,
                    496
                )
                // After entering, a call-action event is logged with the user id and the room type
                // as text.
                AppUtils.logCallActionEvent(
                    StringHelper.decode("enkem"),
                    item.getUid(),
                    null,
                    null,
                    item.roomType.toString(),
                    null,
                    null,
                    null,
                    492
                )
                return
            }
            20 -> {
                val self = target as MeFragment
                // Rows are told apart by their icon resource picResId, so two rows with the same
                // icon would run the same branch. A null or non-MeItem item does nothing.
                val item_s = adapter.getItem(position)
                if (item_s == null) {
                    return
                }
                if (item_s !is MeItem) {
                    return
                }
                // Icons with no branch fall to the final else and do nothing.
                when (item_s.picResId) {
                    R.mipmap.nsf -> {
                        val activity = self.activity
                        // decode the shifted characters
                        val chars = CharArray(7)
                        // This loop rebuilds a seven-character string with CharShift.shift and -2,
                        // the same way as the banner path.
                        for (index in 0 until 7) {
                            var code = "htqoaog"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        PrivateRoomSettingsFragment.newInstance(activity, String(chars))
                    }

                    R.mipmap.nq1 -> {
                        val activity = self.activity ?: return
                        // This row has no return. After the event is reported, control leaves the
                        // when and the method ends.
                        WebActivity.start(activity, WebActivity.PAGE_LEVEL, false)
                        val s1 = StringHelper.decode("enkem")
                        val event = EventReporter2(StringHelper.decode("Igouaegpvgt"))
                        // The event is reported only after the web page has been started.
                        EventSender.putAndReport("v{rg", event, s1, event, false, 3)
                    }

                    R.mipmap.nuv -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.SERVER_RANKINGS_URL, false)
                        return
                    }

                    R.mipmap.nuw -> {
                        // This row only shows a tip string, so no activity is needed.
                        ToastUtil.showTip(Res.string(R.string.h9_))
                        return
                    }

                    R.mipmap.nuz -> {
                        val activity = self.activity ?: return
                        // A missing HelpService implementation throws IllegalStateException, just
                        // like the RoomEntry lookup.
                        val service = AppJoint.instance.service(HelpService::class.java)
                        if (service == null) {
                            throw IllegalStateException(
                                ClassNames.describe(HelpService::class.java, StringBuilder("Need impl "), " interface").toString()
                            )
                        }

                        (service as HelpService).open(activity)
                        return
                    }

                    R.mipmap.nuu -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_VIP, false)
                        return
                    }

                    R.mipmap.nuy -> {
                        val activity = self.activity ?: return
                        // The click event is sent before the log archive job starts, and both
                        // happen before the feedback screen opens.
                        EventReporter2.sendDefault(EventReporter2(StringHelper.decode("hggfdcemaenkem")), false, 3)
                        val archiver = LogArchiver()
                        // ArchiveJob runs on Dispatchers.Default in AppScope rather than in a
                        // fragment or view model scope.
                        AppScope.launch(context = kotlinx.coroutines.Dispatchers.Default, block = ArchiveJob(archiver, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                        // The feedback badge is cleared locally first, then the server red dot is
                        // deleted. The flag check makes this happen once per badge.
                        if (self.feedbackDot) {
                            self.feedbackDot = false
                            self.setItemBadge(R.mipmap.nuy, false)
                            val meViewModel = self.meViewModel!!
                            val key = StringHelper.decode("ogahggfdcem")
                            // catch { } drops any error from the delete flow. launchIn ties its
                            // collection to the view model scope, so it stops when that model is
                            // cleared.
                            ServiceLocator.getService().deleteRedDot(key)
                                .catch { }
                                .launchIn(meViewModel.viewModelScope)
                        }
                        FeedbackActivity.Launcher.launch(
                            activity,
                            StringHelper.decode("og")
                        )
                        return
                    }

                    R.mipmap.ny4 -> {
                        val activity: Context = self.activity ?: return
                        activity.startActivity(
                            Intent(
                                activity,
                                EditProfileActivity::class.java
                            )
                        )
                        return
                    }

                    R.mipmap.ny5 -> {
                        // The row is marked clicked before the activity check, so it is marked
                        // even when the fragment is detached.
                        MeFragment.markItemClicked(self, R.mipmap.ny5, null, 12)
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.HOST_TASK_URL)
                        return
                    }

                    R.mipmap.ny8 -> {
                        val activity = self.activity ?: return
                        c4.startActivity(activity, BagActivity::class.java, null)
                        // Like the feedback row, the bag badge is cleared locally once and its
                        // server red dot is deleted with errors ignored.
                        if (self.bagDot) {
                            self.bagDot = false
                            self.setItemBadge(R.mipmap.ny8, false)
                            val meViewModel = self.meViewModel!!
                            // decode the shifted characters
                            val keyChars = CharArray(6)
                            for (index in 0 until 6) {
                                var code = "ogadci"[index].code
                                if (code <= 127 && code >= 33) {
                                    // This loop calls CharMath.offset with +2 rather than
                                    // CharShift.shift with -2. Negatives are wrapped by 94 in the
                                    // same way.
                                    var shifted = CharMath.offset(code, -33, 2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                keyChars[index] = code.toChar()
                            }
                            ServiceLocator.getService().deleteRedDot(String(keyChars))
                                .catch { }
                                .launchIn(meViewModel.viewModelScope)
                        }
                        // decode the shifted characters
                        val chars = CharArray(5)
                        for (index in 0 until 5) {
                            var code = "enkem"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        val event = EventReporter2(StringHelper.decode("rgtuqpcnaegpvgtarcemcig"))
                        // The event gets one parameter whose value is the five-character string
                        // built just above.
                        EventSender.putAndReport("gxgpvacevkqp", event, String(chars), event, false, 3)
                    }

                    R.mipmap.ny9 -> {
                        val activity = self.activity ?: return
                        // decode the shifted characters
                        val chars = CharArray(17)
                        for (index in 0 until 17) {
                            var code = "o{arktegajcuaujqy"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // A preference flag is set to true under the rebuilt key before the badge
                        // is hidden and the page opens.
                        PrefsStore.putBoolean(String(chars), true)
                        self.setItemBadge(R.mipmap.ny9, false)
                        WebActivity.start(activity, WebActivity.ANCHOR_PRICE_URL, false)
                        return
                    }

                    R.mipmap.ny_ -> {
                        // decode the shifted characters
                        val chars = CharArray(10)
                        for (index in 0 until 10) {
                            var code = "OgHtciogpv"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // This row logs a NavigateEvent carrying the rebuilt string. It needs no
                        // activity and does nothing else.
                        Reporter.log(NavigateEvent(String(chars)))
                        return
                    }

                    R.mipmap.ny3 -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.MY_AGENCY_URL, false)
                        return
                    }

                    R.mipmap.nyc -> {
                        val activity: Context = self.activity ?: return
                        activity.startActivity(Intent(activity, SettingsActivity::class.java))
                        return
                    }

                    R.mipmap.nyd -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_EVENTS, false)
                        // decode the shifted characters
                        val chars = CharArray(5)
                        for (index in 0 until 5) {
                            var code = "enkem"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        val event = EventReporter2(StringHelper.decode("Kpxkvcvkqpatgyctf"))
                        EventSender.putAndReport("gxgpvacevkqp", event, String(chars), event, false, 3)
                        return
                    }

                    R.mipmap.ny7 -> {
                        // decode the shifted characters
                        val chars = CharArray(18)
                        for (index in 0 until 18) {
                            var code = "wrfcvgagpvgtaenkem"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // The event is sent before the activity check, so it is reported even when
                        // the fragment is detached and nothing opens.
                        EventReporter2.sendDefault(EventReporter2(String(chars)), false, 3)
                        val activity = self.activity ?: return
                        // The update prompt is launched only when the updater allows it.
                        // Otherwise a toast is shown.
                        if (UpdateChecker.Launcher.canLaunch()) {
                            UpdateChecker.Launcher.launch(activity)
                        } else {
                            ToastUtil.showRes(R.string.q3f)
                        }
                        return
                    }

                    R.mipmap.nyf -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_GUILD, false)
                        return
                    }

                    R.mipmap.o66 -> {
                        val activity: Context = self.activity ?: return
                        activity.startActivity(
                            Intent(
                                activity,
                                OptionsActivity::class.java
                            )
                        )
                        // decode the shifted characters
                        val chars = CharArray(23)
                        for (index in 0 until 23) {
                            var code = "jcuaujqyadgcwv{augvvkpi"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // As in the price row, the preference flag is written true and then the
                        // badge is hidden.
                        PrefsStore.putBoolean(String(chars), true)
                        self.setItemBadge(R.mipmap.o66, false)
                        return
                    }

                    R.mipmap.o1o -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.TRADE_ACCOUNT_URL, false)
                        val s1 = StringHelper.decode("enkem")
                        val s2 = StringHelper.decode("vtcfgaceeqwpv")
                        val event = EventReporter2(StringHelper.decode("tgugnngtavtcfgaceeqwpv"))
                        // Two pairs are put on the event: the first literal key with s1 and the
                        // second with s2.
                        EventParams.putTwoParams(
                            "v{rg",
                            event,
                            s1,
                            "gxgpvacevkqp",
                            s2
                        )
                        EventReporter2.sendDefault(event, false, 3)
                        return
                    }

                    R.mipmap.o1p -> {
                        val activity = self.activity ?: return
                        // The wallet and withdraw pages pass true as the third argument, where
                        // most other rows pass false.
                        WebActivity.start(activity, WebActivity.PAGE_WALLET, true)
                        return
                    }

                    R.mipmap.oal -> {
                        MeFragment.markItemClicked(self, R.mipmap.oal, null, 12)
                        val activity = self.activity ?: return
                        // This row passes the scene name from EventScene.HostUsageGuide in place
                        // of the boolean argument.
                        WebActivity.start(
                            activity,
                            WebActivity.PAGE_HOST_GUIDE,
                            sceneName = EventScene.HostUsageGuide.name
                        )
                        return
                    }

                    R.mipmap.oan -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_HELP, false)
                        return
                    }

                    R.mipmap.oj8 -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_WITHDRAW, true)
                        return
                    }

                    R.mipmap.ok1 -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_MEDALS, false)
                        return
                    }

                    R.mipmap.oky -> {
                        val qualityReviewType = item_s.getCustomData<QualityReviewType>()
                        // A null or unlisted type takes the else branch, which posts the same
                        // event as the two learn types. Only ONLY_TEST_CUSTOMER opens a web page.
                        when (qualityReviewType) {
                            QualityReviewType.ONLY_LEARN_DEVICE, QualityReviewType.BOTH_LEARN_TEST -> {
                                // The review screen is opened the way the web bridge opens it.
                                AppEventBus.post(QualityReviewEvent())
                            }

                            QualityReviewType.ONLY_TEST_CUSTOMER -> {
                                val activity = self.activity ?: return
                                WebActivity.start(activity, WebActivity.ANCHOR_QUALITY_URL)
                            }

                            else -> {
                                AppEventBus.post(QualityReviewEvent())
                            }
                        }
                        return
                    }

                    R.mipmap.ooz -> {
                        val activity = self.activity ?: return
                        WebActivity.start(activity, WebActivity.PAGE_FAQ, false)
                        return
                    }

                    R.mipmap.oou -> {
                        val activity = self.activity ?: return
                        // One string extra is put in the bundle, and both its key and its value
                        // come from StringHelper.decode.
                        val bundle = Bundle().apply {
                            putString(
                                StringHelper.decode("vcumahtqo"),
                                StringHelper.decode("rgtuqpcnaegpvgt")
                            )
                        }
                        c4.startActivity(
                            activity,
                            GuidePageActivity::class.java,
                            bundle
                        )
                        // The landing badge is cleared once and its preference flag is written
                        // false, unlike the rows above that write true.
                        if (self.landingDot) {
                            self.landingDot = false
                            self.setItemBadge(R.mipmap.oou, false)
                            PrefsStore.putBoolean(StringHelper.decode("ogaukipakpahktuv"), false)
                        }
                        return
                    }

                    else -> return
                }
            }
            else -> {
                // Every mode not matched above is treated as a NearbyListFragment.
                val self = target as NearbyListFragment
                val activity: Context = self.activity ?: return
                val listAdapter = self.listAdapter
                // listAdapter!! throws if the adapter is not set, and a null item at the position
                // ends the click.
                val item = (listAdapter!!.getItem(position) as UserInfo?) ?: return
                val uid = item.getUid() ?: ""
                val userProperties: UserProperties? = UserRepository.getCachedUser(uid)
                // A cached user marked deleted gets a toast, and the click stops before navigation
                // and analytics.
                if (userProperties != null && userProperties.isDeleted()) {
                    ToastUtil.showText(activity.getString(R.string.h0v))
                    return
                }
                // Both cover URLs go to the profile launcher, and either is null when the item has
                // no recoCover.
                val urlLow = item.recoCover?.urlLow
                val url = item.recoCover?.url
                item.showIntro
                ProfileLauncher.open(
                    activity,
                    item.getUid() ?: "",
                    self.listType,
                    url,
                    urlLow,
                    null,
                    144
                )
                // The event carries the target uid and the item's distance, and it is sent after
                // the profile opens.
                val event = EventReporter2(StringHelper.decode("pgctd{ankuvakvgoaenkem"))
                event.putParam(StringHelper.decode("vctigvawkf"), item.getUid())
                event.putParam(StringHelper.decode("fkuvcpeg"), item.distance)
                EventReporter2.sendDefault(event, false, 3)
            }
        }
    }

    /**
     * Handles configureTab dispatch based on mode.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (mode) {
            0 -> {
                val self = target as BagActivity
                // The cast throws if tabItems holds anything other than BagTabItem at that
                // position.
                val item = self.tabItems[position] as BagTabItem
                // The view is inflated with a null parent, so the layout parameters of its XML
                // root are not applied.
                val v = Inflaters.from(self).inflate(R.layout.nch, null)
                v.findViewById<ImageView>(R.id.jcm).setImageResource(item.tabIconId)
                val tv = v.findViewById<TextView>(R.id.ka9)
                tv.setText(
                    Res.string(item.tabStrId)
                )
                // Only the first tab starts with the highlighted style (true, color ct7), and the
                // others get the plain style. This sets the initial look only; nothing here
                // restyles a tab when the selection changes.
                if (position == 0) {
                    TextFontStyler.applyFont(tv, true, R.color.ct7, null)
                } else {
                    TextFontStyler.applyFont(tv, false, R.color.coe, null)
                }
                tab.setCustomView(v)
                val view = tab.view
                // The tab view gets a bottom padding of 6dp, converted through UiUtils.dp and
                // truncated to Int.
                view.setPaddingRelative(0, 0, 0, UiUtils.dp(6).toInt())
                return
            }
            else -> {
                // Every mode other than 0 expects a GameRewardDialog.
                val self = target as GameRewardDialog
                // Long-pressing a tab shows a tooltip. The title comes from tabTitles at the tab's
                // position.
                tab.view.setOnLongClickListener(TooltipLongClickListener(1))
                // tabTitles[position] throws if there are more tabs than titles.
                tab.setText(self.tabTitles[position])
            }
        }
    }

    /**
     * Handles onLoadMoreRequested dispatch based on mode.
     */
    override fun onLoadMoreRequested() {
        when (mode) {
            1 -> {
                // Each mode forwards load-more to its target's own loading call. Modes 1 and 19
                // pass false for both flags.
                val self = target as BlockListActivity
                self.viewModel.refreshBlockList(false, false)
                return
            }
            19 -> {
                val self = target as FollowFragment
                self.viewModel.refresh(false, false)
                return
            }
            21 -> {
                val self = target as ProfileSettingsFragment
                val viewModel = self.mainViewModel
                // This loads contents for the stored session user and the fragment's tabMode, with
                // the other arguments fixed.
                viewModel.fetchContents(UserSessionManager.getStoredId(), -1, self.tabMode, 32, false)
                return
            }
            else -> {
                // Any unmatched mode refreshes a NearbyListFragment with false.
                val self = target as NearbyListFragment
                self.refresh(false)
                return
            }
        }
    }

    /**
     * Handles onRefresh dispatch based on mode.
     */
    override fun onRefresh() {
        when (mode) {
            17 -> {
                val self = target as MatchHomeFragment
                // The refresh event records the current tab type by its enum name before the page
                // reloads.
                val event = EventReporter2(StringHelper.decode("rkeaycnnarwnnahtguj"))
                event.putParam(StringHelper.decode("htqo"), self.tabTypeValue.name)
                EventReporter2.sendDefault(event, false, 3)
                // The page is reset to 0 only when c4.isAnchorOrInterviewee() is true. loadPage(true) runs in both
                // cases.
                if (c4.isAnchorOrInterviewee()) {
                    self.pendingCounter = 0
                }
                self.loadPage(true)
            }
            18 -> {
                val self = target as LiveWallFragment
                // decode the shifted characters
                val chars = CharArray(5)
                // This loop uses the same CharShift loop as the banner path to build a
                // five-character string, which is logged as a call action before the reload.
                for (index in 0 until 5) {
                    var code = "htguj"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                AppUtils.logCallActionEvent(String(chars), null, null, null, null, null, null, null, 510)
                self.reload(true)
            }
            else -> {
                val self = target as ListHostFragment
                // recyclerView may be null, in which case adapter is null and the is-check fails.
                val adapter = self.recyclerView?.adapter
                // Only a paging adapter is refreshed. Any other adapter, or a missing recycler
                // view, leaves the pull-to-refresh with nothing to do.
                if (adapter is androidx.paging.PagingDataAdapter<*, *>) {
                    // For a PagingDataAdapter, refresh() reloads the data from a new paging
                    // source.
                    adapter.refresh()
                }
            }
        }
    }

    /**
     * Handles loadClientMetrics call.
     */
    override fun execute(): Any? {
        // The guard calls this as its critical section, and the loaded metrics are returned
        // unchanged. A target that is not a ClientHealthMetricsStore throws ClassCastException.
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    /**
     * Handles then call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(arg: Any?): Task<Any?> {
        // This runs with the previous task's successful result, which must be a ConfigContainer,
        // while target must be a FetchResponse. Both are passed to ConfigFetchHandler.al, and its
        // Task becomes the continuation's result.
        return ConfigFetchHandler.al(target as ConfigFetchHandler.FetchResponse, arg as ConfigContainer) as Task<Any?>
    }
}
