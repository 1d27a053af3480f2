/*
 * Runs one of many unrelated deferred actions, chosen by kind. Each branch casts target and arg to
 * its own types. The branches cover camera request submission, surface requests, job completion,
 * live-room UI updates, reading coin balances from message extensions, job-queue scheduling and
 * several outside helpers. Any kind without its own branch falls through to the SVGA branch, which
 * requires an SVGAVideoEntity and an SVGAImageView. The extra constructor sets kind 23, where the
 * activity is kept as target but never read.
 */
package app.billing.flow

import android.app.Activity
import android.app.job.JobParameters
import android.util.Log
import android.view.View

import androidx.camera.view.PreviewView

import app.call.model.CoinUpdateEvent
import app.crypto.StringTable
import app.dialogs.LiveGuideUtils
import app.list.FeedItem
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
import app.rtc2.LiveRtcManager
import app.status2.UserSessionManager
import app.ui.binding.PanelLayoutBinding
import app.ui4.ActivityStack
import kotlin.Triple
import analytics3.LiveVideoManager
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import jobs.JobManager
import unnamed.ImageCaptureHelper
import jobs.JobNode
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.netease.nimlib.m.d
import com.netease.nimlib.net.trace.TraceRoute
import com.netease.nimlib.o.l
import com.netease.nimlib.o.s
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

import org.json.JSONObject

