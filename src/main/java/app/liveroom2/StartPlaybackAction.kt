/*
 * Zero-argument callback that does nothing once its holder is destroyed or payment has succeeded;
 * otherwise it sets CommonUtils.initialized and calls loadRewards(1).
 */
package app.liveroom2

import utils.CommonUtils

internal class StartPlaybackAction(
    private val state: RechargeRewardHolder
) : () -> Unit {
    override fun invoke() {
        if (state.isDestroyed) return
        if (state.paySucceeded) return
        CommonUtils.initialized = true
        state.viewModel.loadRewards(1)
    }
}
