package app.videocall.ui

import app.call.state.CallState
import app.ui.base.BaseLifecycleHandler

/**
 * The recharge node of a call screen's handler chain: the call screens wrap their chain in it and
 * drive it through the lifecycle, which the base passes on to the wrapped handlers. It has no
 * layout of its own and claims no event, so every event goes on down the chain.
 */
class CoinRechargeFragment : BaseLifecycleHandler<CallState>() {

    override val layoutId: Int get() = 0

    override fun handleEvent(event: String?, value: String?, data: Any?): Boolean = false
}
