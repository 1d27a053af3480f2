package app.upload

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import app.analytics.call.CallEventLogger
import app.chat6.MessageSender
import app.crypto.StringTable
import app.dialogs.CallStatsHolder
import app.gift6.LiveTabType
import app.gift6.PayLauncher
import app.im.MessageExtensions
import app.logging.LogHelper
import extension.ExtensionKey
import app.msg.MessageFrom
import app.util.ImageUtils as ChatNavigator
import app.page.PageSource
import eventutil.EventOutlines
import app.status2.UserSessionManager
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.internal.c4
import kotlinx.coroutines.launch
import unnamed.ImageCaptureHelper

object MessageHelper {
    /**
     * Returns null without sending when the stored user has never purchased. A missing user still
     * sends.
     */
    @JvmStatic
    fun sendTextMessage(
        userId: String,
        text: String,
        fromValue: MessageFrom,
    ): IMMessage? {
        val user2 = UserSessionManager.getUserInfo()
        if (user2 != null) {
            if (user2.neverPurchase()) {
                return null
            }
        }
        val message = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, text)
        // The same value is stored under two extension keys.
        MessageExtensions.putRemoteExtension(message, ExtensionKey.KeyWay, fromValue.toValue())
        MessageExtensions.putRemoteExtension(message, ExtensionKey.KeyMsgFrom, fromValue.toValue())
        // The event is tagged with fromValue.
        CallEventLogger.buildEvent(UserSessionManager.getStoredId(), message.sessionId, message.msgType.name, fromValue, message.uuid, message.time).sendDefault()
        MessageSender.send(message, false, true, null)
        return message
    }

    fun logEvent(key: String, value: Int?, type: String) {
        val reporter = EventReporter2(StringTable.decode("itggvaugpfatguwnv"))
        // A null value is reported as the text "null".
        reporter.putParam(EventOutlines.putValueThenKey("vctigvawkf", reporter, key, "uvcvwu"), value.toString())
        reporter.putParam(StringTable.decode("oui"), type)
        reporter.sendDefault()
    }

    fun launchScene(context: Context, userId: String, scene: EventScene) {
        // Decode the single-character scene code
        val chars = CharArray(1)
        // The code is mapped with the same shift as ViewStyles.decodeAssetPath.
        var code = "4"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        PayLauncher.startVipOrPay(
            context,
            String(chars),
            scene,
            userId
        )
    }

    fun routeByType(activity: FragmentActivity, userId: String, type: Int, source: PageSource, from: MessageFrom, scene: EventScene, liveTabType: LiveTabType?, callback: ((Result<String>) -> Unit)?) {
        // When c4.isAnchorOrInterviewee() is true, every type opens the chat with the given source. Otherwise source
        // is unused and MatchWall is passed.
        if (!c4.isAnchorOrInterviewee()) {
            val tag = StringTable.decode("Uc{JkWvkn")
            LogHelper.appendAndLog("enkem ejcvKe. uvcvwu<", StringBuilder(), type, tag)
            when (type) {
                0 -> {
                    val scope = c4.getLifecycleScope(activity.lifecycle)
                    // The report is made right after the launch and does not wait for the request
                    // to finish.
                    scope.launch(block = SayHiRequest(from, userId, activity, scene, callback))

                    CallStatsHolder.report(activity, userId)
                }

                1 -> {
                    ChatNavigator.openChatPage(activity, userId, PageSource.MatchWall, liveTabType)
                }

                2 -> {
                    launchScene(activity, userId, scene)
                }

                else -> {
                    // For unknown types, the flag or a repurchasing user opens the chat. Anyone
                    // else gets the same request as type 0.
                    if (UserSessionManager.getFlagValue()) {
                        ChatNavigator.openChatPage(activity, userId, PageSource.MatchWall, liveTabType)
                    } else {
                        if (UserSessionManager.getUserInfo()?.isRepurchase() == true) {
                            ChatNavigator.openChatPage(activity, userId, PageSource.MatchWall, liveTabType)
                        } else {
                            val scope = c4.getLifecycleScope(activity.lifecycle)
                            scope.launch(block = SayHiRequest(from, userId, activity, scene, callback))

                            CallStatsHolder.report(activity, userId)
                        }
                    }
                }
            }
        } else {
            ChatNavigator.openChatPage(activity, userId, source, liveTabType)
        }
    }
}
