/*
 * Shows a chat message as a status card with three looks, and lets the user confirm a transfer by
 * tapping it. On bind, an ExpireRefMessage whose expiry has passed is switched to cancel and
 * saved. After that, the status picks the card's background, icon and text. A tap while the status
 * is def opens a confirm dialog. The dialog's callback sets transferred, saves it, logs, reports
 * an event and, when the attachment has a refId, starts a sync coroutine for the sender's account.
 * inflateContentView must run before bind or click, because it fills the lateinit views.
 */
package app.chat.holder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.EventReporter2
import app.call2.MessageHelper
import app.call2.SpecieSyncCoroutine
import app.chat.route.MessagePair
import app.dialogs.AttachmentConfirmDialog
import kotlinx.coroutines.GlobalScope
import app.log.Reporter
import app.message2.ExpireRefMessage
import com.meldedor.videocall.R
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.base.common.util.ScreenUtil
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import kotlinx.coroutines.launch

class AttachStatusViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    /**
     * These views are set only in inflateContentView, so reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var icon: ImageView
    lateinit var statusText: TextView
    lateinit var container: LinearLayout

    override fun getContentResId(): Int {
        return R.layout.n_a
    }

    override fun inflateContentView() {
        container = findViewById(R.id.d2_) as LinearLayout
        statusText = findViewById(R.id.kk0) as TextView
        icon = findViewById(R.id.jaw) as ImageView
    }

    override fun bindContentView() {
        if (message.attachment is ExpireRefMessage) {
            val attachment = message.attachment as ExpireRefMessage
            // A null expireTime counts as 0, so the elapsed value is simply the current epoch
            // seconds, which is positive, and the message counts as expired.
            val currentServerTime = attachment.expireTime ?: 0L
            // Both values are in seconds. Example: expireTime 1000 and now 1001 give 1 > 0, so the
            // message expires. If now is 1000, the difference is 0 and nothing changes.
            val time = System.currentTimeMillis() / 1000
            // This runs before the state switch, so an expired message already shows the cancel
            // look in this bind. It overwrites any status except transferred, and persists the
            // change.
            if (time - currentServerTime > 0 && message.attachStatus != AttachStatusEnum.transferred) {
                message.attachStatus = AttachStatusEnum.cancel
                MessageHelper.getMsgService()?.updateIMMessageStatus(message)
            }
        }
        // Any other status leaves the card as it was last bound, because holders are reused across
        // messages.
        when (message.attachStatus) {
            AttachStatusEnum.def -> {
                container.setBackgroundResource(R.drawable.f4y)
                icon.setImageResource(R.drawable.f50)
                statusText.setText(R.string.hmy)
            }
            AttachStatusEnum.transferred -> {
                container.setBackgroundResource(R.drawable.f52)
                icon.setImageResource(R.drawable.f54)
                statusText.setText(R.string.hv2)
            }
            AttachStatusEnum.cancel -> {
                container.setBackgroundResource(R.drawable.f52)
                icon.setImageResource(R.drawable.f55)
                statusText.setText(R.string.hv0)
            }
            else -> {}
        }
        // Padding is set after the background because setting a background resource can replace
        // the view's padding with the drawable's own padding.
        container.setPadding(
            ScreenUtil.dip2px(15f), ScreenUtil.dip2px(8f),
            ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f)
        )
    }

    override fun onItemClick() {
        if (message.attachStatus == AttachStatusEnum.def) { // 只在默认状态弹确认框
            AttachmentConfirmDialog.showConfirmDialog(
                context,
                R.string.hn7,
                message.fromAccount
            ) { forwarded ->
                message.attachStatus = AttachStatusEnum.transferred
                // The new status is saved before the event is logged, so a rebind shows the
                // transferred look even if a later step returns early.
                MessageHelper.getMsgService()?.updateIMMessageStatus(message)
                Reporter.log(
                    MessagePair(
                        forwarded,
                        message
                    )
                )
                // The event below is sent before the null checks, so it is reported even when no
                // sync starts.
                val attachment = message.attachment as ExpireRefMessage?
                // shift-decoded constant
                val eventChars = CharArray(14)
                // Each character from 33 to 127 is shifted within that 94-wide range through
                // modAdd. A negative result wraps by adding 94. Any other character is copied
                // unchanged.
                for (index in 0 until 14) {
                    var code = "rckfaouiatgrn{"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = unnamed.CharShift.modAdd(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    eventChars[index] = code.toChar()
                }
                EventReporter2(String(eventChars)).sendDefault()
                if (attachment == null) return@showConfirmDialog
                val refId = attachment.refId ?: return@showConfirmDialog
                val toAccount = message.fromAccount
                // The sync runs on GlobalScope, so it is not cancelled when this holder is
                // recycled or its screen closes.
                GlobalScope.launch(block = SpecieSyncCoroutine(toAccount, refId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
            }
        }
    }
}
