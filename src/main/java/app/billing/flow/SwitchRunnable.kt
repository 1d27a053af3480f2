package app.billing.flow

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView

import androidx.camera.view.PreviewView

import com.facebook.FacebookSdk
import app.call.model.CoinUpdateEvent
import app.presenter.ResultCallback
import app.client.CallClient
import app.consumer.SurfaceConsumer
import app.crypto.StringTable
import app.dialogs.LiveGuideUtils
import app.eventlog.EventLogger
import app.events.ConfigFetcher
import app.events.EventSender
import app.list.FeedItem
import app.image.PreviewCallback
import app.lifecycle3.StateListener
import app.live.feature.TaggedEntry
import app.live.model.RoomEnterInfo
import app.live.room2.RoomChatFragment
import app.live.state.LiveState
import app.liveroom.mic.MicSeatPanel
import app.liveroom.ui.ActivityModeUtils
import app.liveroom2.LiveRankEnterHolder
import app.priletec.PkResultHolder
import app.log.Reporter
import app.login.MathUtils
import app.notify.DispatchTask
import app.rtc2.LiveRtcManager
import app.status2.UserSessionManager
import app.thread.TaskRunner
import app.ui.binding.PanelLayoutBinding
import app.ui4.ActivityStack
import kotlin.Triple
import app.utils.DeviceUtils
import analytics3.LiveVideoManager
import camera.CallbackRunner
import camera.SaveCallbacks
import app.callback7.SurfaceResult
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import jobs.JobManager
import shield.SafeGuard
import support.ConfigManager2
import support.ProcessUtils
import text.Encodings
import unnamed.ImageCaptureHelper
import jobs.JobNode
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.luck.picture.lib.camera.CustomCameraView
import com.luck.picture.lib.camera.view.CaptureLayout
import com.luck.picture.lib.config.PictureSelectionConfig
import com.netease.nimlib.m.d
import com.netease.nimlib.net.trace.TraceRoute
import com.netease.nimlib.o.l
import com.netease.nimlib.o.s
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File

import org.json.JSONObject

