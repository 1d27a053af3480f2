package app.callback7

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.guide.PartyTabsFragment
import app.upload.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PartySubTab

/**
 * Tab views of the party tabs pager (kind 6, built by PartyTabsFragment with its tab config): each
 * tab gets R.layout.item_party_tab, whose R.id.ktt title and R.id.jaq icon the fragment's
 * selection listener restyles; the icon shows the config entry's iconUrl. A position without a
 * config entry (the two follow pages) keeps an empty tab view.
 */
class TabConfigurator(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as PartyTabsFragment
        val tabs = payload as List<*>
        val view = fragment.layoutInflater.inflate(R.layout.item_party_tab, null)
        val config = tabs.getOrNull(position) as PartySubTab?
        if (config != null) {
            ImageLoader.load(fragment.requireActivity(), view.findViewById<ImageView>(R.id.jaq), config.iconUrl)
        }
        tab.customView = view
    }
}
