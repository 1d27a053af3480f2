package app.dialog3

import android.view.ViewTreeObserver
import com.meldedor.videocall.live.data.PlayGameRewardContentInfo

/**
 * Added by [GameRewardDialog] once its merged rewards are known; runs once after the first layout
 * of the dialog's content and then removes itself.
 */
class RewardDialogLayoutListener(
    private val dialog: GameRewardDialog,
    val rewards: List<PlayGameRewardContentInfo>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        dialog.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
