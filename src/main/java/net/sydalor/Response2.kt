package net.sydalor

/** A decoded server reply: the body with its toast texts, server time and sequence id. */
data class Response2<out T>(
    @JvmField val body: T,
    @JvmField val toast: Map<String, String>? = null,
    val serverTime: Long = 0L,
    val seqId: Long = 0L,
)
