/*
 * Runs the outgoing-call screen. Each refresh may start the connecting ringtone and always sends
 * an analytics report for the call. Call events from three groups either hide the loading view or
 * record a preview-switch event.
 */
package app.call.ui

import app.analytics.EventReporter2
import android.view.View
import com.meldedor.videocall.R
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import app.common.HashCombiner
import app.ringer.RingtonePlayer
import app.tracking.EventSender
import app.crypto.StringTable

class CallOutgoingFragment() : CallFragment() {
    init {
        decodeText("CpejqtQwviqkpiEcnnEqorqpgpv")
    }
    override val layoutId: Int get() = R.layout.dcx
    override fun onRefresh() {
        super.onRefresh()
        // Both comparisons are false when viewModel is null, so no ringtone plays in that case.
        if(viewModel?.sequence == 4130||viewModel?.sequence == 4132){
            RingtonePlayer.playRingtone(model?.callId, AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
        }
        EventReporter2(StringTable.decode("dghqtgaeqppgevaecnnaeqorqpgpv")).apply {
            putParam(StringTable.decode("ejcvakf"), model?.callId)
            putParam(StringTable.decode("ecnnavciakf"), model?.extraInfo?.callTagId)
            // The same reporter is passed as the value holder and as input to the key, and the
            // literal false and 3 are forwarded unchanged.
            EventSender.putValueAndSend("vtwg", this, HashCombiner.buildKey("hcnug", this, StringTable.decode("kuakpeqokpi"), "kuacpejqt"), this, false, 3)
        }
    }

    override fun handleEvent(eventGroup: String?, eventName: String?, eventData: Any?): Boolean {
        logEvent(eventGroup, eventName, eventData)
        when (eventGroup) {
            "outgoing", "before_connect", "all" -> {
                when (eventName) {
                    "connectSuccess" -> {
                        loadingView?.setVisibility(View.GONE)
                    }
                    "beforeConnectSwitchVideoPreviewView" ->{
                        recordEvent(StringTable.decode("xkfgq"), StringTable.decode("uykvejXkfgqRtgxkgyXkgy"), true)
                    }
                    else -> return false

                }
                // Only the two matched names count as handled; any other name or group returns
                // false.
                return true
            }

            else -> return false
        }
    }

}
