package app.avatar

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ActionDispatcher
import app.chat.list.MeMenuAdapter
import app.im.filter.AbstractAppFragment
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.MeItem

/**
 * The "me" tab: a menu of [MeItem] rows shown by [menuAdapter]. Row clicks are handled by
 * ActionDispatcher; bagDot, feedbackDot and landingDot tell whether those rows still carry a red dot.
 */
class MeFragment : AbstractAppFragment() {

    val menuAdapter = MeMenuAdapter()

    /** Scope of the clear-red-dot requests ActionDispatcher sends. */
    var meViewModel: ViewModel? = null

    var bagDot: Boolean = false
    var feedbackDot: Boolean = false
    var landingDot: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_me

    override fun initViews() {
        val list = rootView as RecyclerView? ?: return
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = menuAdapter
        menuAdapter.setOnItemClickListener(ActionDispatcher(this, 20))
        menuAdapter.setNewData(rows())
    }

    /** One row for each page that a row click (ActionDispatcher kind 20) opens, told apart by icon. */
    private fun rows(): MutableList<Any> = mutableListOf(
        MeItem(R.mipmap.ny4, R.string.me_edit_profile),
        MeItem(R.mipmap.nyc, R.string.me_settings),
        MeItem(R.mipmap.nuy, R.string.me_feedback),
        MeItem(R.mipmap.o66, R.string.me_beauty),
        MeItem(R.mipmap.nsf, R.string.me_private_room_settings),
        MeItem(R.mipmap.oj8, R.string.me_withdraw),
        MeItem(R.mipmap.o1p, R.string.me_wallet),
        MeItem(R.mipmap.nuu, R.string.me_vip),
        MeItem(R.mipmap.ny8, R.string.me_bag),
        MeItem(R.mipmap.nq1, R.string.me_level),
        MeItem(R.mipmap.ok1, R.string.me_medals),
        MeItem(R.mipmap.nuv, R.string.me_rankings),
        MeItem(R.mipmap.nyd, R.string.me_events),
        MeItem(R.mipmap.ny5, R.string.me_host_tasks),
        MeItem(R.mipmap.oal, R.string.me_host_guide),
        MeItem(R.mipmap.ny9, R.string.me_price),
        MeItem(R.mipmap.ny3, R.string.me_agency),
        MeItem(R.mipmap.nyf, R.string.me_guild),
        MeItem(R.mipmap.o1o, R.string.me_trade_account),
        MeItem(R.mipmap.oky, R.string.me_quality_review),
        MeItem(R.mipmap.oou, R.string.me_landing_guide),
        MeItem(R.mipmap.ny_, R.string.me_page),
        MeItem(R.mipmap.nuz, R.string.me_customer_service),
        MeItem(R.mipmap.oan, R.string.me_help),
        MeItem(R.mipmap.ooz, R.string.me_faq),
        MeItem(R.mipmap.nuw, R.string.me_tip),
        MeItem(R.mipmap.ny7, R.string.me_update)
    )

    override fun bindViewModel() {
    }

    /** Shows or hides the red dot of the row with this icon. */
    fun setItemBadge(picResId: Int, show: Boolean) {
        RedDotUpdater(picResId, this, show).run()
    }

    fun showCashExchangeDialog() {
    }

    fun openReloadPage() {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** A clicked row drops its subtitle (callers pass a null subtitle). */
        @JvmStatic
        fun markItemClicked(fragment: MeFragment, picResId: Int, subtitle: String?, flags: Int) {
            setMenuItemSubtitleDefault(fragment, picResId, subtitle, flags)
        }

        /** Sets the subtitle of the row with this icon and redraws that row. */
        @JvmStatic
        fun setMenuItemSubtitleDefault(fragment: MeFragment, picResId: Int, subtitle: String?, flags: Int) {
            val adapter = fragment.menuAdapter
            val items = adapter.data
            for (index in items.indices) {
                val item = items[index] as? MeItem ?: continue
                if (item.picResId == picResId) {
                    item.subTitleRes = subtitle
                    adapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }
}
