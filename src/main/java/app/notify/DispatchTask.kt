package app.notify

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.dJ
import androidx.camera.core.CameraControl
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.profileinstaller.ProfileInstallerInitializer
import app.chat7.ChatMessageModel
import app.core.PayBridge
import app.core.PayBridge.LifecycleCallbacks
import app.feed.FooterFeedItem
import app.live.cmd.LiveStatusNotice
import app.live.room2.RoomChatFragment
import app.privateroom4.FunGamePlayInfo
import app.privateroom4.FunGameSettings
import app.ui.binding.VideoCallBinding2
import app.ui.dialog.ListPickerDialog
import app.util.AppUtils
import bus.Signals
import calls.CallClient
import camera.BoundUseCase
import app.camera.CameraLog
import camera.PhotoCapture
import camera.PreviewStage
import camera.SaveCallbackForwarder
import camera.StateObservable
import camera.SurfaceOrder
import app.callback7.SurfaceResult
import cameraoptions.RequestOptions
import camerasupport.CaptureConfigSpec
import camerasupport.ConfigObserver
import camerasupport.ImmutableOptions
import camerasupport.MutableOptions
import camerasupport.UseCaseStates
import chat.TipMessage
import app.crypto.StringTable
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.LiveGameFloatAnimView
import com.luck.picture.lib.camera.CustomCameraView
import common.Logger
import app.upload.ViewStyles
import consumers.Receiver
import events.EventsLogger
import futures.FutureBridge
import gameroom.GameRoomPage
import graph.RequestBatch
import app.sync2.ArgumentSink
import java.util.Arrays
import java.util.Collections
import java.util.Random
import kotlin.jvm.internal.c4
import app.prefs.KeyValueStore
import livegame.FloatGameController
import logcenter.LogCenter
import app.log.Logs
import media.MediaHost
import network.ResponseDispatcher
import selveren.ChoiceHandler
import selveren.SelveRenPage
import app.call8.CallRecordFragment
import recording.RecorderState
import roomstate.RoomState
import runtime.CameraInstance
import runtime.FocusControl
import runtime.PrecaptureCallback
import runtime.PrecaptureController
import runtime.SwitchTask
import guard.CrashGuard
import sdk.ConfigResult
import sdk.TaskQueue
import settings.BuildFlags
import storage.AppStorage
import tips.TipsBar
import tracking.ViewScanner
import unnamed.CharShift
import ui.ActivityChecks
import views.ViewChecks
import webview.WebViewPackages

/**
 * Runs one of many posted actions on a single Runnable. `type` selects the branch, and `target`
 * and `payload` are cast to whatever that branch expects, so a mismatched pair throws
 * ClassCastException when run. Any type not listed, including 10, falls through to the final
 * branch.
 */
