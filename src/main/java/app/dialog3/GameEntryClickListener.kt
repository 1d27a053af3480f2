package app.dialog3

import android.view.View
import com.meldedor.videocall.lib_commons.model.live.GameInfo

/**
 * Click on [GameRewardDialog]'s game entry: closes the dialog, so the room's game under it is
 * reached; the view stays unclickable for 600 ms as in [DismissFragmentClickListener].
 */
class GameEntryClickListener(
    private val view: View,
    private val dialog: GameRewardDialog,
    val gameInfo: GameInfo?
) : View.OnClickListener {
    override fun onClick(v: View) {
        DismissFragmentClickListener(view, dialog).onClick(v)
    }
}
