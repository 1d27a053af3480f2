package app.guide

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.LiveWallAdapter
import app.im.filter.AbstractAppFragment
import com.meldedor.videocall.R

/**
 * A wall of live rooms for one tab (the tab key the home and guide pagers pass to
 * [Factory.newInstance]), shown by [adapter].
 */
class LiveWallFragment : AbstractAppFragment() {

    val adapter = LiveWallAdapter()

    /** The tab key this wall was made for. */
    var tab: String = ""

    /** When the last load was started; the load callbacks log the time since then. */
    var lastRefreshTime: Long = 0L

    /** Party mode waits for the record-audio permission (PermissionGrantHandler). */
    var partyPending: Boolean = false

    /** How many times party mode asked for the permission (PermissionGrantHandler). */
    var liveStatus: Int = 0

    @set:JvmName("setPartyModeValue")
    var partyMode: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_live_wall

    override fun initViews() {
        tab = arguments?.getString(ARG_TAB) ?: ""
        val list = rootView as RecyclerView? ?: return
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    override fun bindViewModel() {
    }

    fun setPartyMode(active: Boolean) {
        partyMode = active
    }

    fun reload(refresh: Boolean) {
        lastRefreshTime = System.currentTimeMillis()
    }

    fun joinFirstVisibleLive() {
    }

    companion object Factory {
        private const val ARG_TAB = "tab"

        @JvmStatic
        fun newInstance(tab: String): LiveWallFragment {
            val fragment = LiveWallFragment()
            val args = Bundle()
            args.putString(ARG_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
