/*
 * Callback that opens the default pay flow with the LimitStartParty scene. It must run while the
 * fragment is attached, because requireActivity throws otherwise.
 */
package app.guide

import app.gift6.PayLauncher
import com.meldedor.videocall.lib_commons.model.pay.EventScene

class StartPartyLauncher(private val fragment: MainTabFragment) : () -> Unit {
    override fun invoke() {
        PayLauncher.startPayDefault(fragment.requireActivity(), EventScene.LimitStartParty, null)
    }
}
