package util.random

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the AES session keys of the network layer: one per persistent connection url
 * ([fetch]) and one for the short connections ([fetchKey]). Each key is made on first use
 * from [SecureRandom] and kept for later requests and push messages of the same connection.
 */
object SessionKeyProvider {

    private const val KEY_SIZE = 16

    private val random = SecureRandom()

    private val persistentKeys = ConcurrentHashMap<String, SessionKey>()

    @Volatile
    private var shortKey: SessionKey? = null

    /** The session key of the persistent connection at [url]. */
    fun fetch(url: String): SessionKey = persistentKeys.getOrPut(url) { newKey() }

    /** The session key of the short (inconstant) connections. */
    fun fetchKey(): SessionKey {
        shortKey?.let { return it }
        synchronized(this) {
            return shortKey ?: newKey().also { shortKey = it }
        }
    }

    /** Draws once from the key generator so that it seeds itself. */
    fun seed() {
        random.nextBytes(ByteArray(KEY_SIZE))
    }

    private fun newKey(): SessionKey {
        val bytes = ByteArray(KEY_SIZE)
        random.nextBytes(bytes)
        return SessionKey(bytes)
    }

    /** A session key: its [bytes] and the id and version the server knows it by. */
    class SessionKey(
        val bytes: ByteArray,
        val keyId: String = "",
        val keyVersion: Int = 0,
    )
}

/**
 * Seeds the session keys' [SecureRandom] ahead of the first request (NetworkManager.init starts
 * it without waiting): its first draw is the slow one.
 */
suspend fun seedRandomCoroutine() {
    SessionKeyProvider.seed()
}