// Runs one of several deferred actions, chosen by kind.
class SwitchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    /**
     * Kind 23 uses only the list, and notifies each entry in order.
     */
    constructor(activity: Activity, list: ArrayList<*>) : this(23, activity, list)

    override fun run() {
        when (kind) {
            0 -> (target as CameraCaptureHolder).submitRequests(arg as List<*>)
            4 -> (target as Preview.SurfaceProvider).onSurfaceRequested(arg as SurfaceRequest)
            // The SurfaceView implementation's request step; its public entry is the preview's surface provider.
            5 -> (target as PreviewView).surfaceProvider.onSurfaceRequested(arg as SurfaceRequest)
            // Passing false tells the job scheduler that the job does not need to be rescheduled.
            11 -> (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            12 -> (target as AudioRendererEventListener.EventDispatcher).decoderReleased(arg as String)
            16 -> {
                val guideData = target as GuideData
                val panelLayoutBinding = arg as PanelLayoutBinding
                if (!LiveState.suppressed) {
                    // All four checks must pass. No activity is resumed, no session is active, the
                    // guide is not for a party room, and the current RTC room is the guide's own
                    // room.
                    if (!ActivityStack.resumed && !ActivityModeUtils.hasActiveSession() && !guideData.isPartyRoom() && LiveRtcManager.roomId == guideData.roomID) {
                        LiveGuideUtils.updateRoomViews(guideData, panelLayoutBinding, true)
                        val scrambled = "fkcnqi"
                        val CS_ASC_KEY = CharArray(6)
                        // Shift each printable ASCII character within the 33..126 range
                        for (dig in 0..5) {
                            var b2 = scrambled[dig].code
                            if (b2 <= 127 && b2 >= 33) {
                                // sumModulo does the offset arithmetic. A negative remainder is
                                // lifted back into 0..93 before 33 is added again. Characters
                                // outside the checked range are copied unchanged.
                                var hashedValue = ImageCaptureHelper.sumModulo(b2, -33, -2, 94)
                                if (hashedValue < 0) {
                                    hashedValue += 94
                                }
                                b2 = hashedValue + 33
                            }
                            CS_ASC_KEY[dig] = b2.toChar()
                        }
                        // The channel name passed here is the six shifted characters, not the
                        // literal.
                        LiveVideoManager.leaveChannel(String(CS_ASC_KEY))
                    }
                }
            }
            17 -> {
                val rankHolder = target as LiveRankEnterHolder
                val roomEnterInfo = arg as RoomEnterInfo
                var liveRankEnterAnimView = rankHolder.rankView
                // If the rank view is not attached, the entry is dropped without being queued.
                if (liveRankEnterAnimView != null) {
                    val liveRankEnterAnimView2 = liveRankEnterAnimView
                    liveRankEnterAnimView2.queue.add(roomEnterInfo)
                    // The entry is queued before playNext, so an animation already playing can
                    // pick it up in turn.
                    liveRankEnterAnimView2.playNext()
                }
            }
            18 -> {
                val micSeatPanel = target as MicSeatPanel
                val seatView = arg as View
                val pos = intArrayOf(0, 0)
                // This throws if the recycler view is missing. pos[1] then holds the recycler's
                // top edge in screen coordinates.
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
                // The x value is the seat's horizontal centre in its parent's coordinates. For
                // example, left 100 and right 300 give 200. It is mixed with a screen-space y.
                val collectionOfInt = Triple(decoded, pos[1], (seatView.left + seatView.right) / 2)
                Reporter.logEvent(TaggedEntry(4186, collectionOfInt))
            }
            19 -> {
                val pkHolder = target as PkResultHolder
                val roomInfo = arg as LiveRoomInfo
                val pkInfo = roomInfo.pkInfo
                // win stays null if pkInfo or selfInfo is missing, and the null is passed on as
                // is.
                val win = pkInfo?.selfInfo?.win
                val pkInfo2 = roomInfo.pkInfo
                pkHolder.playResultAnimation(win, pkInfo2?.pkTargetInfo?.win)
            }
            20 -> {
                val feedItem = target as FeedItem?
                val roomChatFragment = arg as RoomChatFragment
                if (feedItem != null) {
                    // A new item goes in at position 0. The scroll below runs even when feedItem
                    // is null.
                    roomChatFragment.adapter.addData(0, feedItem)
                }
                val rv = roomChatFragment.messageList
                rv?.smoothScrollToPosition(roomChatFragment.adapter.itemCount)
            }
            21 -> {
                val callback = target as (Boolean, List<*>) -> Unit
                val list = arg as List<*>
                // The callback always receives true along with the list.
                callback.invoke(true, list)
            }
            22 -> {
                val iMMessage = arg as IMMessage
                try {
                    val callbackExtension = iMMessage.callbackExtension
                    // A null or empty extension skips parsing, so the coin balance stays as it is.
                    if (callbackExtension != null && callbackExtension.length != 0) {
                        val json = JSONObject(callbackExtension)
                        json.optInt(StringTable.decode("eqkpuanghv"))
                        // optInt returns 0 for a missing or non-numeric key, so zero is treated as
                        // "no update" and no event is sent.
                        val value = json.optInt(StringTable.decode("fkurnc{aeqkpuanghv"))
                        if (value != 0) {
                            UserSessionManager.setDisplayCoins(value)
                            Reporter.log(CoinUpdateEvent(value))
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON is printed and swallowed, and the balance is left unchanged.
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
                // Removing and adding both happen under the manager's lock, so no other code that
                // holds that lock can see the list in between.
                synchronized(jobVar.lock) {
                    jobVar.removeTask(task2.id)
                    jobVar.tasks.add(task2)
                    if (!jobVar.running) {
                        // When the manager is not running, the node stays queued and neither
                        // processQueue nor startReadyJobs is called.
                        return
                    }
                    // The task is bound to the host while the lock is held (as refreshAll binds
                    // queued tasks); the queue is processed only after the lock is released.
                    task2.bindHost(jobVar.host)
                }
                // The queue is processed and ready jobs are started only after the lock is
                // released, in that order.
                jobVar.processQueue()
                jobVar.startReadyJobs()
            }
            25 -> d.n(target as d, arg as NotificationFoldStyle)
            26 -> TraceRoute.al(target as TraceRoute, arg as TraceRoute.b)
            27 -> l.E(target as l, arg as String)
            28 -> s.G(target as s, arg as String)
            else -> {
                // This branch is taken for every kind not matched above, including any future or
                // mistyped values.
                val entity = target as SVGAVideoEntity
                SVGAImageView.E(arg as SVGAImageView, entity)
            }
        }
    }
}
