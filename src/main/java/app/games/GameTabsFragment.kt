/*
 * Hosts the games screen: a tab strip over a ViewPager2 whose pages come from tabTitles, plus a
 * rankings icon. bindViewModel finds the views, offsets the tabs by the top inset, installs the
 * adapter and attaches the mediator. RankManager.lock decides the icon's visibility, both on
 * binding and through an observer. Clicking the icon opens the rankings page and sends an event,
 * and each resume reports a page name built from a fixed string.
 */
package app.games

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter
import app.analytics.EventReporter2
import app.core3.RankManager
import app.crypto.StringTable
import app.game.web.WebActivity
import app.im.filter.AbstractAppFragment
import app.login.HelperFunctions
import app.status2.AppConfig as SessionInfo
import app.tabs.setupTabSelection
import app.util.AppUtils
import app.util.ClearTask
import app.dialog.callback.setVisibleOrGone
import app.ui4.setSafeClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R

class GameTabsFragment : AbstractAppFragment() {

    companion object {
        /**
         * Shared by the mediator and the adapter: its size is the page count, and each entry is a
         * string resource id used as a tab's text.
         */
        @JvmField
        val tabTitles = AppUtils.listOfItems(R.string.h9a)
    }

    /**
     * These are assigned only in bindViewModel, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var tabMediator: TabLayoutMediator
    /**
     * Stays null until bindViewModel runs, so the lock observer skips it until then.
     */
    var statusIcon: ImageView? = null

    override fun getLayoutId(): Int = R.layout.n4b

    override fun initViews() {
        // The observer is bound to this fragment as lifecycle owner.
        RankManager.lock.observe(this) { isLocked ->
            statusIcon?.let { icon ->
                icon.setVisibleOrGone(isLocked)
            }
        }
    }

    override fun setupListeners() {
        statusIcon.setSafeClickListener {
            // Without an attached activity, the click does nothing.
            activity?.let {
                WebActivity.start(it, WebActivity.SERVER_RANKINGS_URL, false)
                val firstValue = StringTable.decode("enkem")
                val secondValue = SessionInfo.currentId()
                val thirdValue = StringTable.decode("icogankuv")
                val event = EventReporter2(StringTable.decode("rncvhqtoatcpmkpiagpvtcpeg"))
                // Fills the event with three key/value pairs: the session's current id and two
                // decoded values.
                tracking.EventParams.putThreeEncodedPairs(
                    "gxgpvacevkqp", event, firstValue,
                    "tqng", secondValue,
                    "htqo", thirdValue
                )
                EventReporter2.sendDefault(event, false, 3)
            }
        }
    }

    override fun bindViewModel() {
        rootView?.also { view ->
            tabLayout = view.findViewById(R.id.kdn)
            viewPager = view.findViewById(R.id.d61)
            statusIcon = view.findViewById(R.id.jh7)

            ClearTask.setTopMargin(tabLayout, topInset())

            // This is null when no activity is attached, which leaves the pager without an
            // adapter.
            val tabsAdapter = activity?.let { TabsAdapter(childFragmentManager, lifecycle) }
            viewPager.adapter = tabsAdapter

            // The flags turn autoRefresh on and smooth scrolling off.
            tabMediator = TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                tab.text = getString(tabTitles[position])
            }
            tabLayout.setupTabSelection(false)
            // Must come after the adapter is set, because attach throws IllegalStateException when
            // the pager has none.
            tabMediator.attach()

            // A null lock value counts as unlocked, so the icon is hidden.
            statusIcon?.setVisibleOrGone(RankManager.lock.getValue() == true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Shift every printable character back through the 94-character table
        val nameChars = CharArray(9)
        for (index in 0 until 9) {
            var code = "nkxgaicog"[index].code
            if (code in 33..127) {
                // Same scheme as GameLaunchHandler, but shifting by 2 instead of -2 over nine
                // characters.
                var shifted = HelperFunctions.shiftMod(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            nameChars[index] = code.toChar()
        }
        HelperFunctions.reportPage(nameChars)
    }

    class TabsAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {

        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            // Both branches return a new GameWallFragment, so every page is a GameWallFragment.
            return when (tabTitles[position]) {
                R.string.h9a -> GameWallFragment()
                else -> GameWallFragment()
            }
        }
    }
}
