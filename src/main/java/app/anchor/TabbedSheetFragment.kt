package app.anchor

import android.view.Gravity
import app.ui.base.BaseDialogFragment

/**
 * The PK gift-rank sheet. PKGiftRankFragment.showRankDialog sets the static keys below before it
 * adds the sheet, keeps the added sheet in [instance] and dismisses it when the PK ends.
 */
class TabbedSheetFragment : BaseDialogFragment() {

    /** A sheet sits at the bottom of the screen. */
    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        /** The sheet last added by PKGiftRankFragment.showRankDialog. */
        var instance: TabbedSheetFragment? = null

        /** Room id of the PK room ("" when unset). */
        var tabKeyA: String = ""

        /** Anchor id of the PK room. */
        var tabKeyB: String? = null

        /** True when the sheet opens on its first tab. */
        var startOnFirstTab: Boolean = true

        /** PK round index the sheet shows. */
        var pageIndex: Int = 0
    }
}
