/*
 * Receives broadcasts carrying the action "action_nim_notification", records each one as an
 * analytics event and, unless the network state reports active, opens SplashActivity with the same
 * intent. onReceive hands matching intents to NotificationLauncher.launchActivity, which always
 * calls dispatchNotification before deciding whether to launch. dispatchNotification builds an
 * EventReporter2 event from the intent extras, picks a PushType by comparing the push-type extra
 * with shifted constants through matchesEncoded, and sends the event. Exceptions at each stage are
 * caught and logged, so a bad intent does not crash the receiver.
 */
package com.meldedor.videocall.thirdlib.nimsdk.broadcast

import app.util.Logger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics.EventReporter2
import app.call5.PushNotifier
import app.call5.PushType
import app.crypto.MediaHelper
import app.game.web.SplashActivity
import app.monitor.NetworkState
import app.notification.CallEntryInfo
import app.ui4.ActivityStack
import app.ui4.AppLog
import activity.CommonHelper
import unnamed.CharShift
import com.meldedor.videocall.DatingApplication

/**
 * 推送广播接收器-NimPush 推送到达后 收到的广播
 */
class NimNotificationBroadcast : BroadcastReceiver() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Logs the incoming action first, then forwards only intents whose action matches exactly; any
     * other action is logged and dropped, and a null intent does nothing.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        var tag = MediaHelper.decodeText("fs/pko")
        CommonHelper.appendAndLog(StringBuilder(MediaHelper.decodeText("PkoPqvkh{ cevkqp?")), intent?.action, tag)
        try {
            intent?.run {
                if ("action_nim_notification" == action) {
                    // 是Nim推送的通知后 才会执行后续操作
                    NotificationLauncher.launchActivity(context, this)
                } else {
                    AppLog.logInfo(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("PkoPqvkh{ kipqtgf"))
                }
            }
        } catch (e: Exception) {
            Logger.HashCombiner.logException("PkoPqvkhkecvkqpDtqcfecuv gttqt?", StringBuilder(), e, MediaHelper.decodeText("fs/pko"))
        }
    }

    object NotificationLauncher {
        /**
         * Reporting happens before the active check, so the event is sent even when the launch is
         * skipped.
         */
        fun launchActivity(context: Context, intent: Intent) {
            // 1.NimPush推送事件上报
            dispatchNotification(intent)
            // 2.状态为激活时直接return
            var mNetwork = NetworkState.Holder.instance
            // When NetworkState.Holder.instance reports active, the method returns after logging
            // and no activity is started.
            if (mNetwork.isActive()) {
                AppLog.logInfo(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("PkoPqvkh{ kipqtgf<ecnnkpi"))
                return
            }
            // 3.否则启动app
            try {
                // The received intent is retargeted rather than copied, so all of its extras reach
                // SplashActivity unchanged.
                intent.setClass(context, SplashActivity::class.java)

                // 在新任务栈中启动，必要时重置任务栈
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

                // Called with the retargeted intent and its new flags, before startActivity.
                PushNotifier.instance.redirectToTopActivity(context, intent)

                // 再启动首页
                context.startActivity(intent)
                AppLog.logInfo(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("PkoPqvkh{ Dtqcfecuv UrncujCevkxkv{"))
            } catch (e: Exception) {
                Logger.HashCombiner.logException("PkoPqvkhkecvkqpDtqcfecuv gttqt?", StringBuilder(), e, MediaHelper.decodeText("fs/pko"))
            }
        }

        // 通知上报
        fun dispatchNotification(intent: Intent?) {
            // Repeats the action check so direct callers cannot report intents that onReceive
            // would have ignored.
            intent ?: return
            if(intent.action != "action_nim_notification") return


            AppLog.logInfo(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("tgrqtv pqvkh{ enkem kpvgpv?") + intent)
            // The package filter applies only when the extra is present; an intent without it is
            // always reported.
            if (intent.hasExtra(MediaHelper.decodeText("gzvtcarmi"))) {
                val packageName = intent.getStringExtra(MediaHelper.decodeText("gzvtcarmi"))
                if (packageName != DatingApplication.instance!!.packageName) return
            }
            var event = EventReporter2(MediaHelper.decodeText("pkoapqvkhkecvkqp"))
            // The value is "true" whenever ActivityStack.activityCount is not zero.
            event.putParam(Logger.HashCombiner.encodeKey("enkem", event, MediaHelper.decodeText("uegpg"), "kuHtqpv"), (ActivityStack.activityCount != 0).toString())
            // A missing push-type extra falls back to a value from MediaHelper, so pushType is
            // never null for matchesEncoded.
            val pushType = intent.getStringExtra(MediaHelper.decodeText("gzvtcapqvkhkecvkqpav{rg")) ?: MediaHelper.decodeText("")
            // Branches are tried in order and the first match wins; a pushType matching none of
            // them is reported as PushType.IM.
            val imType = when {
                matchesEncoded("ejcvatqqoaokeavcmg", pushType) -> PushType.RECOMMEND_CHATROOM.value
                matchesEncoded("eqooqparwuj", pushType) -> PushType.COMMON_PUSH.value
                matchesEncoded("uvctvankxgacpejqt", pushType) -> PushType.LIVE.value
                matchesEncoded("qpnkpgarwujacpejqt", pushType) -> PushType.ONLINE.value
                matchesEncoded("oqogpvapqvkeg", pushType) -> PushType.MOMENT_NOTICE.value
                matchesEncoded("twujarwujajqwt", pushType) -> PushType.RUSH.value
                matchesEncoded("cevkxcvkqpatgyctf", pushType) -> PushType.REWARD.value
                matchesEncoded("ujctgatqqou", pushType) -> PushType.SHARE_LIVE_ROOM.value
                matchesEncoded("jsacpejqtatgeqoogpf", pushType) -> PushType.RECOMMEND_ANCHOR.value
                matchesEncoded("oqpvjn{aectfatgokpf", pushType) -> PushType.VIP_CARD.value
                matchesEncoded("tgeqaicog", pushType) -> PushType.RECOMMEND_GAME.value
                matchesEncoded("tgeqankxg", pushType) -> PushType.RECOMMEND_LIVE.value
                matchesEncoded("ejgemakpapqvkeg", pushType) -> PushType.SIGN_IN.value
                matchesEncoded("uwrgtaykpaeqwpvfqyp", pushType) -> PushType.SUPER_WIN.value
                else -> PushType.IM.value
            }
            event.putParam(MediaHelper.decodeText("koav{rg"), imType)
            val anchorId = intent.getStringExtra(MediaHelper.decodeText("gzvtcavctigvawkf"))
            // May be null, and is overwritten by the CallEntryInfo anchorId when the payload extra
            // parses.
            event.putParam(MediaHelper.decodeText("vctigvawkf"), anchorId)
            if (intent.hasExtra(MediaHelper.decodeText("gzvtcarc{nqcfafcvc"))) {
                try {
                    // A payload of another type makes this cast throw; the catch below logs it and
                    // the event is still sent with the parameters already set.
                    val callEntryInfo = intent.getSerializableExtra(MediaHelper.decodeText("gzvtcarc{nqcfafcvc")) as CallEntryInfo
                    var extraModelID = callEntryInfo.modelId
                    // The content extra is only added when modelId is null or empty, and an absent
                    // extra is replaced by a MediaHelper default.
                    if (TextUtils.isEmpty(extraModelID)) {
                        var contentData = intent.getStringExtra(MediaHelper.decodeText("gzvtcarwujaeqpvgpv"))
                        event.putParam(MediaHelper.decodeText("eqpvgpv"), contentData ?: MediaHelper.decodeText(""))
                    }
                    event.putParam(MediaHelper.decodeText("oqfgnakf"), extraModelID)
                    event.putParam(MediaHelper.decodeText("vctigvawkf"), callEntryInfo.anchorId)
                    event.putParam(MediaHelper.decodeText("gxgpvavtcemkpi"), callEntryInfo.eventTracking)
                    event.putParam(MediaHelper.decodeText("gzvanqi"), callEntryInfo.extLog)
                    AppLog.logInfo(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("tgrqtv rc{NqcfDgcp?") + callEntryInfo)
                } catch (e: Exception) {
                    Logger.HashCombiner.logException("heo rctug gttqt ", StringBuilder(), e, MediaHelper.decodeText("zju/nqi"))
                }
            }
            // Runs whether or not the payload parsed, so every intent that passes the action and
            // package checks produces one event.
            EventReporter2.sendDefault(event, false, 3)
        }

        // 将编码的推送类型常量逐字符移位还原后与 pushType 比较
        private fun matchesEncoded(encoded: String, pushType: String): Boolean {
            // Characters outside codes 33 to 127 are copied as they are.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    // CharShift.offset receives base -33, shift -2 and range 94; a negative result
                    // is wrapped by adding 94, and 33 is added back, so the output stays within 33
                    // to 126. For example, a result of -1 becomes 93, then code 126.
                    var shifted = CharShift.offset(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // The comparison is exact and case-sensitive.
            return String(chars) == pushType
        }
    }
}
