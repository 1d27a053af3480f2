/*
 * A FragmentStateAdapter that sizes the pager from the dialog's tab titles and builds every page
 * from the same reward info, passing only its position.
 */
package app.dialog3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo

/** Pages of [GameRewardDialog]: one reward page for each of the dialog's tab titles. */
class RewardPagerAdapter(
    private val rewardInfo: PlayGameAllRewardInfo,
    private val dialog: GameRewardDialog,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Read on each call, so the page count follows the dialog's current tab titles.
     */
    override fun getItemCount(): Int = dialog.tabTitles.size

    override fun createFragment(position: Int): Fragment = RewardPageFragment.newInstance(rewardInfo, position)
}
