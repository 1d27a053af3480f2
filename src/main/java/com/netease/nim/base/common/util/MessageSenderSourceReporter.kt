/*
 * Sends analytics events for received chat messages, once before payment and once when the message
 * becomes visible. reportMessageBeforePay reports on every call with no deduplication.
 * reportMessageShow skips outgoing, uuid-less and already-reported messages. It runs the report on
 * a single-threaded IO dispatcher and then marks the message shown through setShowLocal.
 */
package com.netease.nim.base.common.util

import app.analytics.EventReporter2
import app.coroutine3.CoroutineScopes
import app.ui4.AppLog
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * 上报消息发送方的来源标记
 */
object MessageSenderSourceReporter {
    private const val TAG = "MessageShowReporter"
    private const val ACTION_CHAT_MESSAGE_BEFORE_PAY = "chat_receive_message_before_pay"
    private const val ACTION_CHAT_MESSAGE_SHOW = "chat_receive_message_show"

    private const val KEY_MSG_REMOTE_SENDER_SOURCE_TYPE = "sender_source_type"
    private const val KEY_MSG_REMOTE_ACTUAL_UID = "anchor_uid"

    /**
     * Parallelism of 1 makes report jobs run one at a time, in launch order.
     */
    private val dispatcher = CoroutineScopes.dispatcherIO.limitedParallelism(1)
    private val coroutineScope = CoroutineScopes.scope + dispatcher

    /**
     * Entries are keyed by uuid and never removed, so a message reports its show at most once per
     * process; the local flag checked by isShowLocal covers later runs.
     */
    private val reportJob = mutableMapOf<String, Job>()

    private fun reportMessage(message: IMMessage, action: String) {
        val senderSourceType = message.remoteExtension?.get(KEY_MSG_REMOTE_SENDER_SOURCE_TYPE)?.toString()
        val targetUid = message.sessionId ?: ""
        val actualUid = message.remoteExtension?.get(KEY_MSG_REMOTE_ACTUAL_UID)?.toString()
        // For custom, image and audio messages, attachStr is reported only when an attachment
        // exists; otherwise content is used.
        val msgContent = if (message.msgType == MsgTypeEnum.custom
            || message.msgType == MsgTypeEnum.image
            || message.msgType == MsgTypeEnum.audio
        ) {
            if (message.attachment != null && message.attachStr != null) {
                message.attachStr ?: ""
            } else {
                message.content
            }
        } else {
            message.content
        }
        val eventReporter = EventReporter2(action)
        eventReporter.putParam("sender_source_type", senderSourceType ?: "")
        eventReporter.putParam("msg_uuid", message.uuid)
        eventReporter.putParam("msg_type", message.msgType?.toString())
        eventReporter.putParam("target_uid", targetUid)
        if (!actualUid.isNullOrEmpty()) {
            eventReporter.putParam("actual_uid", actualUid)
        }
        eventReporter.putParam("msg_content", msgContent)
        eventReporter.sendDefault()
    }

    /**
     * 消费前 视觉上看不到消息
     */
    fun reportMessageBeforePay(message: IMMessage) {
        reportMessage(message, ACTION_CHAT_MESSAGE_BEFORE_PAY)
    }

    /**
     * 消费后，可以看到消息的时候
     */
    fun reportMessageShow(message: IMMessage) {
        if (message.uuid == null) {
            return
        }

        val alreadyReport = reportJob[message.uuid]
        // Outgoing messages are never reported as shown.
        if (alreadyReport != null || message.direct == MsgDirectionEnum.Out) {
            return
        }
        val showLocal = isShowLocal(message)
        if (showLocal) {
            return
        }
        // The job is stored as soon as launch returns, so a repeat call for the same uuid returns
        // early even before the report finishes.
        reportJob[message.uuid] = coroutineScope.launch(dispatcher) {
            reportMessage(message, ACTION_CHAT_MESSAGE_SHOW)
            // 本地标记 是否已经上报过展示
            val setShowResult = message.setShowLocal()
            AppLog.logDebug(TAG, "setShowLocal $setShowResult")
        }
    }
}
