/*
 * Runs once per countdown tick. It saves the remaining seconds into initialCountdown, which
 * onPayFinish resumes from, shows them as "Ns", and dismisses confirmDialog when the count reaches
 * zero.
 */
package app.liveroom2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 倒计时每秒回调：刷新剩余秒数，归零时关闭弹窗。
 */
class CountdownCallback(
    private val host: GameWinShareDialog
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val controller = host
        controller.initialCountdown = count
        controller.countdownTextView?.text = "${count}s"
        if (count == 0) {
            controller.owner.lifecycleScope.launch {
                controller.confirmDialog?.dismiss()
            }
        }
    }
}
