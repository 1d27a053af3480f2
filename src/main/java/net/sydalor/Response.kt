package net.sydalor

import com.squareup.wire.Message

/**
 * Server reply: the decoded body with its toast texts, server time and sequence id.
 */
data class Response<out T : Message<*, *>?>(
    val body: T,
    val toast: Map<String, String>?,
    val serverTime: Long,
    val seqId: Long,
)
