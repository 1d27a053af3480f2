/*
 * Runs a one-second countdown for a single active gift message in a chat list, driven by a stream
 * of product configs. Each config either clears the active gift messages or updates or inserts
 * one, then ticks its expiry down to zero. collectLatest cancels the running countdown when a new
 * config arrives, so only the newest one ticks. The panel is fetched once per config, and every
 * panel call is skipped when the provider returns null.
 */
package app.chat3

import app.crypto.MediaHelper
import app.inventory.ProductConfig
import app.message2.ChatAttachment
import app.message2.GiftStatus
import app.ui4.AppLog
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.params.ParamMap

class MessageEventCollector(
    private val events: Flow<ProductConfig?>,
    private val panelProvider: () -> MessageListPanelEx?,
    private val sessionId: String,
    private val onEmpty: () -> Unit,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        events.collectLatest { product -> runCountdown(product) }
    }

    private suspend fun runCountdown(product: ProductConfig?) {
        AppLog.logDebug(
            MediaHelper.decodeText("EjcvHtciogpvNqike"),
            MediaHelper.decodeText("qdugtxgKpvkoce{KoTgyctfUvcvwuEjcpig ") + product
        )
        val panel = panelProvider()
        // A null or inactive config, or one with a non-positive expiry, starts no countdown;
        // instead every message whose attachment is an active gift is removed.
        if (product == null || !product.active || product.expireTime <= 0L) {
            val deletes = panel?.msgList?.toList()?.filter {
                val a = it?.attachment as? ChatAttachment
                a?.status == GiftStatus.Active
            }
            AppLog.logDebug(
                MediaHelper.decodeText("EjcvHtciogpvNqike"),
                MediaHelper.decodeText("fgngvg oguucig ") + deletes
            )
            panel?.deleteItems(deletes, false)
            return
        }
        val end = product.expireTime
        // Only the first active gift message is reused, so a new config refreshes the existing
        // bubble instead of adding a second one.
        var msg: IMMessage? = panel?.msgList?.toList()
            ?.firstOrNull { (it?.attachment as? ChatAttachment)?.status == GiftStatus.Active }
        val text = product.url
        val userName = product.code
        val count = product.duration
        val a: ChatAttachment?
        if (msg != null) {
            a = msg.attachment as? ChatAttachment
            a?.expireTime = end
            a?.settings?.count = count.toInt()
            a?.settings?.name = userName ?: ""
            a?.settings?.token = text ?: ""
            panel?.onMsgUpdate(msg)
        } else {
            // When there is no such message, a P2P custom message is built locally from the
            // config's duration, code and url, marked successful, and handed to the panel as sent.
            val newAttachment = ChatAttachment(GiftStatus.Active, end, null)
            val payload = ParamMap()
            payload.putValue(count, MediaHelper.decodeText("tgyctf"))
            userName?.let { u -> payload.putValue(u, MediaHelper.decodeText("fgue")) }
            text?.let { t -> payload.putValue(t, MediaHelper.decodeText("keqp")) }
            newAttachment.fromPayload(payload)
            a = newAttachment
            val imMessageCustom = MessageBuilder
                .createCustomMessage(
                    sessionId,
                    SessionTypeEnum.P2P, newAttachment
                )
            imMessageCustom?.status = MsgStatusEnum.success
            panel?.onMsgSend(imMessageCustom)
            msg = imMessageCustom
        }
        delay(1.toDuration(DurationUnit.SECONDS))
        // The loop returns once the countdown reaches zero; otherwise only cancellation stops it.
        while (true) {
            // expireTime counts the seconds left. With expireTime 3, the ticks give 2 and then 1,
            // each followed by an update, and then 0 calls onEmpty and removes the message, about
            // three seconds after it appears. A null attachment gives 0 and ends the countdown at
            // the first tick.
            val time = if (a != null) a.expireTime - 1L else 0L
            a?.expireTime = time
            if (time <= 0L) {
                onEmpty()
                panel?.deleteItem(msg, false)
                return
            } else {
                panel?.onMsgUpdate(msg)
            }
            delay(1.toDuration(DurationUnit.SECONDS))
        }
    }
}
