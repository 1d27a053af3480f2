/*
 * Drives the PK match overlay of a live room. PK state commands from the event bus decide whether
 * to play the match animation, update an already-live match, record a finish or show a match
 * failure. When the animation stops or fails, sendPkLiveEvent writes a PK_LIVE PkRoomState and the
 * target anchor's uid into the room view model. Both view models are set in bindView, so bindView
 * must run before onViewBound, bindPkInfo or event handling, which dereference them with !!.
 */
package app.priletec

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.analytics3.MatchType
import app.anchor.PkResultDialog
import app.browse.AnchorInfoViewModel
import app.browse.DetailModel
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import app.live.model.CountdownTimer
import app.live.model.PkRoomState
import app.live.model.RoomMode
import app.live3.CommandMessage
import app.log.Reporter
import app.log.Untracked
import app.login.HelperFunctions
import app.pk.PkMatchInfo
import app.pk.PkStateCmd
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.UiTask
import app.util.ClearTask
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

/**
 * Keeps the last PkMatchInfo so the animation callbacks can build the PK state from it after
 * playback ends.
 */
@Untracked
class PrileTecFragment : BaseRoomController {

    var rootLayout: ConstraintLayout? = null
    var animView: AnimEffectView? = null
    var statusView: TextView? = null
    var pkInfo: PkMatchInfo? = null
    var anchorInfoViewModel: AnchorInfoViewModel? = null
    var pkViewModel: DetailModel? = null

    constructor(view: View, lifecycleOwner: LifecycleOwner) : super(view, lifecycleOwner)

    override fun bindView(view: View) {
        // The provider is scoped to the activity, so these view models are shared across that
        // activity; a null activity throws here.
        val mClientController = ViewModelProvider(this.activity!!)
        anchorInfoViewModel = mClientController.get(AnchorInfoViewModel::class.java)
        
        val mClientController2 = ViewModelProvider(this.activity!!)
        pkViewModel = mClientController2.get(DetailModel::class.java)

        animView = view.findViewById(R.id.jyd)
        statusView = view.findViewById(R.id.jyp)
        rootLayout = view.findViewById(R.id.k11)

        // Error and stop are handled alike, so the overlay is hidden and the room moves to PK live
        // whether playback finishes or fails.
        animView!!.setListener(object : AnimEffectView.Listener {
            override fun onError() {
                this@PrileTecFragment.sendPkLiveEvent()
            }

            override fun onReady() {
            }

            override fun onStart3() {
            }

            override fun onStop() {
                this@PrileTecFragment.sendPkLiveEvent()
            }
        })
    }

    override fun onViewBound() {
        val liveData = pkViewModel!!.liveData
        // Any non-null value posted to this liveData is treated as a match failure, whatever its
        // content.
        liveData.observeNonNull(owner) {
            showMatchError()
        }
    }

    fun sendPkLiveEvent() {
        ViewUtils.hide(rootLayout)
        val stateViewModel = roomViewModel
        // With no match info the countdown falls back to 300 for the start time and 0 for the end
        // timestamp, and both anchors are null.
        val model = PkRoomState(
            RoomMode.PK_LIVE,
            pkInfo?.targetAnchorInfo,
            pkInfo?.meAnchorInfo,
            CountdownTimer(pkInfo?.startTime ?: 300, pkInfo?.endTimestamp ?: 0)
        )
        stateViewModel!!.pkState.setValue(model)

        // pkState is set before targetUidLiveData, so its observers run first; a missing uid is
        // sent as an empty string.
        val uidViewModel = roomViewModel
        val targetUid = pkInfo?.targetAnchorInfo?.anchorUid ?: ""
        uidViewModel!!.targetUidLiveData.setValue(targetUid)
    }

    fun showMatchError() {
        val decodeText = MediaHelper.decodeText("TqqoRMOcvejTguwnvEqpvtqnngt")
        val raySb = StringBuilder().apply {
            append(MediaHelper.decodeText("jcpfngOcvejHckn rmUvcvwu?"))
            append(roomViewModel!!.pkStatus.getValue().toString())
        }
        AppLog.logDebug(decodeText, raySb.toString())

        // Only a status of 5 suppresses the failure UI. For example, 2 fails the first test and
        // goes straight to the toast, while null or any other value passes the inner check, and
        // only 5 returns early.
        val roomValue = roomViewModel!!.pkStatus.getValue()
        if (roomValue == null || roomValue != 2) {
            val roomValue2 = roomViewModel!!.pkStatus.getValue()
            if (roomValue2 != null && roomValue2 == 5) {
                return
            }
        }
        ToastUtil.showShortToastResource(R.string.hsa)
        PkResultDialog.launcher.show(activity)
        val eventCode = 69633
        Reporter.logEvent(CommandMessage(eventCode, 1))
    }

