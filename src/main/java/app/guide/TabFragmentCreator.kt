package app.guide

import android.os.Bundle
import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.TransParams

/**
 * Builds the party wall pages of PartyTabsFragment: a PartyWallFragment for one sub-tab's list
 * params, in follow mode for the following/joined pages. The argument keys are the ones
 * PartyWallFragment.initViews reads.
 */
object TabFragmentCreator {
    fun newInstance(params: TransParams?, followMode: Boolean): PartyWallFragment {
        val fragment = PartyWallFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(StringTable.decodeText("rctv{aycnnankuvarctcou"), params)
            putBoolean(StringTable.decodeText("rctv{aycnnankuvav{rg"), followMode)
        }
        return fragment
    }
}
