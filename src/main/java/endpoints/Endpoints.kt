package endpoints

import com.meldedor.videocall.repository.network.ConnectionUri
import java.util.concurrent.atomic.AtomicReference

/** The current HTTP and WebSocket servers, set when the app learns them. */
class Endpoints private constructor() {
    private val httpUri = AtomicReference<ConnectionUri?>()
    private val webSocketUri = AtomicReference<ConnectionUri?>()

    fun httpUri(): AtomicReference<ConnectionUri?> = httpUri

    fun webSocketUri(): AtomicReference<ConnectionUri?> = webSocketUri

    companion object {
        private val instance = Endpoints()

        @JvmStatic
        fun get(): Endpoints = instance
    }
}
