package com.meldedor.lib.frame.network.model

/** A failed API call: the HTTP code or the server's status code, and its message. */
class NetException(
    val code: String,
    override val message: String?
) : Exception(message) {

    /** The code as the error reports send it. */
    fun errorCode(): String = code
}
