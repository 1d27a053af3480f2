package com.meldedor.videocall.thirdlib.agora_ui.handler

import app.analytics.EventReporter2
import app.annotations.MethodIndex
import app.annotations.MethodLevel
import app.annotations.MethodWeight
import app.crypto.MediaHelper
import app.ringer.CounterStore
import app.ringer.RingerCodes
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.util6.LazyValue
import com.meldedor.videocall.lib_commons.model.CallExtraInfo

/**
 * Each handler is bound to one room and call; both values are stamped on every stored quality
 * record and on the disconnect event.
 */
open class AgoraOtherEventHandler(@JvmField val roomId: String,
                             @JvmField val callExtraInfo: CallExtraInfo) {
    val callStats = LazyValue(CallStatsFactory)
    val networkStats = LazyValue(NetworkStatsFactory)

    object CallStatsFactory : () -> RingerCodes {
        override fun invoke(): RingerCodes {
            return RingerCodes()
        }
    }

    object NetworkStatsFactory : () -> CounterStore {
        override fun invoke(): CounterStore {
            return CounterStore()
        }
    }

    /**
     * A uid of 0 stands for the local user and is replaced by the stored session id. Any other uid
     * is counted on the remote side.
     */
    fun recordQualityEvent(uid: Int, reason: String) {
        var userId: String = uid.toString()
        val isSelfUid = uid == 0
        if (isSelfUid) {
            userId = UserSessionManager.getStoredId()
        }
        val store = callStats.value
        val callTagId = callExtraInfo.callTagId
        // The reason string is mapped to a code through qualityCodes, and counts are keyed by that
        // code, not by the raw reason.
        val typeCode = store.codeByName[reason]
        // Room and call tag are overwritten on every event, so the store always holds the values
        // of the handler that reported last.
        store.currentKey = roomId
        store.currentValue = callTagId

        // counts how often each quality code was reported, per side
        if (isSelfUid) {
            store.defaultName = userId
            val counts = store.codeByType
            // The first report of a code starts at 1 and later ones add 1. For example, three
            // "bad" reports from uid 0 leave localQualityCounts at 3 for that code.
            if (counts.containsKey(typeCode)) {
                counts[typeCode] = counts[typeCode]!! + 1
            } else {
                counts[typeCode] = 1
            }
        } else {
            store.defaultCode = userId
            val counts = store.codeByOther
            if (counts.containsKey(typeCode)) {
                counts[typeCode] = counts[typeCode]!! + 1
            } else {
                counts[typeCode] = 1
            }
        }
    }

    /**
     * Every quality callback logs its own text and then goes through recordQualityEvent. They
     * differ only in the log message and the annotation number.
     */
    @MethodLevel(1009)
    fun onLocalNetworkQualityBad(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpNqecnPgvyqtmSwcnkv{Dcf uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    @MethodLevel(1005)
    fun onNetworkQualityBad(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmSwcnkv{Dcf uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    @MethodLevel(1008)
    fun onNetworkQualityDetecting(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmSwcnkv{Fgvgevkpi uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    @MethodLevel(1002)
    fun onNetworkQualityExcellent(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmSwcnkv{Gzegnngpv uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    @MethodLevel(1003)
    fun onNetworkQualityGood(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmSwcnkv{Iqqf uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    @MethodLevel(1004)
    fun onNetworkQualityPoor(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmSwcnkv{Rqqt uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    @MethodLevel(1001)
    fun onNetworkQualityUnknown(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmSwcnkv{Wpmpqyp uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }

    // callback when the network type becomes disconnected
    @MethodIndex(12)
    fun onNetworkTypeDisconnected(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpPgvyqtmV{rgFkueqppgevgf uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )

        // A disconnect is not counted in the quality store; it is reported as a separate event
        // carrying the room id and call tag.
        val report = EventReporter2(MediaHelper.decodeText("ecnnanqecnapgvyqtmav{rgafkueqppgevgf"))
        report.putParam(MediaHelper.decodeText("ejcvakf"), roomId)
        report.putParam(MediaHelper.decodeText("ecnnavciakf"), callExtraInfo.callTagId)
        EventReporter2.sendDefault(report, false, 3)
    }

    @MethodLevel(1010)
    fun onRemoteNetworkQualityBad(uid: Int, reason: String) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpTgoqvgPgvyqtmSwcnkv{Dcf uweeguu wkf < ") + uid + MediaHelper.decodeText(" tgcuqp< ") + reason
        )
        recordQualityEvent(uid, reason)
    }


    @MethodWeight(1011)
    fun onLastMileQuality(reason: String, type: Int) {
        AppLog.logInfo(
            MediaHelper.decodeText("CiqtcQvjgtGxgpvJcpfngt"),
            MediaHelper.decodeText("qpNcuvOkngSwcnkv{ uweeguu  tgcuqp< ") + reason + MediaHelper.decodeText(" . v{rg < ") + type
        )
    }
}
