package app.net2

import com.meldedor.lib.scommon.CompressType

/**
 * One notification pushed over a persistent connection: the room and call it belongs to, its
 * sequence id, the proto package naming the [body]'s message type, how the body is compressed
 * and encoded, the connection [url] it came in on and the server time in milliseconds.
 */
data class PushMessage(
    val roomId: Long? = null,
    val callId: String? = null,
    val seqId: Long = 0L,
    val notifyPkg: String = "",
    val body: ByteArray,
    val compressType: CompressType? = null,
    val url: String = "",
    val contentType: ContentType = ContentType.PROTOBUF,
    val tsMs: Long = 0L,
)
