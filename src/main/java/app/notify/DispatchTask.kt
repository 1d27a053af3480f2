/*
 * A Runnable that holds an integer type code and two untyped slots, target and payload, and on run
 * casts them according to the code to perform one of many unrelated deferred actions. These
 * include releasing a surface and texture, delivering network and Graph API callbacks, showing a
 * login tooltip, tracking the first WebView init, forwarding chat messages to a room, and showing
 * a choice dialog. Each caller must pair a code with the target and payload classes that its
 * branch casts to, or run fails with a ClassCastException. Any code not matched falls to the else
 * branch, which reads target as a FooterFeedItem and payload as a GameRoomPage.
 */
package app.notify

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Surface
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.TargetRunnable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.profileinstaller.ProfileInstallerInitializer
import app.chat7.ChatMessageModel
import app.core.PayBridge
import app.core.ActivityObserver
import app.feed.FooterFeedItem
import app.live.cmd.LiveStatusNotice
import app.live.room2.RoomChatFragment
import app.privateroom4.FunGamePlayInfo
import app.privateroom4.FunGameSettings
import app.ui.binding.VideoCallBinding2
import app.ui.dialog.ListPickerDialog
import app.util.AppUtils
import activity.MiscUtils
import app.crypto.StringTable
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.widget.LoginButton
import com.facebook.login.widget.ToolTipPopup
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.LiveGameFloatAnimView
import common.Logger
import app.upload.ViewStyles
import gameroom.GameRoomPage
import graph.RequestBatch
import app.sync2.ArgumentSink
import java.util.Arrays
import java.util.Random
import app.internal.c4
import app.livegame.LiveGameFloatController
import app.log.Logs
import media.MediaHost
import pay.net.ApiRequest
import selveren.ChoiceHandler
import app.live.RoomViewHolder
import app.call8.CallRecordFragment
import recording.RecorderState
import roomstate.RoomState
import runtime.SwitchTask
import guard.CrashGuard
import com.facebook.internal.FetchedAppSettings
import sdk.TaskQueue
import flags.DebugConfig
import app.storage.AppStorage
import tracking.ViewScanner
import unnamed.CharShift
import ui.ActivityChecks
import views.ViewChecks
import webview.WebViewPackages

/**
 * type selects the branch. Slots cast with a nullable type may hold null, and the others must not.
 */
