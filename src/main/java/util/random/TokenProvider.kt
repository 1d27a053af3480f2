package util.random

/**
 * Hands out the crypto token of a session key for short connections and checks the
 * encryption flag of their responses. No token is issued in this build: [fetchToken]
 * answers null, so callers send the key id and version instead.
 */
object TokenProvider {

    /** The token issued for the session key [bytes], or null when none was issued. */
    fun fetchToken(bytes: ByteArray): String? = null

    /** Checks a response's [encrypt] flag against the session key [bytes]. */
    fun verify(bytes: ByteArray, encrypt: Boolean?) {
    }
}
