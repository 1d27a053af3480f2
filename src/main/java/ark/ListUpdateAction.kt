/*
 * Callback that pushes a new list into the owner's SignInAdapter and sets the dialog's title,
 * subtitle and count label by whether a sign-in reward is available. With no reward it also starts
 * the view model's countdown, but only while pendingRequest is not active. It always makes the
 * count label visible and reports a sign-in event.
 */
package ark

import com.meldedor.videocall.R
import app.util6.CommonUtils
import app.crypto.MediaHelper
import activity.CommonHelper as LogHelper
import signin.ui.SignInAdapter
import unnamed.ImageCaptureHelper
import app.ui4.getString2 as resString
import app.chat10.CountdownJob
import app.dialog.callback.ViewUtils
import kotlinx.coroutines.launch

class ListUpdateAction(private val owner: SignInDialog) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        (owner.adapterLazy.value as SignInAdapter).setNewData(it)
        // A null viewModel counts as no reward, so the else branch sets the title but skips the
        // countdown block.
        if (owner.viewModel?.hasSignInReward() == true) {
            owner.requireBinding().titleText.setText(resString(R.string.hx2))
            owner.requireBinding().subtitleText.setText(resString(R.string.q0b))
        } else {
            owner.requireBinding().titleText.setText(resString(R.string.q0l))
            owner.viewModel?.let { viewModel ->
                val tag = MediaHelper.decodeText("UkipKpXkgyOqfgn")
                LogHelper.logIntAppend(
                    StringBuilder().append(MediaHelper.decodeText("uvctvEqwpvFqyp eqwpvFqypUge?")),
                    viewModel.sec,
                    tag
                )
                // 倒计时任务未在运行时才重新开始
                if (viewModel.pendingRequest?.isActive != true) {
                    viewModel.isLoading.setValue(CommonUtils.formatDuration(viewModel.sec))
                    // A sec of 0 only shows the formatted zero duration and launches no job.
                    // Storing the job in pendingRequest lets the next list update see it active
                    // and not start a second countdown.
                    if (viewModel.sec != 0) {
                        viewModel.pendingRequest = MediaHelper.getViewModelScope(viewModel).launch(block = CountdownJob(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                    }
                }
            }
        }
        if (owner.viewModel?.hasSignInReward() == true) {
            owner.requireBinding().countText.setText(resString(R.string.hx4))
            // The pulse runs only while a reward is available; the else branch clears the
            // animation so it does not keep running.
            ViewUtils.startPulseAnimation(owner.requireBinding().countText)
        } else {
            owner.requireBinding().countText.setText(resString(R.string.oy3))
            owner.requireBinding().countText.clearAnimation()
        }
        ViewUtils.show(owner.requireBinding().countText)
        owner.reportSignIn(decodeShifted("ujqy"))
    }
}

// 逐字符还原混淆过的字符串（只处理可见 ASCII 字符）
private fun decodeShifted(text: String): String {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
