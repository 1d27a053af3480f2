package app.net2

/**
 * One request on its way through the interceptor chain: the long-link url ([persistentConnectionUrl])
 * and the plain http url ([inconstantConnectionUrl]) it may go to, which of them [session] picks
 * (the chain narrows the *_PRECEDE modes to one of the two through [copy]), the token, the public
 * params and control header, the encoded [body] and how long the caller waits ([timeoutMs]).
 */
data class Request2(
    val persistentConnectionUrl: String?,
    val inconstantConnectionUrl: String?,
    @JvmField val session: CacheMode,
    val token: String?,
    val publicParams: PublicParams,
    val requestControl: RequestControl,
    val body: ByteArray,
    val contentType: ContentType,
    val timeoutMs: Long,
) {
    /** The connection this request goes over once the chain has settled it. */
    val connectionType: ConnectionType get() = session

    /** The long link is keyed by its url, so a request over it is addressed the same way. */
    val persistentPath: String? get() = persistentConnectionUrl
}
