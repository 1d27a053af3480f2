/*
 * Hides the owner's reward container when invoked; does nothing if the container is null.
 */
package app.liveroom2

import app.dialog.callback.setVisibleOrGone

internal class HideBannerAction(
    private val owner: RechargeRewardHolder
) : () -> Unit {

    override fun invoke() {
        owner.rewardContainer?.setVisibleOrGone(false)
    }
}