class DispatchTask(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val target: PrecaptureController = target as PrecaptureController
                val result: FutureBridge.ResultSink? = payload as FutureBridge.ResultSink?
                val focusControl: FocusControl = target.focusControl
                // An inactive camera gets a cancellation instead of a request. With a null result,
                // nobody is told either way.
                if (!focusControl.isActive) {
                    if (result != null) {
                        result.setError(CameraControl.OperationCanceledException("Camera is not active."))
                    }
                } else {
                    val builder = CaptureConfigSpec.Builder()
                    builder.templateType = 1
                    builder.useRepeatingSurface = true
                    val options = MutableOptions.create()
                    // Value 1 for CONTROL_AE_PRECAPTURE_TRIGGER is the Camera2 START trigger. The
                    // callback receives the outcome through the result sink.
                    options.insertOption(RequestOptions.createOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
                    builder.addOptions(RequestOptions(ImmutableOptions.from(options)))
                    builder.addCaptureCallback(PrecaptureCallback(result))
                    focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
                }
            }
            2 -> {
                val target: ConfigObserver = target as ConfigObserver
                target.onUpdate(payload as androidx.camera.core.impl.i?)
            }
            3 -> {
                val target: CameraInstance = target as CameraInstance
                val variable: BoundUseCase? = payload as BoundUseCase?
                val attachState = target.attachState
                target.debugLog("Use case $variable ACTIVE", null)
                try {
                    // The key is the name followed by the hash code. The same string is rebuilt
                    // for updateConfig below, so the entry and the config update refer to one key.
                    // A null payload or missing session data ends in the NullPointerException
                    // branch.
                    val key = variable!!.name() + variable.hashCode()
                    val config = variable.sessionConfig
                    val states = attachState.states
                    var entry = states.get(key) as UseCaseStates.Entry?
                    if (entry == null) {
                        entry = UseCaseStates.Entry(config)
                        states.put(key, entry)
                    }
                    entry.active = true
                    attachState.updateConfig(variable.name() + variable.hashCode(), variable.sessionConfig)
                    target.updateSession()
                } catch (e: NullPointerException) {
                    target.debugLog("Failed to set already detached use case active", null)
                }
            }
            4 -> {
                val surface = target as Surface
                val texture = payload as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was created from.
                surface.release()
                texture.release()
            }
            5 -> {
                val target: PhotoCapture = target as PhotoCapture
                val callback: PhotoCapture.SaveCallback? = payload as PhotoCapture.SaveCallback?
                val error = ImageCaptureException(4, "Not bound to a valid Camera [" + target + "]", null)
                ((callback as SaveCallbackForwarder).forwardTo as CustomCameraView.n).i(error)
            }
            6 -> {
                val target: PreviewStage.SurfaceSupplier = target as PreviewStage.SurfaceSupplier
                (target as PreviewView.i).i(payload as SurfaceOrder?)
            }
            7 -> {
                val target: Receiver = target as Receiver
                target.accept(SurfaceResult(4, payload as Surface?))
            }
            8 -> {
                val target: StateObservable.ObserverWrapper = target as StateObservable.ObserverWrapper
                target.observer.onValue(payload as StateObservable.Value?)
            }
            9 -> {
                val target: DeferrableSurface = target as DeferrableSurface
                val stackTrace: String? = payload as String?
                try {
                    // Blocks until the future completes. The shared counter is decremented only on
                    // normal completion, and any failure is logged with the stack trace passed in
                    // as payload, then rethrown.
                    target.z.get()
                    target.G(DeferrableSurface.ae.decrementAndGet(), DeferrableSurface.G_3.get(), "Surface terminated")
                } catch (e: Exception) {
                    val message = "Unexpected surface termination for " + target + "\nStack Trace:\n" + stackTrace
                    Log.e(CameraLog.tag("DeferrableSurface"), message, null)
                    // The exception is built while holding target.i, so the closed flag and use
                    // count it reports are read under that lock.
                    synchronized(target.i) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                target, target.E, target.n_10), e)
                    }
                }
            }
            11 -> {
                target as ProfileInstallerInitializer
                val context: Context? = payload as Context?
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is always 1000, so nextInt is 0..999 and the delay falls
                // between 5000 and 5999 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(dJ(context, 6), (nextInt + 5000).toLong())
            }
            12 -> copyArray()
            13 -> {
                val target: ResponseDispatcher = target as ResponseDispatcher
                val error: Exception? = payload as Exception?
                try {
                    // Listener failures are logged. They are rethrown only when the debug flag is
                    // set, so otherwise they are swallowed.
                    target.listener.onError(error)
                } catch (e: Exception) {
                    Logs.warn(ResponseDispatcher.TAG, "network response exception=" + e.message)
                    if (BuildFlags.instance.debug) {
                        throw e
                    }
                }
            }
            14 -> {
                val target: ArrayList<*> = target as ArrayList<*>
                val batch: RequestBatch? = payload as RequestBatch?
                for (pair in target) {
                    ((pair as Pair<*, *>).first as GraphRequest.Callback).onCompleted(pair.second as GraphResponse)
                }
                for (callback in batch!!.callbacks as ArrayList<*>) {
                    (callback as RequestBatch.Callback).onBatchDone()
                }
            }
            15 -> {
                var next: Int
                val context: Context = target as Context
                val logger: EventsLogger? = payload as EventsLogger?
                val bundle = Bundle()
                val classNames = arrayOf<String>("com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService")
                val keys = arrayOf<String>("core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included")
                var index = 0
                var bitmask = 0
                // Walks indices 0..10, the eleven entries in both arrays, setting bit i when class
                // i can be loaded. Example: if only the first two classes exist, the bundle gets
                // two keys and bitmask is 3 (0b11).
                do {
                    next = index + 1
                    try {
                        Class.forName(classNames[index])
                        bundle.putInt(keys[index], 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                    }
                    index = next
                } while (next <= 10)
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is logged only when the set of loaded classes differs from the stored
                // mask, so repeated runs with the same classes log once. If none are present on
                // the first run, the mask equals the default 0 and nothing is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger!!.logEvent("fb_sdk_initialize", bundle)
                }
            }
            16 -> {
                val target: View? = target as View?
                val client: CallClient? = payload as CallClient?
                if (!CrashGuard.isCrashing(CallClient::class.java)) {
                    try {
                        if (target is EditText) {
                            client!!.processView(target)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(CallClient::class.java, e)
                    }
                }
            }
            17 -> {
                val target: ViewScanner? = target as ViewScanner?
                val runnable: Runnable? = payload as Runnable?
                if (!CrashGuard.isCrashing(ViewScanner::class.java)) {
                    try {
                        // The views are copied first, so changes to target.views during the scan
                        // do not affect what is scanned.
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
                    // finish runs even when the task throws, so the entry is always handed back to
                    // the queue. The exception still propagates.
                    target.task.run()
                } finally {
                    queue!!.finish(target)
                }
            }
            19 -> {
                val target: LoginButton? = target as LoginButton?
                val result2: ConfigResult? = payload as ConfigResult?
                if (!CrashGuard.isCrashing(target) && result2 != null) {
                    try {
                        // Visibility 0 is View.VISIBLE, so the text is applied only to a visible
                        // button.
                        if (result2.enabled && target!!.visibility == 0) {
                            target.n(result2.text)
                        }
                    } catch (e3: Throwable) {
                        CrashGuard.handle(target, e3)
                    }
                }
            }
            20 -> {
                VideoRendererEventListener.EventDispatcher.al(target as VideoRendererEventListener.EventDispatcher?, payload as DecoderCounters?)
            }
            21 -> {
                VideoRendererEventListener.EventDispatcher.E(target as VideoRendererEventListener.EventDispatcher?, payload as Exception?)
            }
            22 -> {
                val context: Context? = target as Context?
                val userAgent: String? = payload as String?
                try {
                    val store: KeyValueStore = AppStorage.store
                    // The event is sent while first_init is true, and the flag is cleared right
                    // after. If no WebView package is found, the flag stays set and the check
                    // repeats next time. Failures are logged, not thrown.
                    if (store.firstInitState().isTrue()) {
                        val info: PackageInfo? = WebViewPackages.current(context)
                        if (info != null) {
                            val packageName = info.packageName
                            val versionName = info.versionName
                            // longVersionCode exists from API 28, and versionCode is used below
                            // that.
                            val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                                info.longVersionCode.toString()
                            } else {
                                info.versionCode.toString()
                            }
                            AppUtils.trackEvent("fl_web_init", kotlin.Pair("version_code", versionCode),
                                    kotlin.Pair("version_name", versionName),
                                    kotlin.Pair("package_name", packageName), kotlin.Pair("ua", userAgent))
                            store.put(false, "first_init")
                        }
                    }
                } catch (e: Exception) {
                    LogCenter.instance.e("offline-webview:OfflineWebView", e.message + "getCurrentWebViewPackage, error:", e)
                }
            }
            23 -> {
                val target: MediaHost = target as MediaHost
                // The host is marked inactive before the JavaScript wrapper is detached.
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
                if (ViewChecks.isReady(target.container)) {
                    // Starts at once if the recorder is ready. Otherwise it posts a follow-up on
                    // the recorder's own handler. Nothing happens unless the container passes the
                    // readiness check.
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
                val bridge: PayBridge? = payload as PayBridge?
                c4.addLifecycleObserver(target.lifecycle, LifecycleCallbacks(target, bridge))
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
                if (model != null) {
                    val uids: List<String>? = model.uids
                    if (uids != null) {
                        val iterator = uids.iterator()
                        // The return exits run() when no uid matches. On the first uid equal to
                        // the current one, the unread flag is cleared and signal 4112 is emitted.
                        do {
                            if (!iterator.hasNext()) {
                                return
                            }
                        } while (iterator.next() != target.roomViewModel().currentUid.value)
                        target.roomViewModel().unreadFlag.update(false)
                        Signals.emit(4112)
                    }
                }
            }
            27 -> {
                val target: FloatGameController = target as FloatGameController
                val notice: LiveStatusNotice = payload as LiveStatusNotice
                val floatView: LiveGameFloatAnimView? = target.floatView
                val roomParams: BaseRoomParams? = target.roomParams
                var roomId: String? = roomParams?.roomId()
                // A missing room id becomes an empty string, so floatView.roomId is never null.
                if (roomId == null) {
                    roomId = ""
                }
                // Throws if no float view is attached. The notice is queued before showNext so it
                // can be picked up.
                floatView!!.roomId = roomId
                floatView.notices.add(notice)
                val tag = StringTable.decode("TqqoIcog")
                val prefix = StringTable.decode("cff ykvj wkf ")
                val uid = notice.user()?.id()
                Logger.info(tag, prefix + uid + StringTable.decode(" cpf cpejqtWkf ") + notice.anchorUid)
                floatView.showNext()
            }
            28 -> {
                val target: FunGamePlayInfo = target as FunGamePlayInfo
                val page: SelveRenPage = payload as SelveRenPage
                val gameSettings: FunGameSettings? = target.extra
                // The dialog path runs only when the game settings belong to the same call.
                // Otherwise a tip is shown, with text chosen by whether the user is an anchor.
                val sameCall = gameSettings != null && gameSettings.callId == page.callId
                if (sameCall) {
                    Logger.debug(StringTable.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"),
                            StringTable.decode("EjqqugSwguvkqpFkcnqi ujqyFkcnqi"))
                    val activity: FragmentActivity? = page.hostActivity()
                    val callInfo: PrivateRoomCallInfo? = page.callInfo
                    // A null callInfo or key becomes the string "null" here, not a null value.
                    val callKey = (callInfo?.callKey()).toString()
                    val choiceHandler = ChoiceHandler(page)
                    // With an unusable activity, the event is only logged and no fragment
                    // transaction is made.
                    if (ActivityChecks.isUnavailable(activity)) {
                        Logger.debug(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("cevkxkv{0kuKnngicn"))
                    } else {
                        var dialog: ListPickerDialog? = null
                        val supportFragmentManager: FragmentManager = activity!!.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(StringTable.decode("EjqqugSwguvkqpFkcnqi"))
                        // An existing dialog found by tag is reused and only gets the new
                        // listener. A new one is created with the call key as its argument. The
                        // transaction is committed in both cases.
                        if (fragment is ListPickerDialog) {
                            dialog = fragment
                        }
                        if (dialog != null) {
                            Logger.debug(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("ujqy"))
                            transaction.show(dialog)
                            dialog.listener = choiceHandler
                        } else {
                            val newDialog = ListPickerDialog()
                            val bundle = Bundle()
                            // the argument key is stored shifted and restored here
                            val chars = CharArray(11)
                            for (index in 0 until 11) {
                                var code = "mg{ankxgakf"[index].code
                                // Only codes 33..127 are shifted. The +94 brings a negative shift
                                // back into range before 33 is added back, and other characters
                                // are copied unchanged.
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharShift.shift(code, -33, -2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                chars[index] = code.toChar()
                            }
                            bundle.putString(String(chars), callKey)
                            newDialog.arguments = bundle
                            newDialog.listener = choiceHandler
                            dialog = newDialog
                            Logger.debug(StringTable.decode("EjqqugSwguvkqpFkcnqi"), StringTable.decode("cff"))
                            transaction.add(dialog, StringTable.decode("EjqqugSwguvkqpFkcnqi"))
                        }
                        transaction.commit()
                    }
                } else {
                    val tipsBar: TipsBar? = page.tipsBar
                    if (tipsBar != null) {
                        val userProperties: UserProperties? = page.userProperties
                        val text = if (userProperties != null && userProperties.isAnchor) {
                            ViewStyles.getString3(R.string.htd)
                        } else {
                            ViewStyles.getString3(R.string.ht7)
                        }
                        tipsBar.messages.emit(TipMessage(text))
                    }
                }
            }
            else -> {
                val entity: FooterFeedItem? = target as FooterFeedItem?
                val gamePage: GameRoomPage? = payload as GameRoomPage?
                if (entity != null) {
                    // gamePage is dereferenced only when entity is non-null. attach is skipped if
                    // state or roomInfo is missing.
                    val state: RoomState? = gamePage!!.state
                    if (state != null) {
                        val roomInfo: LiveRoomInfo? = state.roomInfo
                        if (roomInfo != null) {
                            roomInfo.attach(entity)
                        }
                    }
                }
            }
        }
    }

    private fun copyArray() {
        target as ArgumentSink
        val paths = payload as Array<String>
        Arrays.copyOf(paths, paths.size)
        // always fails after copying the arguments
        throw NullPointerException()
    }
}
