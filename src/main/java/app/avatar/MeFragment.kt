package app.avatar

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
    }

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
