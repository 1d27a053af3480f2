/*
 * Keeps lazily created shared state for call messages: a message service fetched on first use and
 * a map of send times keyed by uuid. syncCallMessages asks the service for recent one-to-one
 * messages with a peer. Its callback later picks the call messages tied to one channel id, sets a
 * flag in their local extension, reports them and writes them back. markMessage does the same to a
 * single message. isIncomingMessage works out direction, letting a CallAttachment's own value
 * override the SDK direction.
 */
package app.call2

import extension.ExtensionKey
import app.chat.route.MessagePair
import app.crypto.decodeText
import app.log.Reporter
import app.login.HelperFunctions
import app.message2.CallAttachment
import app.message2.CallStatusMessage
import app.ui4.AppLog
import activity.MiscUtils
import com.netease.nim.base.common.NimHelper
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

object MessageHelper {

    /**
     * Kotlin's lazy caches whatever NimHelper returns, so a null result stays null for every later
     * getMsgService call and is never fetched again.
     */
    private val msgService = lazy(MsgServiceInit)
    /**
     * A plain HashMap built on first access, and markSent is the only writer here.
     */
    val sendTimes = lazy(MapInit)

    fun getMsgService(): MsgService? {
        return msgService.value as MsgService?
    }

    object MapInit : () -> Any {

        override fun invoke(): Any {
            return HashMap<String, Long>()
        }

    }

    object MsgServiceInit : () -> Any? {

        override fun invoke(): Any? {
            return NimHelper.getService(MsgService::class.java)
        }
    }

    /**
     * A later call for the same uuid overwrites the earlier time, so only the latest send is kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun markSent(uuid: String) {
        (sendTimes.value as HashMap<String, Long>)[uuid] = TimeUtil.currentTimeMillis()
    }

    fun isIncomingMessage(message: IMMessage?): Boolean {
        // A null message, or one with neither call attachment type, is never incoming.
        if (message == null || message.attachment !is CallAttachment && message.attachment !is CallStatusMessage) {
            return false
        }
        // For a CallStatusMessage, direct holds the SDK enum, which never equals 1, so the check
        // below falls to the else branch. Example: direction In gives In != Out, which is true.
        val direct = if (message.attachment is CallAttachment) {
            (message.attachment as CallAttachment).direct
        } else {
            message.direct
        }
        return if (direct != null) {
            // Example: a CallAttachment with direct 1 on an Out message returns true. The value 1
            // inverts the SDK direction, and any other non-null value keeps it.
            if (direct == 1) {
                message.direct != MsgDirectionEnum.In
            } else {
                message.direct != MsgDirectionEnum.Out
            }
        } else {
            message.direct == MsgDirectionEnum.In
        }
    }

    fun syncCallMessages(from: String?, callChannelId: String?, fw: Int?) {
        AppLog.logInfo(decodeText("OguucigJgnrgt"), decodeText("ugv fwtcvkqp gzv ") + callChannelId + decodeText("  ") + fw)
        // A null or empty peer or channel id skips the query, and only the log above runs.
        if (from != null && from.isNotEmpty() && callChannelId != null && callChannelId.isNotEmpty()) {
            val service = getMsgService()
            if (service != null) {
                // The query passes 0 and 20, so a matching message outside that window is not
                // found.
                val queryMessageListEx = service.queryMessageList(
                    from,
                    SessionTypeEnum.P2P,
                    0,
                    20
                )
                if (queryMessageListEx != null) {
                    // The callback runs after the call returns, so the update below happens
                    // asynchronously.
                    queryMessageListEx.setCallback(object :
                        RequestCallback<List<IMMessage>> {
                        override fun onFailed(code: Int) {
                            AppLog.logError(
                                decodeText("OguucigJgnrgt"),
                                decodeText("swgt{OguucigNkuv Hckn< ") + callChannelId + decodeText(
                                    ". "
                                ) + code
                            )
                        }

                        override fun onException(exception: Throwable?) {
                            val tag = decodeText("OguucigJgnrgt")
                            val builder = StringBuilder()
                            builder.append(decodeText("swgt{OguucigNkuv Gzegrvkqp< "))
                            MiscUtils.appendTwo(builder, callChannelId, ". ")
                            HelperFunctions.logAppend(builder, exception?.message, tag)
                        }

                        override fun onSuccess(messages: List<IMMessage>?) {
                            val matched = ArrayList<IMMessage>()
                            var logCallAttachment2: Boolean
                            if (!messages.isNullOrEmpty()) {
                                for (iMMessage in messages) {
                                    val logCallAttachment = iMMessage.attachment as? CallAttachment
                                    // A missing remote extension compares null with the non-empty
                                    // channel id, so the message does not match.
                                    if (logCallAttachment != null && logCallAttachment.action == 3) {
                                        logCallAttachment2 =
                                            iMMessage.remoteExtension?.get(ExtensionKey.KeyCallChannelId.key) == callChannelId
                                    } else {
                                        logCallAttachment2 = false
                                    }
                                    if (logCallAttachment2) {
                                        matched.add(iMMessage)
                                    }
                                }
                            }
                            if (matched.isEmpty()) {
                                AppLog.logError(
                                    decodeText("OguucigJgnrgt"),
                                    decodeText("ecp pqv hkpf ") + callChannelId
                                )
                            } else {
                                for (iMMessage in matched) {
                                    AppLog.logInfo(
                                        decodeText("OguucigJgnrgt"),
                                        decodeText("wrfcvg fwtcvkqp gzv ") + callChannelId + decodeText(
                                            "  "
                                        ) + fw
                                    )
                                    // Reusing the existing local extension keeps its other keys,
                                    // and a new map is used only when there is none.
                                    val hashMap: MutableMap<String, Any> = iMMessage.localExtension ?: LinkedHashMap()
                                    hashMap[decodeText("ujqyayckv")] = true
                                    // A null fw leaves any value already stored under this key
                                    // untouched.
                                    fw?.let {
                                        hashMap[decodeText("hkzafwtcvkqp")] = it
                                    }
                                    iMMessage.localExtension = hashMap
                                    Reporter.log(MessagePair(iMMessage))
                                    // The report above still runs when the service is null, but
                                    // then the change is not written back.
                                    MessageHelper.getMsgService()?.updateIMMessage(iMMessage)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * reason is only logged. Unlike syncCallMessages, this sets only the flag and never the fw
     * key.
     */
    fun markMessage(reason: String, iMMessage: IMMessage) {
        AppLog.logInfo(
            decodeText("OguucigJgnrgt"),
            decodeText("ugv fwtcvkqp gzv ") + reason + decodeText("   ") +
                iMMessage + decodeText("   ") + null
        )
        val unsafeCast: MutableMap<String, Any> = iMMessage.localExtension ?: LinkedHashMap()
        unsafeCast[decodeText("ujqyayckv")] = true
        iMMessage.localExtension = unsafeCast
        Reporter.log(MessagePair(iMMessage))
        MessageHelper.getMsgService()?.updateIMMessage(iMMessage)
    }

}
