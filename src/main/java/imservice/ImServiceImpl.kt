package imservice

import android.app.Application
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import imoptions.ImInitOptions

/**
 * The app's IM connection over the IM SDK. [init] keeps the options and hands each received message's body to the
 * handlers in order until one takes it; [connect] tells the listener when the SDK's login opens or closes. The SDK
 * itself is set up and logged in by the IM start-up (SdkInitializer), not here.
 */
class ImServiceImpl : ImService {
    @Volatile private var options: ImInitOptions? = null
    private var messageObserver: Observer<List<IMMessage>>? = null
    private var statusObserver: Observer<StatusCode>? = null

    override fun init(application: Application, options: ImInitOptions) {
        this.options = options
        if (messageObserver != null) return
        val observer = Observer<List<IMMessage>> { messages -> messages.forEach { dispatch(it) } }
        messageObserver = observer
        NIMClient.getService(MsgServiceObserve::class.java)?.observeReceiveMessage(observer, true)
    }

    override fun connect(url: String, listener: ImService.ConnectionListener) {
        options?.logger?.d(TAG, "connect $url")
        val auth = NIMClient.getService(AuthServiceObserver::class.java) ?: return
        statusObserver?.let { auth.observeOnlineStatus(it, false) }
        val observer = Observer<StatusCode> { status -> report(status, listener) }
        statusObserver = observer
        auth.observeOnlineStatus(observer, true)
        if (NIMClient.getStatus() == StatusCode.LOGINED) listener.onConnected()
    }

    private fun report(status: StatusCode, listener: ImService.ConnectionListener) {
        when (status) {
            StatusCode.LOGINED -> listener.onConnected()
            StatusCode.CONNECTING, StatusCode.LOGINING -> {}
            else -> listener.onDisconnected(status.ordinal, status.name)
        }
    }

    private fun dispatch(message: IMMessage) {
        val options = options ?: return
        val body = message.attachStr?.takeIf { it.isNotEmpty() } ?: message.content ?: return
        if (options.handlers.none { it.handle(body) }) {
            options.logger.d(TAG, "unhandled message " + message.uuid)
        }
    }

    private companion object {
        const val TAG = "ImService"
    }
}