// Runs one of several deferred actions, chosen by kind.
class SwitchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    /**
     * Fixes kind 23, so arg must be a list of StateListener; the activity goes into target, which
     * kind 23 never reads.
     */
    constructor(activity: Activity, list: ArrayList<*>) : this(23, activity, list)

    /**
     * Each branch casts target and arg to the types it needs, so a wrong pair for a kind fails
     * with ClassCastException here rather than at construction. Any kind not listed, negative ones
     * included, falls to the final SVGA branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CameraCaptureHolder).submitRequests(arg as List<*>)
            1 -> {
                val self = target as AppContext
                val list = arg as Collection<*>
                val control = self.cameraControl
                // finishUpdate sits in finally so the control update is closed even when
                // attachItems throws.
                try {
                    self.attachItems(list)
                } finally {
                    control.finishUpdate()
                }
            }
            2 -> {
                val forwarder = (target as CallbackRunner).callback as SaveCallbacks.Forwarder
                val cameraCallback = forwarder.`val$i` as CustomCameraView.n
                val configRef = cameraCallback.n
                // The copy task starts only when the config is still held, the device supports
                // content URIs and the camera path is a content URI.
                if (configRef.get() != null && DeviceUtils.supportsContentUri() && StringTable.isContentUri((configRef.get() as PictureSelectionConfig).cameraPath)) {
                    TaskRunner.execute(com.luck.picture.lib.camera.K(cameraCallback))
                }
                val weakReference = cameraCallback.G
                val callClient = weakReference.get()
                val imageRef = cameraCallback.al
                // Each held object sits behind a weak reference that may already be cleared, so
                // the preview is shown only when client, file and image view are all still
                // present.
                if (callClient != null) {
                    val fileRef = cameraCallback.E
                    if (fileRef.get() != null && imageRef.get() != null) {
                        (weakReference.get() as PreviewCallback).show(fileRef.get() as File, imageRef.get() as ImageView)
                    }
                }
                // The image view is made visible even when no preview was shown above.
                if (imageRef.get() != null) {
                    (imageRef.get() as ImageView).visibility = View.VISIBLE
                }
                val layoutRef = cameraCallback.z
                if (layoutRef.get() != null) {
                    (layoutRef.get() as CaptureLayout).b9()
                }
            }
            3 -> (target as SurfaceConsumer).accept(SurfaceResult(3, arg as Surface))
            4 -> (target as Preview.SurfaceProvider).onSurfaceRequested(arg as SurfaceRequest)
            // The SurfaceView implementation's request step; its public entry is the preview's surface provider.
            5 -> (target as PreviewView).surfaceProvider.onSurfaceRequested(arg as SurfaceRequest)
            6 -> CallClient.FontCallback.deliver(target as CallClient.FontCallback, arg as Typeface)
            7 -> {
                val eventId = target as String
                val values = arg as Bundle
                // Skipped entirely while SafeGuard flags EventSender; any failure is passed to
                // SafeGuard instead of reaching the caller.
                if (!SafeGuard.isCrashing(EventSender::class.java)) {
                    try {
                        val context = FacebookSdk.getApplicationContext()
                        EventLogger(context, null).logEvent(eventId, values)
                    } catch (error: Throwable) {
                        SafeGuard.handleThrowable(EventSender::class.java, error)
                    }
                }
            }
            8 -> {
                val eventKey = target as String?
                val fetcher = arg as ConfigFetcher
                if (!SafeGuard.isCrashing(ConfigFetcher::class.java)) {
                    try {
                        // A null key fails this cast, and the catch below hands that failure to
                        // SafeGuard.
                        val bytes = (eventKey as String).toByteArray(Encodings.defaultCharset)
                        val hashedString = ProcessUtils.hash("MD5", bytes)
                        val accessToken = AccessToken.getCurrentAccessToken()
                        // The builder runs only when the MD5 hash of the key differs from the last
                        // one stored. A null hash always triggers it.
                        if (hashedString == null || hashedString != fetcher.lastHash) {
                            fetcher.update(ConfigFetcher.Builder.build(eventKey, accessToken, FacebookSdk.getApplicationId()), hashedString)
                        }
                    } catch (error: Throwable) {
                        SafeGuard.handleThrowable(ConfigFetcher::class.java, error)
                    }
                }
            }
            9 -> {
                // target is facebook-login's LoginLogger (internal to Kotlin callers); its class keys SafeGuard.
                val loggerClass = target.javaClass
                val param = arg as Bundle
                if (!SafeGuard.isCrashing(loggerClass)) {
                    try {
                        // LoginLogger's own app events logger is private; one for the same app logs the heartbeat.
                        com.facebook.appevents.InternalAppEventsLogger(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId()).logEventImplicitly("fb_mobile_login_heartbeat", param)
                    } catch (error: Throwable) {
                        SafeGuard.handleThrowable(loggerClass, error)
                    }
                }
            }
            10 -> {
                val key = target as String
                val loginButton = arg as LoginButton
                val configResult = ConfigManager2.fetch(key, false)
                // The config is fetched on the calling thread, and only the result is handed to
                // the UI thread through DispatchTask kind 19.
                loginButton.post(DispatchTask(19, loginButton, configResult))
            }
            11 -> (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            12 -> (target as AudioRendererEventListener.EventDispatcher).decoderReleased(arg as String)
            16 -> {
                val guideData = target as GuideData
                val panelLayoutBinding = arg as PanelLayoutBinding
                if (!LiveState.suppressed) {
                    // The channel is left only if all hold: the activity stack is not resumed,
                    // there is no active session, the room is not a party room, and the current
                    // RTC room is the guide's room.
                    if (!ActivityStack.Companion.getInstance().isResumed() && !ActivityModeUtils.hasActiveSession() && !guideData.isPartyRoom() && LiveRtcManager.roomId == guideData.roomID) {
                        LiveGuideUtils.updateRoomViews(guideData, panelLayoutBinding, true)
                        val scrambled = "fkcnqi"
                        val CS_ASC_KEY = CharArray(6)
                        // Shift each printable ASCII character within the 33..126 range
                        for (dig in 0..5) {
                            var b2 = scrambled[dig].code
                            if (b2 <= 127 && b2 >= 33) {
                                var hashedValue = ImageCaptureHelper.sumModulo(b2, -33, -2, 94)
                                // A negative remainder is lifted by 94 so the shifted value stays
                                // within 0..93 before 33 is added back. Characters outside the
                                // range are copied unchanged.
                                if (hashedValue < 0) {
                                    hashedValue += 94
                                }
                                b2 = hashedValue + 33
                            }
                            CS_ASC_KEY[dig] = b2.toChar()
                        }
                        LiveVideoManager.leaveChannel(String(CS_ASC_KEY))
                    }
                }
            }
            17 -> {
                val rankHolder = target as LiveRankEnterHolder
                val roomEnterInfo = arg as RoomEnterInfo
                var liveRankEnterAnimView = rankHolder.rankView
                // Without a rank view the entry is dropped, not queued.
                if (liveRankEnterAnimView != null) {
                    val liveRankEnterAnimView2 = liveRankEnterAnimView
                    liveRankEnterAnimView2.rankQueue.add(roomEnterInfo)
                    liveRankEnterAnimView2.playNext()
                }
            }
            18 -> {
                val micSeatPanel = target as MicSeatPanel
                val seatView = arg as View
                // getLocationOnScreen fills x then y; only y is reported.
                val pos = intArrayOf(0, 0)
                micSeatPanel.micRecyclerView!!.getLocationOnScreen(pos)
                val range = CharArray(3)
                // Shift each printable ASCII character within the 33..126 range
                for (idx in 0 until 3) {
                    var matcher = "oke"[idx].code
                    if (matcher <= 127 && matcher >= 33) {
                        var b = MathUtils.wrapModulo(matcher, -33, 2, 94)
                        if (b < 0) {
                            b += 94
                        }
                        matcher = b + 33
                    }
                    range[idx] = matcher.toChar()
                }
                val decoded = String(range)
                // The horizontal centre uses the seat view's position in its parent, e.g. left 100
                // and right 300 give 200.
                val collectionOfInt = Triple(decoded, pos[1], (seatView.left + seatView.right) / 2)
                Reporter.logEvent(TaggedEntry(4186, collectionOfInt))
            }
            19 -> {
                val pkHolder = target as PkResultHolder
                val roomInfo = arg as LiveRoomInfo
                val pkInfo = roomInfo.pkInfo
                // Either win value is null when pkInfo or that side's info is missing, and both
                // are passed on as they are.
                val win = pkInfo?.selfInfo?.win
                val pkInfo2 = roomInfo.pkInfo
                pkHolder.playResultAnimation(win, pkInfo2?.pkTargetInfo?.win)
            }
            20 -> {
                val feedItem = target as FeedItem?
                val roomChatFragment = arg as RoomChatFragment
                // The item goes in at the top. The list still scrolls when the item is null.
                if (feedItem != null) {
                    roomChatFragment.adapter.addData(0, feedItem)
                }
                val rv = roomChatFragment.messageList
                rv?.smoothScrollToPosition(roomChatFragment.adapter.itemCount)
            }
            21 -> {
                val callback = target as ResultCallback
                val list = arg as List<*>
                // This path always reports success.
                callback.invoke(true, list)
            }
            22 -> {
                val iMMessage = arg as IMMessage
                try {
                    val callbackExtension = iMMessage.callbackExtension
                    // A null or empty extension is skipped. optInt yields 0 for a missing or
                    // non-numeric key, so coins change only for a nonzero value.
                    if (callbackExtension != null && callbackExtension.length != 0) {
                        val json = JSONObject(callbackExtension)
                        // The result of this read is discarded.
                        json.optInt(StringTable.decode("eqkpuanghv"))
                        val value = json.optInt(StringTable.decode("fkurnc{aeqkpuanghv"))
                        if (value != 0) {
                            UserSessionManager.setDisplayCoins(value)
                            Reporter.post(CoinUpdateEvent(value))
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON ends up here and is only printed.
                    e.printStackTrace()
                }
            }
            23 -> {
                for (state in arg as List<StateListener>) {
                    state.onReady()
                }
            }
            24 -> {
                val jobVar = target as JobManager<*>
                val task2 = arg as JobNode<*>
                // Any task with the same id is removed before this one is added, so a task id is
                // queued at most once.
                synchronized(jobVar.lock) {
                    jobVar.removeTask(task2.id)
                    jobVar.tasks.add(task2)
                    if (!jobVar.running) {
                        // When the manager is stopped, the task stays queued and queue processing
                        // is skipped.
                        return
                    }
                    // The task is bound to the host while the lock is held (as refreshAll binds
                    // queued tasks); the queue is processed only after the lock is released.
                    task2.bindHost(jobVar.host)
                }
                jobVar.processQueue()
                jobVar.startReadyJobs()
            }
            25 -> d.n(target as d, arg as NotificationFoldStyle)
            26 -> TraceRoute.al(target as TraceRoute, arg as TraceRoute.b)
            27 -> l.E(target as l, arg as String)
            28 -> s.G(target as s, arg as String)
            else -> {
                val entity = target as SVGAVideoEntity
                SVGAImageView.E(arg as SVGAImageView, entity)
            }
        }
    }
}
