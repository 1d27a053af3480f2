package app.net2

import com.meldedor.lib.scommon.CompressType

/**
 * The raw reply to one request: the transport [code] and [message] (200 is a delivered reply),
 * the server's own result ([notifyCode], [notifyMessage]; -1 when the reply carried none), its
 * toast texts, how the body is encoded, the server time and the undecoded [body].
 */
data class Response2(
    val code: Int = 0,
    val message: String? = null,
    val notifyCode: Long = -1L,
    val notifyMessage: String? = null,
    val toast: Map<String, String>? = null,
    val contentType: ContentType? = null,
    val encryptFlag: Boolean? = null,
    val compressType: CompressType? = null,
    val timeMillis: Long = 0L,
    val seqId: Long = 0L,
    val body: ByteArray? = null,
) {
    val netCode: Int get() = code
    val netMessage: String? get() = message
    val serverTime: Long get() = timeMillis
    val encrypt: Boolean? get() = encryptFlag

    /** Delivered, and the server reported no failure. */
    val isSuccess: Boolean get() = code == 200 && notifyCode <= 0L
}
