package app.link

import app.encrypt.ConnectionHandler
import app.net2.FrameListener
import app.sync.SyncStore

/**
 * The long link of the network layer: the store that carries it (the registered SyncStore, as
 * ConnectionHandler.Session finds it) and the listener its pushed messages go to (TaskScheduler sets
 * both up).
 */
object LinkManager {
    @JvmField
    @Volatile
    var pushListener: FrameListener? = null

    val messageHandler: Lazy<SyncStore> = lazy(ConnectionHandler.Session.DefaultImplProvider)
}
