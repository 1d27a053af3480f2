/*
 * Renders a call-record chat message. It picks the call icon and text color from the call type,
 * the message direction and whether the friend's chat frame can be worn, then draws the bubble
 * frame. The text is either a formatted duration or a status string chosen by the attachment's
 * reason. If a local-extension flag is set but no duration is stored and more than a minute has
 * passed since the recorded send time, it marks the message and starts a background fetch for the
 * call's channel; until a later bind, the status text stays. setHeadImageView may rewrite the
 * sender account before the base class draws the avatar.
 */
package app.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.call2.FetchInfoCoroutine
import app.call2.MessageHelper
import app.core3.AppConfig
import app.core3.CallType
import app.crypto.decodeText
import app.helpers.CoroutineLauncher
import kotlinx.coroutines.GlobalScope
import app.message2.CallAttachment
import com.meldedor.videocall.R
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl

class CallViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    // views
    lateinit var callIcon: ImageView
    lateinit var contentText: TextView
    var bubbleFrameTop: ImageView? = null
    var bubbleFrameBottom: ImageView? = null
    var bubbleFrameLeft: ImageView? = null
    var bubbleFrameRight: ImageView? = null
    var bubbleLayout: LinearLayout? = null


    override fun getContentResId(): Int {
        return R.layout.n_f
    }

    /**
     * callIcon and contentText are lateinit, so this must run before bindContentView; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun inflateContentView() {
        callIcon = findViewById(R.id.jm_)
        contentText = findViewById(R.id.jm9)
        bubbleFrameTop = findViewById(R.id.ied)
        bubbleFrameBottom = findViewById(R.id.iec)
        bubbleFrameLeft = findViewById(R.id.ief)
        bubbleFrameRight = findViewById(R.id.ie7)
        bubbleLayout = findViewById(R.id.jm8)
    }

    override fun bindContentView() {
        // A recycled holder with no attachment returns here and keeps whatever the previous bind
        // put into its views.
        if (message.attachment == null) {
            return
        }

        // The cast is unchecked, so an attachment of any other type throws ClassCastException here
        // rather than being skipped.
        val callType: CallType? = (message.attachment as CallAttachment).toCallExtraInfo().callType
        val isReceived = isReceivedMessage()

        if (isReceived) {
            // This is false when friendChatFrame is null as well as when canWear returns false.
            // Only received messages consult it; sent messages always use the framed icon
            // variants.
            val showWithFrame = ImUserExtInfo.friendChatFrame?.canWear() == true
            if (callType == CallType.AUDIO) {
                callIcon.setImageResource(if (!showWithFrame) R.drawable.ea3 else R.drawable.ead)
            } else {
                callIcon.setImageResource(if (!showWithFrame) R.drawable.eab else R.drawable.ea7)
            }

            if (showWithFrame) {
                contentText.setTextColor(contentText.resources.getColor(R.color.ae0, null))
            } else {
                contentText.setTextColor(contentText.resources.getColor(NimUIKitImpl.getOptions().messageLeftTxtColor, null))
            }

            setChatFrameRsc(bubbleLayout, bubbleFrameTop, bubbleFrameBottom, bubbleFrameLeft, bubbleFrameRight, ImUserExtInfo.friendChatFrame, NimUIKitImpl.getOptions().messageLeftBackground, null)
        } else {
            if (callType == CallType.AUDIO) {
                callIcon.setImageResource(R.drawable.ead)
            } else {
                callIcon.setImageResource(R.drawable.ea7)
            }
            contentText.setTextColor(contentText.resources.getColor(NimUIKitImpl.getOptions().messageRightTxtColor, null))

            setChatFrameRsc(bubbleLayout, bubbleFrameTop, bubbleFrameBottom, bubbleFrameLeft, bubbleFrameRight, ImUserExtInfo.mineChatFrame, NimUIKitImpl.getOptions().messageRightBackground, null)
        }

        val attachment = message.attachment as CallAttachment
        // A positive duration on a service-originated attachment takes precedence over every
        // local-extension case. For example, a duration of 75 is passed straight to
        // TimeUtil.secToTime.
        if (attachment.isFromService() && attachment.duration > 0) {
            contentText.setText(TimeUtil.secToTime(attachment.duration))
        } else if (message.localExtension == null) {
            contentText.text = statusText
        } else if (message.localExtension["ujqyayckv".decodeText()] == true) {
            val timeObj = message.localExtension["hkzafwtcvkqp".decodeText()]
            // A stored Int duration is shown directly; any other type, or a missing key, falls
            // through to the timeout check.
            if (timeObj is Int) {
                contentText.setText(TimeUtil.secToTime(timeObj))
            } else {
                val uiCurrentTime = TimeUtil.currentTimeMillis()
                val messageUuid = message.uuid
                // A uuid with no recorded send time becomes 0, so the difference equals the
                // current time and always exceeds the limit. Example: sent at 10_000 ms and now
                // 75_000 ms gives 65_000, which triggers the fetch.
                val sendTime = (MessageHelper.sendTimes.value as HashMap<String, Long>)[messageUuid]
                // 一分钟超时
                if (uiCurrentTime - (sendTime ?: 0L) > 60_000) {
                    val channelId = attachment.roomInfo?.channelId
                    // Without a channelId nothing is marked or fetched, and only the status text
                    // is shown.
                    if (channelId != null) {
                        MessageHelper.markSent(messageUuid)
                        // The coroutine runs in GlobalScope, so it is not tied to this holder and
                        // keeps running after the view is recycled.
                        CoroutineLauncher.launch(scope = kotlinx.coroutines.GlobalScope, coroutine = FetchInfoCoroutine(channelId, messageUuid, null))
                    }
                }
                contentText.text = statusText
            }
        } else {
            contentText.text = statusText
        }

        // Both views are hidden on every bind, whichever text branch ran.
        progressBar.visibility = View.GONE
        alertButton.visibility = View.GONE

        tvMessageItemTip?.also {
            // The tip is non-empty only for a received message whose reason is "cancel"; every
            // other case gets an empty string.
            val tip = if (isReceivedMessage() && attachment.getReason() == "cancel") {
                AppConfig.serverUrl
            } else {
                ""
            }
            it.setText(tip)
        }
        tvMessageItemTip?.also { text ->
            if (text.text != null && text.text.length > 0) {
                text.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The value is recomputed on every read. Each known reason maps to a string resource, and two
     * of them share R.string.hdq. A null or unrecognised reason falls to R.string.hdx.
     */
    val statusText: String get() {
        val attachment = message.attachment as CallAttachment
        var text = "".decodeText()
        val reason: String? = attachment.getReason()
        when (reason) {
            "vkogaqwv".decodeText() -> text = context.getString(R.string.hdz)
            "rjqpgaecnn".decodeText() -> text = context.getString(R.string.hdq)
            "ecpegn".decodeText() -> text = context.getString(R.string.hdw)
            "jcpiwr".decodeText() -> text = context.getString(R.string.hdq)
            "tglgev".decodeText() -> text = context.getString(R.string.hdu)
            "dwu{".decodeText() -> text = context.getString(R.string.hdv)
            else -> text = context.getString(R.string.hdx)
        }

        return text
    }

    override fun isReceivedMessage(): Boolean {
        // Direction comes from MessageHelper, not from the base class, and it drives the icon,
        // frame and tip choices in bindContentView.
        return MessageHelper.isIncomingMessage(message)
    }

    override fun setHeadImageView() {
        val attachment = message.attachment as CallAttachment
        // For an attachment not from the service that carries an account, this overwrites the
        // message's own from-account, so the base class draws that account's avatar. The change
        // persists on the message object.
        if (!attachment.isFromService()) {
            val account = attachment.account
            account?.let {
                message.setFromAccount(account)
            }
        }

        super.setHeadImageView()
    }
}