class DispatchTask(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            4 -> {
                val surface = target as Surface
                val texture = payload as SurfaceTexture
                surface.release()
                texture.release()
            }
            11 -> {
                // The cast only checks the target's type; its value is not used afterwards.
                target as ProfileInstallerInitializer
                val context: Context? = payload as Context?
                val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt lies in 0..999 and the delay in 5000..5999
                // ms. For example, 437 gives a delay of 5437 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(TargetRunnable(context, 6), (nextInt + 5000).toLong())
            }
            12 -> copyArray()
            13 -> {
                val target: ApiRequest<*> = target as ApiRequest<*>
                val error: Exception? = payload as Exception?
                try {
                    // The request's callback must be non-null. An exception from onFailure is
                    // logged under the request's tag and swallowed, unless debugEnabled is set, in
                    // which case it is rethrown.
                    target.callback!!.onFailure(error)
                } catch (e: Exception) {
                    Logs.warn(target.requestLogTag, "network response exception=" + e.message)
                    if (DebugConfig.settings.debugEnabled) {
                        throw e
                    }
                }
            }
            14 -> {
                // Each element is an android.util.Pair of a GraphRequest.Callback and the
                // GraphResponse meant for it. The responses are delivered in list order.
                val target: ArrayList<*> = target as ArrayList<*>
                val batch: RequestBatch? = payload as RequestBatch?
                for (pair in target) {
                    ((pair as Pair<*, *>).first as GraphRequest.Callback).onCompleted(pair.second as GraphResponse)
                }
                // Batch-level onBatchDone callbacks run only after every per-request callback has
                // completed. The batch must be non-null.
                for (callback in batch!!.callbacks as ArrayList<*>) {
                    (callback as RequestBatch.Callback).onBatchDone()
                }
            }
            17 -> {
                val target: ViewScanner? = target as ViewScanner?
                val runnable: Runnable? = payload as Runnable?
                if (!CrashGuard.isCrashing(ViewScanner::class.java)) {
                    try {
                        // The scan receives a new ArrayList copied from target.views rather than
                        // the live collection.
                        target!!.scan(ArrayList(target.views), runnable)
                    } catch (e2: Throwable) {
                        CrashGuard.handle(ViewScanner::class.java, e2)
                    }
                }
            }
            18 -> {
                val target: TaskQueue.Entry = target as TaskQueue.Entry
                val queue: TaskQueue? = payload as TaskQueue?
                try {
                    target.task.run()
                } finally {
                    // finish sits in finally, so the queue is told the entry is done even when the
                    // task throws. That exception still propagates afterwards.
                    queue!!.finish(target)
                }
            }
            19 -> {
                val target: LoginButton = target as LoginButton
                val result2: FetchedAppSettings? = payload as FetchedAppSettings?
                if (!CrashGuard.isCrashing(target) && result2 != null) {
                    try {
                        // A visibility of 0 is View.VISIBLE, so the tooltip appears only for a
                        // visible button with NUX enabled.
                        if (result2.nuxEnabled && target.visibility == 0) {
                            // LoginButton's own displayToolTip is private: the same popup is
                            // shown through the public ToolTipPopup, with the button's style and
                            // display time.
                            val popup = ToolTipPopup(result2.nuxContent, target)
                            popup.setStyle(target.toolTipStyle)
                            popup.setNuxDisplayTime(target.toolTipDisplayTime)
                            popup.show()
                        }
                    } catch (e3: Throwable) {
                        CrashGuard.handle(target, e3)
                    }
                }
            }
            22 -> {
                val context: Context? = target as Context?
                val userAgent: String? = payload as String?
                try {
                    val store = AppStorage.keyValueStore
                    // "first_init" defaults to true, so the event is sent on the first run. The
                    // flag is cleared only after a package was found and tracked, so a null result
                    // from WebViewPackages.current leaves it set and the check repeats next time.
                    if (store.getBoolean("first_init", true)) {
                        val info: PackageInfo? = WebViewPackages.current(context)
                        if (info != null) {
                            val packageName = info.packageName
                            val versionName = info.versionName
                            // longVersionCode exists from API 28. Earlier releases use the int
                            // versionCode, and both are turned into strings.
                            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                info.longVersionCode.toString()
                            } else {
                                info.versionCode.toString()
                            }
                            AppUtils.trackEvent("fl_web_init", kotlin.Pair("version_code", versionCode),
                                    kotlin.Pair("version_name", versionName),
                                    kotlin.Pair("package_name", packageName), kotlin.Pair("ua", userAgent))
                            store.setBoolean("first_init", false)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is logged and not rethrown. If it happens before setBoolean,
                    // "first_init" stays true.
                    Logs.e("offline-webview:OfflineWebView", e.message + "getCurrentWebViewPackage, error:", e)
                }
            }
            23 -> {
                val target: MediaHost = target as MediaHost
                // The host is marked inactive first. The JavaScript wrapper is detached only when
                // both the component and its wrapper are present.
                target.active = false
                val component = target.component
                if (component != null) {
                    val javaScriptWrapper = component.javaScriptWrapper
                    if (javaScriptWrapper != null) {
                        javaScriptWrapper.detach()
                    }
                }
                Logger.debug(StringTable.decode("fs/XkfgqWrnqcfEqpvtqnngt"), StringTable.decode("oVtcpueqfgOcpcigt qpRtgrctg ") + payload)
            }
            24 -> {
                val target: VideoCallBinding2 = target as VideoCallBinding2
                val fragment: CallRecordFragment? = payload as CallRecordFragment?
                if (ViewChecks.isReady(target.previewContainer)) {
                    // If the recorder is already ready, recording starts at once. Otherwise a
                    // PostedTask with code 28 is posted to the recorder's handler.
                    if (fragment!!.recorder().ready.get()) {
                        fragment.start()
                    } else {
                        val state: RecorderState = fragment.recorder()
                        state.handler.post(PostedTask(state, 28))
                    }
                }
            }
            25 -> {
                val target: ComponentActivity = target as ComponentActivity
                val bridge: PayBridge = payload as PayBridge
                c4.addLifecycleObserver(target.lifecycle, ActivityObserver(target, bridge))
            }
            26 -> {
                val target: RoomChatFragment = target as RoomChatFragment
                val model: ChatMessageModel? = payload as ChatMessageModel?
                val collection = model?.items as Collection<*>?
                if (collection != null && !collection.isEmpty()) {
                    val idCollection = model?.uids as Collection<*>?
                    if (idCollection != null && !idCollection.isEmpty()) {
                        val contentView: View? = target.contentView
                        if (contentView != null) {
                            contentView.post(SwitchTask(18, model, target))
                        }
                    }
                }
                // This part runs regardless of the posting above. It clears the unread flag and
                // reports event 4112 only when some uid equals the room's current uid. For
                // example, with uids ["a", "b"] and current uid "b", the loop stops at "b" and the
                // flag is cleared.
                if (model != null) {
                    val uids: List<String>? = model.uids
                    if (uids != null) {
                        val iterator = uids.iterator()
                        // The loop returns from run as soon as the iterator is exhausted, so an
                        // empty list or a list without a match changes nothing.
                        do {
                            if (!iterator.hasNext()) {
                                return
                            }
                        } while (iterator.next() != target.roomViewModel().currentUid.value)
                        target.roomViewModel().unreadFlag.value = false
                        MiscUtils.reportIntEvent(4112)
                    }
                }
            }
            27 -> {
                val target: LiveGameFloatController = target as LiveGameFloatController
                val notice: LiveStatusNotice = payload as LiveStatusNotice
                val floatView: LiveGameFloatAnimView? = target.floatView
                val roomParams: BaseRoomParams? = target.roomParams
                var roomId: String? = roomParams?.liveRoomId
                // A missing room id becomes an empty string, so floatView.mLiveId is never null.
                if (roomId == null) {
                    roomId = ""
                }
                // Throws if no float view is attached. The notice is queued before playNext so it
                // can be picked up.
                floatView!!.mLiveId = roomId
                floatView.pendingQueue.add(notice)
                val tag = StringTable.decode("TqqoIcog")
                val prefix = StringTable.decode("cff ykvj wkf ")
                val uid = notice.userInfo?.uid
                Logger.info(tag, prefix + uid + StringTable.decode(" cpf cpejqtWkf ") + notice.anchorUid)
                // playNext is called only after the room id and the queued notice are in place.
                floatView.playNext()
            }
            28 -> {
                val target: FunGamePlayInfo = target as FunGamePlayInfo
                val page: RoomViewHolder = payload as RoomViewHolder
                val gameSettings: FunGameSettings? = target.extra
                // A match needs the game extra to be present and its callId to equal the page's
                // room call id. When selveRenInfo is null, the right side is null, so a null
                // callId also counts as a match.
                val sameCall = gameSettings != null && gameSettings.callId == page.selveRenInfo?.roomCallId
                if (sameCall) {
                    Logger.debug(StringTable.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"),
                            StringTable.decode("EjqqugSwguvkqpFkcnqi ujqyFkcnqi"))
                    val activity: FragmentActivity? = page.activity
                    val callInfo: PrivateRoomCallInfo? = page.selveRenInfo
                    // Kotlin's toString on a nullable value gives the text "null" when the call
                    // info or its id is missing.
                    val callKey = (callInfo?.roomCallId).toString()
                    val choiceHandler = ChoiceHandler(page)
                    // When the activity is unavailable, the branch only logs and no transaction is
                    // started.
                    if (ActivityChecks.isUnavailable(activity)) {
                        Logger.debug(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("cevkxkv{0kuKnngicn"))
                    } else {
                        var dialog: ListPickerDialog? = null
                        val supportFragmentManager: FragmentManager = activity!!.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        // An existing ListPickerDialog under this tag is reused: it is shown and
                        // gets the new choice handler. Otherwise a new dialog is built and added
                        // under the same tag. Both paths share one transaction that is committed
                        // below.
                        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(StringTable.decode("EjqqugSwguvkqpFkcnqi"))
                        if (fragment is ListPickerDialog) {
                            dialog = fragment
                        }
                        if (dialog != null) {
                            Logger.debug(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("ujqy"))
                            transaction.show(dialog)
                            dialog.onDismissWithSelection = choiceHandler
                        } else {
                            val newDialog = ListPickerDialog()
                            val bundle = Bundle()
                            // the argument key is stored shifted and restored here
                            val chars = CharArray(11)
                            for (index in 0 until 11) {
                                var code = "mg{ankxgakf"[index].code
                                // Only characters in 33..127 are transformed by CharShift.shift
                                // and then offset by 33 again. Any other character is copied
                                // unchanged.
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharShift.shift(code, -33, -2, 94)
                                    // A negative result has 94 added before the 33 offset is
                                    // restored.
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                chars[index] = code.toChar()
                            }
                            bundle.putString(String(chars), callKey)
                            newDialog.arguments = bundle
                            newDialog.onDismissWithSelection = choiceHandler
                            dialog = newDialog
                            Logger.debug(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("cff"))
                            transaction.add(dialog, StringTable.decode("EjqqugSwguvkqpFkcnqi"))
                        }
                        // commit schedules the transaction on the fragment manager rather than
                        // running it synchronously.
                        transaction.commit()
                    }
                } else {
                    // When the call does not match, a FooterFeedItem is emitted to the room state
                    // instead of opening a dialog. The text resource depends on whether the page's
                    // user is an anchor, and nothing is emitted without a view model.
                    val roomViewModel = page.viewModel
                    if (roomViewModel != null) {
                        val userInfo = page.userInfo
                        val text = if (userInfo != null && userInfo.isAnchor) {
                            ViewStyles.getString3(R.string.htd)
                        } else {
                            ViewStyles.getString3(R.string.ht7)
                        }
                        roomViewModel.roomsState.emit(FooterFeedItem(text))
                    }
                }
            }
            else -> {
                // Every type code not listed above reaches this branch.
                val entity: FooterFeedItem? = target as FooterFeedItem?
                val gamePage: GameRoomPage? = payload as GameRoomPage?
                if (entity != null) {
                    // gamePage is dereferenced only when entity is non-null. The item is not added if
                    // state or roomInfo is missing.
                    val state: RoomState? = gamePage!!.state
                    if (state != null) {
                        val roomInfo: LiveRoomInfo? = state.roomInfo
                        if (roomInfo != null) {
                            // The entity is added to the room's chat only when the page has both a
                            // state and room info.
                            roomInfo.addChatMessage(entity)
                        }
                    }
                }
            }
        }
    }

    /**
     * This helper is reached only through code 12.
     */
    private fun copyArray() {
        target as ArgumentSink
        val paths = payload as Array<String>
        Arrays.copyOf(paths, paths.size)
        // always fails after copying the arguments
        throw NullPointerException()
    }
}
