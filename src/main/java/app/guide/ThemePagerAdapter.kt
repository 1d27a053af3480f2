package app.guide

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo

/**
 * Pages of PrivateRoomThemeFragment: one PrivateRoomFragment room list per theme, each given its
 * theme under the arguments key the list reads (themeInfoLazy).
 */
class ThemePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val themes: List<PrivateRoomThemeInfo>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = themes.size

    override fun createFragment(position: Int): Fragment {
        val fragment = PrivateRoomFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(decodeShifted("rtkxcvgaycnnankuvarctcou"), themes[position])
        }
        return fragment
    }
}