    fun bindPkInfo(info: PkMatchInfo?) {
        pkInfo = info
        // anchorInfoViewModel and rootLayout are set in bindView; calling this before then throws on
        // the !!.
        anchorInfoViewModel!!.setAnchorInfo(info?.targetAnchorInfo)
        // In the current room the animation plays with a key made from the hash of the same
        // MediaHelper.decodeText result used for the prefixer. Otherwise a UiTask with argument 5
        // is posted on rootLayout to run after 3000 ms.
        if (isCurrentRoom) {
            ViewUtils.show(rootLayout)
            val eventCode = 69633
            Reporter.logEvent(CommandMessage(eventCode, 3))
            ViewUtils.show(statusView)
            val key = MediaHelper.decodeText("uxic1cpkoarmatqqoaeqwpvfqyp0uxic").hashCode().toString()
            val keyPrefixer = AnimEffectView.KeyPrefixer.withPrefix(MediaHelper.decodeText("uxic1cpkoarmatqqoaeqwpvfqyp0uxic"))
            animView!!.startPlayback(1, key, keyPrefixer, true)
        } else {
            val task = UiTask(this@PrileTecFragment, 5)
            rootLayout!!.postDelayed(task, 3000)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(event: CommandMessage) {
        // Only code 69636 carrying a PkStateCmd is handled; other codes or data types are ignored.
        // The checks run in order, so a command that is both confirmed and ongoing takes the
        // confirmed branch.
        if (event.code == 69636) {
            val data = event.data
            val info = data as? PkStateCmd
            if (info != null) {
                if (info.isPkConfirmed()) {
                    bindPkInfo(info.cInfo)
                } else if (info.isOngoing()) {
                    val decodeText = MediaHelper.decodeText("TqqoRMOcvejTguwnvEqpvtqnngt")
                    val sb = StringBuilder().apply {
                        append(MediaHelper.decodeText("cickpOcvejUweeguu kuCpejqtRm?"))
                    }
                    HelperFunctions.logBoolean(sb, pkLive, decodeText)
                    anchorInfoViewModel!!.setAnchorInfo(info.cInfo?.targetAnchorInfo)
                    // When pkLive is true the info is stored and a countdown is reported without
                    // rebinding the overlay; unlike sendPkLiveEvent, a missing start time defaults
                    // to 0 here.
                    if (pkLive) {
                        pkInfo = info.cInfo
                        val timerCode = 8205
                        val countdownTimer = CountdownTimer(pkInfo?.startTime ?: 0, pkInfo?.endTimestamp ?: 0)
                        Reporter.logEvent(CommandMessage(timerCode, countdownTimer))
                        val stateCode = 69633
                        Reporter.logEvent(CommandMessage(stateCode, 3))
                    } else {
                        bindPkInfo(info.cInfo)
                    }
                } else if (info.isFinished()) {
                    val finishCode = 69633
                    Reporter.logEvent(CommandMessage(finishCode, 4))
                } else {
                    showMatchError()
                }

                // Decode the shifted literal character by character
                val errorCode = if (info.isOngoing()) {
                    val encoded = "uweeguu"
                    val cArray = CharArray(encoded.length)
                    for (i in encoded.indices) {
                        val c = encoded[i]
                        val code = c.code
                        if (code <= 127 && code >= 33) {
                            var shift = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
                            if (shift < 0) {
                                shift += 94
                            }
                            shift += 33
                            cArray[i] = shift.toChar()
                        } else {
                            cArray[i] = c
                        }
                    }
                    String(cArray)
                } else {
                    val encoded = "hckn"
                    val cArray = CharArray(encoded.length)
                    for (i in encoded.indices) {
                        val c = encoded[i]
                        val code = c.code
                        if (code <= 127 && code >= 33) {
                            var shift = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
                            if (shift < 0) {
                                shift += 94
                            }
                            shift += 33
                            cArray[i] = shift.toChar()
                        } else {
                            cArray[i] = c
                        }
                    }
                    String(cArray)
                }
                val tracker = EventReporter2(MediaHelper.decodeText("rmatguwnv"))
                tracker.putParam(MediaHelper.decodeText("tguwnv"), errorCode)
                EventReporter2.sendDefault(tracker, false, 3)

                val currentRoom = isCurrentRoom
                // The tracking call gets success 1 only for an ongoing command, a match type from
                // hasActivePk, and the result as text (a null result becomes "null"). A missing
                // uid is sent as an empty string.
                val matchType = if (info.hasActivePk()) MatchType.PK_MATCHING else MatchType.PK_LINK_MATCHING
                val success = if (info.isOngoing()) 1 else 0
                val resultText = "${info.result}"
                val anchorUid = info.cInfo?.targetAnchorInfo?.anchorUid
                ClearTask.trackError(currentRoom, matchType, success, resultText, anchorUid ?: "")
                // Runs last, once for every handled command, after all branches and reports.
                pkViewModel!!.onMatchResult()
            }
        }
    }

    /**
     * Room info changes do not touch the PK overlay, which is driven by the event handler and the
     * animation callbacks.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    override fun onDetach() {
    }

}
