package com.meldedor.videocall.thirdlib.agora_ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.telemetry.CallStateReader
import app.ui4.AppLog
import com.meldedor.videocall.thirdlib.agora_ui.receiver.CallStateMonitor.CallPhase
import com.netease.nimlib.sdk.Observer

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or a broadcast without the state extra, is dropped before anything is
        // logged or recorded.
        if (intent == null) {
            return
        }
        if (MediaHelper.decodeText("cpftqkf0kpvgpv0cevkqp0RJQPGaUVCVG") == intent.getAction()) {
            //电话状态发生改变了
            val stateStr = intent.getStringExtra(MediaHelper.decodeText("uvcvg"))
            if (stateStr == null) {
                return
            }

            //获得当前呼叫状态监听器
            val callStateMonitor = CallStateMonitor.getInstance()!!
            AppLog.logDebug(
                MediaHelper.decodeText("RjqpgEcnnUvcvgQdugtxgt"),
                MediaHelper.decodeText("qpEcnnUvcvgEjcpigf. pqy uvcvg ?") + stateStr
            )
            // The record is added under CallStateReader.lock, so other holders of that lock never
            // see stateRecords change mid-operation.
            synchronized(CallStateReader.instance) {
                // failures while recording the state are ignored
                try {
                    // Each record has the form "<millis><separator><state>", so repeated identical
                    // states stay distinguishable by time.
                    val statePair = System.currentTimeMillis().toString() + MediaHelper.decodeText("/@") + stateStr
                    val debugTextState =
                        MediaHelper.decodeText("rwv Uvcvg ") + statePair
                    AppLog.logInfo(
                        MediaHelper.decodeText("KpeqokpiEcnnTgrqtvgt"),
                        debugTextState
                    )
                    // Send a status event for the state change
                    val eventReporter2 =
                        EventReporter2(MediaHelper.decodeText("kpeqokpiaecnnauvcvgawrfcvg"))
                    eventReporter2.putParam(
                        MediaHelper.decodeText("tgeaeqpvgpv"),
                        statePair
                    )
                    EventReporter2.sendDefault(eventReporter2, false, 3)
                    // This runs after the event is sent, so if sending throws, the caught error
                    // also skips the record.
                    CallStateReader.pendingCalls.add(statePair)
                } catch (e: Throwable) {
                }
            }

            // The phase is reset first, so an unrecognised state string leaves the monitor in
            // IDLE.
            var state_latter = CallPhase.IDLE
            callStateMonitor.state = state_latter


            if (stateStr == TelephonyManager.EXTRA_STATE_IDLE) {
                callStateMonitor.phoneCallState = TelephonyManager.CALL_STATE_IDLE
                state_latter = CallPhase.IDLE
                callStateMonitor.state = state_latter
            } else if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                callStateMonitor.phoneCallState = TelephonyManager.CALL_STATE_RINGING
                state_latter = CallPhase.INCOMING_CALL
                callStateMonitor.state = state_latter
            } else if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                // OFFHOOK is read against the previous phone state: after IDLE it is an outgoing
                // dial, after RINGING an answered call. After OFFHOOK the phase stays IDLE.
                var tempState = callStateMonitor.phoneCallState
                callStateMonitor.phoneCallState = TelephonyManager.CALL_STATE_OFFHOOK
                if (tempState == TelephonyManager.CALL_STATE_IDLE) {
                    state_latter = CallPhase.DIALING_OUT
                    callStateMonitor.state = state_latter
                } else if (tempState == TelephonyManager.CALL_STATE_RINGING) {
                    //表示来电是接通了
                    state_latter = CallPhase.DIALING_IN
                    callStateMonitor.state = state_latter
                }
            }

            AppLog.logDebug(
                MediaHelper.decodeText("RjqpgEcnnUvcvgQdugtxgt"),
                MediaHelper.decodeText("pqvkh{ rjqpg uvcvg ejcpigf. uvcvg? ") + callStateMonitor.state.name
            )
            //发布状态
            if (state_latter != CallPhase.IDLE) {
                val observers = callStateMonitor.observers
                if (!observers.isNullOrEmpty()) {
                    //遍历所有监听器
                    val observersCopy: ArrayList<Observer<Int?>> =
                        ArrayList<Observer<Int?>>(observers.size)
                    observersCopy.addAll(observers)
                    for (next in observersCopy) {
                        next.onEvent(0)
                    }
                }
            }
        }
    }
}
