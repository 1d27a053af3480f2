package app.dialog3

import androidx.viewpager2.widget.ViewPager2
import app.databinding2.GameRewardBinding

/** Page callback of [GameRewardDialog]'s pager: keeps the selected tab on the shown page. */
class RewardTabPageListener(
    private val dialog: GameRewardDialog,
    private val binding: GameRewardBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tab = binding.tabLayout.getTabAt(position)
        if (tab != null && !tab.isSelected) {
            tab.select()
        }
    }
}
