package endpoints

import app.api.lazy.ApiHolder
import com.meldedor.videocall.repository.network.ConnectionUri
import java.util.function.Supplier

/** The current HTTP and WebSocket servers: those of the app's DeepLinkSource (ApiHolder), read when asked. */
class Endpoints private constructor() {
    fun httpUri(): Supplier<ConnectionUri> = Supplier { ApiHolder.getApi().httpUri.value }

    fun webSocketUri(): Supplier<ConnectionUri> = Supplier { ApiHolder.getApi().webSocketUri.value }

    companion object {
        private val instance = Endpoints()

        @JvmStatic
        fun get(): Endpoints = instance
    }
}
