package app.live.cmd

/** Bus command: the recharge activity of the room changed to [rechargeActType]. */
data class RechargeActCmd(val rechargeActType: Int)
