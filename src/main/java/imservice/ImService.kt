package imservice

import android.app.Application
import imoptions.ImInitOptions

/** The app's IM connection: set up once, then connected to the WebSocket server. */
interface ImService {
    fun init(application: Application, options: ImInitOptions)
    fun connect(url: String, listener: ConnectionListener)

    /** Told when the connection opens and closes. */
    interface ConnectionListener {
        fun onConnected()
        fun onDisconnected(code: Int, reason: String?)
    }
}
