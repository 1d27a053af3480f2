package sessions

import app.call.control.AgoraVideoFragment
import app.call.state.CallState
import app.call.ui.CallOutgoingFragment
import app.call.ui.CallPreviewFragment
import app.call.ui.CallWaitingFragment
import app.call.ui2.CallingDialog
import app.call.ui2.ConnectingDialog
import app.call.ui2.ErrorDialog
import app.call.ui2.ReconnectDialog
import app.crypto.StringTable as StringCoder
import app.ui.base.BaseLifecycleHandler
import app.videocall.ui.CallGuideFragment
import app.videocall.ui.VideoCallFragment

/**
 * The registry a call screen builds its handler chain from (call/ui2/CallFragment, FakeCallActivity):
 * the engine handler under the call-type key of [sessionMap], the connected-call handler and the
 * loading handlers of [sceneMap] (keyed by identity, 1 anchor or 2 user, and by connect or callback
 * type, the keys being built the way the callers build them), and the before-connect handler of each
 * session type ([findSession]). Every manager holds its own new handlers.
 */
class CallSessionManager {

    enum class ConnectType {
        NormalConnect;

        val type: String get() = name
    }

    enum class CallbackType {
        FakeMatch,
        Callback,
        NormalIncoming,
        LiveInComing;

        val type: String get() = name
    }

    val sessionMap: Map<String, Any> = mapOf(StringCoder.decode("ecnnV{rg") to AgoraVideoFragment())

    val sceneMap: Map<String, BaseLifecycleHandler<CallState>> = HashMap<String, BaseLifecycleHandler<CallState>>().apply {
        for (identity in 1..2) {
            val prefix = StringCoder.decode("kfgpvkv{V{rga") + identity
            put(
                prefix + StringCoder.decode("aeqppgevV{rga") + ConnectType.NormalConnect.type,
                if (identity == 1) VideoCallFragment() else CallGuideFragment(),
            )
            for (callbackType in CallbackType.values()) {
                put(prefix + StringCoder.decode("anqcfkpiV{rga") + callbackType.type, loadingHandler(callbackType))
            }
        }
    }

    /** The before-connect handler of a session: 6 face-detection incoming, 4 smart match, 2 outgoing, else incoming. */
    fun findSession(type: Int, isAnchor: Boolean): BaseLifecycleHandler<CallState> =
        when (type) {
            4 -> CallPreviewFragment()
            2 -> CallOutgoingFragment()
            else -> CallWaitingFragment()
        }

    private fun loadingHandler(type: CallbackType): BaseLifecycleHandler<CallState> =
        when (type) {
            CallbackType.FakeMatch -> ConnectingDialog()
            CallbackType.Callback -> CallingDialog()
            CallbackType.NormalIncoming -> ReconnectDialog()
            CallbackType.LiveInComing -> ErrorDialog()
        }
}
