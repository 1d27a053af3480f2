/*
 * Splits a binary frame into a format byte (0 = protobuf, 1 = JSON), a four-byte little-endian
 * control length, the control bytes and an optional body. It then parses the control message and
 * routes it by message type to onResponse or onNotify. Failures are logged and reported through
 * onError rather than thrown, so each call ends in one of the three callbacks.
 */
package app.log2

import app.net2.ContentType
import app.net2.PersistentConnectionInfo
import app.net2.PushMessage
import app.net2.Response2
import app.valtalio.ErrorType
import app.util6.CommonUtils
import com.meldedor.lib.scommon.RspNotifyControl
import com.meldedor.lib.scommon.RspNotifyType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import json.wire.WireJson
import app.internal.c4

object PushMessageCodec {
    private const val TAG = "PushMessageCodec"

    fun decode(
        msg: ByteArray,
        conn: PersistentConnectionInfo?,
        onResponse: (seqId: Long, response: Response2) -> Unit,
        onNotify: (PushMessage) -> Unit,
        onError: (ErrorType, String) -> Unit,
    ) {
        // The lambda is labelled so that return@decodeMsg leaves only the lambda after a control
        // parse failure, skipping routing without reaching the length-error reporting at the end
        // of decode.
        val decodeMsg = decodeMsg@{ contentType: ContentType, controlBytes: ByteArray, body: ByteArray? ->
            val control = try {
                when (contentType) {
                    ContentType.PROTOBUF -> RspNotifyControl.ADAPTER.decode(controlBytes)
                    ContentType.JSON -> WireJson.parseMessage(RspNotifyControl::class.java, String(controlBytes)) as RspNotifyControl
                }
            } catch (e: Exception) {
                "response/push message control parse error! ${e.javaClass},${e.message}".let {
                    NetLog.error(TAG, it)
                    onError(ErrorType.RSP_CONTROL_PARSE, it)
                }
                return@decodeMsg
            }
            // The body is Base64-encoded only for this debug log, and prints as null when absent.
            if (c4.cachedConfig.enableDebug) {
                NetLog.info(TAG, "push message! control:$control, body:" + body?.let { CommonUtils.base64Encode(it) })
            }
            when (control.msg_type) {
                RspNotifyType.MSG_TYPE_RESPONSE -> {
                    // The status is fixed at 200; a missing result gives notifyCode -1 and a null
                    // notifyMessage, and the body may be null here.
                    control.result.let { result ->
                        onResponse(control.seqid, Response2(
                            200,
                            notifyCode = result?.code ?: -1L,
                            notifyMessage = result?.message,
                            toast = control.toast?.msg,
                            body = body,
                            encryptFlag = control.encrypt,
                            compressType = control.compress,
                            timeMillis = control.ts,
                            seqId = control.seqid,
                        ))
                    }
                }
                RspNotifyType.MSG_TYPE_NOTIFY -> {
                    // A notify must carry a body: a frame whose control bytes fill the rest of the
                    // message has a null body and is reported as NOTIFY_DATA_PARSE.
                    body?.let {
                        onNotify(PushMessage(
                            roomId = control.room_id,
                            callId = control.call_id,
                            seqId = control.seqid,
                            notifyPkg = control.notify_pkg,
                            body = it,
                            compressType = control.compress,
                            url = conn?.url ?: "",
                            contentType = contentType,
                            tsMs = control.ts_ms,
                        ))
                    } ?: "notify body was empty!".let {
                        NetLog.error(TAG, it)
                        onError(ErrorType.NOTIFY_DATA_PARSE, it)
                    }
                }
                else -> {
                    "unknown message type:${control.msg_type}".let {
                        NetLog.error(TAG, it)
                        onError(ErrorType.UNKNOWN_MESSAGE_TYPE, it)
                    }
                }
            }
        }

        val errorType: ErrorType
        val errorMsg: String
        // Five bytes is the smallest frame: one format byte plus four length bytes, with an empty
        // control.
        if (msg.size < 5) {
            errorType = ErrorType.DATA_LENGTH
            errorMsg = "unknown websocket message!! msg size:${msg.size}"
        } else {
            val contentType = when (msg[0].toInt()) {
                0 -> ContentType.PROTOBUF
                1 -> ContentType.JSON
                else -> {
                    ("unknown content type:" + msg[0].toInt()).let {
                        NetLog.error(TAG, it)
                        onError(ErrorType.NOTIFY_DATA_PARSE, it)
                    }
                    return
                }
            }
            // Bytes 1..4 are read as a little-endian int, so 03 00 00 00 gives a control size of
            // 3.
            val controlSize = ByteBuffer.allocate(4).apply { order(ByteOrder.LITTLE_ENDIAN) }
                .apply { (this as Buffer).rewind() }
                .apply { put(msg.sliceArray(1..4)) }.apply { (this as Buffer).rewind() }.int
            // Rejects negative sizes and sizes longer than what follows the header; because
            // controlSize is at most msg.size - 5, adding 5 cannot overflow. With a 10-byte
            // message and size 3, the control is bytes 5..7 and the body is bytes 8..9.
            if (controlSize >= 0 && controlSize <= msg.size - 5) {
                val control = msg.sliceArray(5 until controlSize + 5)
                //Length for body
                val body = if (msg.size > controlSize + 5) {
                    msg.sliceArray(controlSize + 5 until msg.size)
                } else null
                // Returning here skips the shared error report below.
                return decodeMsg(contentType, control, body)
            } else {
                errorType = ErrorType.RSP_CONTROL_LENGTH
                errorMsg =
                    "response control was uncompleted, expect size: $controlSize,but msg left size:${msg.size}"
            }
        }
        // Reached only on the two length failures, since every other path has already returned.
        NetLog.error(TAG, errorMsg)
        onError(errorType, errorMsg)
    }
}
