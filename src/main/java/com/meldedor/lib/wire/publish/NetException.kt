package com.meldedor.lib.wire.publish

/**
 * A failed request: the transport's code and message ([code], [netMessage]), the server's answer
 * ([responseCode], [responseMessage]), its toast texts, the undecoded body and the sequence id.
 */
class NetException @JvmOverloads constructor(
    val code: Int = 0,
    val netMessage: String? = null,
    val responseCode: Int = 0,
    val responseMessage: String? = null,
    val toastInfo: Any? = null,
    val body: Any? = null,
    val seqId: Long = 0L,
) : Exception(responseMessage ?: netMessage) {
    /** The server's code, under the name some callers read. */
    val errorCode: Int get() = responseCode

    override fun toString(): String =
        "NetException(code=$code, netMessage=$netMessage, responseCode=$responseCode, responseMessage=$responseMessage, seqId=$seqId)"
}
