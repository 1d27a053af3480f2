/*
 * Screens each incoming IM message: it logs and reports the message and flags messages from client
 * types other than 32 that the server did not mark as handled. It may also start a session user
 * loader. Call-related custom messages are handed to CallMessageHandler on the main dispatcher and
 * reported as ignored. Other messages may raise a push notification once login sync has completed,
 * subject to a startup grace period, a pending channel name and sender checks. Only null input,
 * call-related messages and BlankAttachment messages return true.
 */
package app.im.filter

import activity.MiscUtils
import android.text.TextUtils
import app.account4.CallMessageHandler
import app.analytics.EventReporter2
import app.call5.PushNotifier
import app.crypto.MediaHelper
import app.login.HelperFunctions
import app.log.Reporter
import app.message2.BlankAttachment
import app.message2.CallInviteMessage
import app.message2.CallMessage
import app.message2.GiftMessage
import app.notification.NotificationChannels
import app.push.PushMessageParser
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.UserConfigStore
import kotlinx.coroutines.Dispatchers
import com.meldedor.videocall.lib_commons.model.CustomSeatMsgEvent
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.IMMessageFilter
import app.internal.c4
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChatMessageFilter : IMMessageFilter {

    override fun shouldIgnore(im: IMMessage?): Boolean {
        val tag = MediaHelper.decodeText("fs/oui")
        MiscUtils.appendAndLogInfo(
            StringBuilder().append(MediaHelper.decodeText("tgegkxgf eqpvgpv?")),
            im?.content,
            tag
        )
        // A null message is reported and ignored before any of its fields are read. The content
        // log above already uses a safe call for this case.
        if (im == null) {
            EventReporter2(MediaHelper.decodeText("ciqtcatgegkxgaouiakuapwnn")).sendDefault()
            return true
        }
        val msgType: MsgTypeEnum? = im.msgType
        val details = MediaHelper.decodeText("oguucig0ouiV{rg?") + im.msgType +
            MediaHelper.decodeText(".oguucig0cvvcejogpv?") + im.attachment +
            MediaHelper.decodeText(".oguucig0tgoqvgGzvgpukqp?") + im.remoteExtension +
            MediaHelper.decodeText(".oguucig0htqoEnkgpvV{rg?") + im.fromClientType +
            MediaHelper.decodeText("\uff0coguucig0ecnndcemGzvgpukqp?") + im.callbackExtension
        val eventReporter21 = EventReporter2(MediaHelper.decodeText("ciqtcatgegkxgaoguucig"))
        // The value returned by putAndDecode, called with this reporter and the details text, is
        // the key under which msgType is stored. A null msgType is stored as the text "null".
        eventReporter21.putParam(HelperFunctions.putAndDecode("gzv2", eventReporter21, details, "ouiav{rg"), msgType.toString())
        eventReporter21.putParam(MediaHelper.decodeText("pkoaouiavkog"), im.time.toString())
        eventReporter21.putParam(MediaHelper.decodeText("pkoaouiakf"), im.uuid)
        eventReporter21.sendDefault()

        val callbackExtension = im.callbackExtension
        // Only messages whose fromClientType is not 32 are checked here. An absent or empty
        // callbackExtension leaves serverHandled false, so such messages are always reported.
        if (im.fromClientType != 32) {
            var serverHandled = false
            if (!callbackExtension.isNullOrEmpty()) {
                // A callbackExtension that is not valid JSON makes JSONObject throw JSONException,
                // which propagates out of shouldIgnore. optBoolean below yields false when the key
                // is missing.
                val json = JSONObject(callbackExtension)
                // decode the shifted key
                val chars = CharArray(14)
                for (index in 0 until 14) {
                    var charAt = "ugtxgtajcpfngf"[index].code
                    if (charAt <= 127 && charAt >= 33) {
                        var shifted = HelperFunctions.offsetMod(charAt, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charAt = shifted + 33
                    }
                    chars[index] = charAt.toChar()
                }
                serverHandled = json.optBoolean(String(chars))
            }
            if (!serverHandled) {
                val eventReporter22 = EventReporter2(MediaHelper.decodeText("ciqtcatgegkxgaoguucigapqaugtxgtajcpfngf"))
                eventReporter22.putParam(MediaHelper.decodeText("gzv2"), im.uuid)
                eventReporter22.sendDefault()
            }
        }

        // The loader is launched on GlobalScope and not awaited, so the checks below run without
        // waiting for it.
        if (c4.isAnchorOrInterviewee() && im.remoteExtension != null) {
            GlobalScope.launch(block = ImSessionUserLoader(im, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        // Because && binds tighter than ||, a GiftMessage counts only when its scene is "calling".
        // Any CallMessage or CallInviteMessage counts regardless of its content.
        if (msgType == MsgTypeEnum.custom && (im.attachment is CallMessage ||
                im.attachment is CallInviteMessage ||
                im.attachment is GiftMessage && (im.attachment as GiftMessage).getScene() == "calling")
        ) {
            val eventReporter23 = EventReporter2(MediaHelper.decodeText("ciqtcatgegkxgaujqwnfaKipqtg"))
            eventReporter23.putParam(MediaHelper.decodeText("pkoaouiakf"), im.uuid)
            eventReporter23.sendDefault()
            AppLog.i(
                MediaHelper.decodeText("ouifktgev"),
                MediaHelper.decodeText("hknvgt ") + im.direct + MediaHelper.decodeText("  ") + im.uuid
            )
            // Dispatch happens later on the main dispatcher, so shouldIgnore returns true before
            // CallMessageHandler sees the message. The notification logic below is skipped for
            // these messages.
            GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                CallMessageHandler.dispatchMessage(im)
            }
            return true
        }

        // Messages from a customer seat account are logged as a CustomSeatMsgEvent but still
        // continue through the notification checks.
        if (UserConfigStore.isCustomerSeat(im.fromAccount)) {
            Reporter.log(CustomSeatMsgEvent())
        }
        // only show notifications once the login sync has completed
        if (LoginSyncDataStatusObserver.getInstance().hasSyncCompleted()) {
            // Within 8000 ms of AppStartState.startTimeMillis, the message is only logged through
            // Reporter. For example, a start at 10000 and a message at 15000 differ by 5000, so
            // this branch is taken. A message at 19000 differs by 9000 and goes on to the checks.
            if (System.currentTimeMillis() - AppStartState.startTimeMillis < 8000L) {
                AppLog.d(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("hktuv kpkv pqvkhkecvkqp"))
                Reporter.log(PushMessageParser(im, null, null, 10))
            } else {
                val pushMessage = PushMessageParser(im, null, null, 10)
                // A non-empty NotificationChannels.channelName suppresses the notification for
                // this message, and the name is then reassigned.
                if (!TextUtils.isEmpty(NotificationChannels.channelName)) {
                    AppLog.d(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("heo. tgvwtp ujqy pqvkhkecvkqp"))
                    NotificationChannels.channelName = MediaHelper.decodeText("")
                } else {
                    val iMMessage2 = pushMessage.message
                    // When the parsed message is null, PushNotifier is called without any of the
                    // sender or extension checks below.
                    if (iMMessage2 != null) {
                        val remoteExtension2 = iMMessage2.remoteExtension
                        val fromAccount = iMMessage2.fromAccount
                        // A notification needs all of these: a sender other than the signed-in user, a
                        // remoteExtension present, the decoded key equal to the String "1", and a
                        // sender that is not a seat account. A non-String value such as the number
                        // 1 does not match.
                        if (!HelperFunctions.matchesConstant(UserSessionManager, fromAccount) && remoteExtension2 != null) {
                            // decode the shifted key
                            val chars = CharArray(7)
                            for (index in 0 until 7) {
                                // The lookup key is decoded with the same per-character shift as
                                // the callbackExtension key above.
                                var charAt = "uv{nkuj"[index].code
                                if (charAt <= 127 && charAt >= 33) {
                                    var shifted = HelperFunctions.offsetMod(charAt, -33, 2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    charAt = shifted + 33
                                }
                                chars[index] = charAt.toChar()
                            }
                            if (remoteExtension2[String(chars)] == "1") {
                                if (!UserConfigStore.isCustomerSeat(iMMessage2.fromAccount)) {
                                    PushNotifier.onImMessage(pushMessage)
                                } else {
                                    AppLog.d(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("tgvwtp ujqy pqvkhkecvkqp"))
                                }
                            } else {
                                AppLog.d(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("tgvwtp ujqy pqvkhkecvkqp"))
                            }
                        } else {
                            AppLog.d(MediaHelper.decodeText("fs/pko"), MediaHelper.decodeText("tgvwtp ujqy pqvkhkecvkqp"))
                        }
                    } else {
                        PushNotifier.onImMessage(pushMessage)
                    }
                }
            }
        }
        // Messages that reach this point are ignored only if their attachment is a
        // BlankAttachment, whether or not a notification was sent.
        return im.attachment is BlankAttachment
    }
}
