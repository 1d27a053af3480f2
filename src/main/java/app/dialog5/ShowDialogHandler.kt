/*
 * Sends an unfollow request for the fragment's room while a loading dialog is showing. The request
 * is collected in the view model's scope. On success, the dialog is closed, the follow status is
 * reset to 0 and the buttons are refreshed, and then an event, a toast and a report follow.
 * Failures are handed to DismissObserver. Nothing at all happens once the fragment is detached or
 * being removed.
 */
package app.dialog5

import android.app.Dialog
import app.crypto.causeWith
import app.crypto.getViewModelScope
import app.dialog.callback.clearListener
import kotlinx.coroutines.CoroutineStart
import app.live.feature.TaggedEntry
import app.live.room4.LiveApi
import app.log.Reporter
import app.analytics.EventSender
import app.net3.ServiceFactory
import app.analytics.EventReporter2
import app.ui4.ToastUtil as ToastUtils
import app.util6.CommonUtils

/**
 * 显示等待对话框并发起请求
 * 成功后：关闭等待对话框 → 重置状态并刷新按钮 → 上报事件 → 展示提示 → 记录日志
 */
class ShowDialogHandler(
    private val fragment: RoomInfoFragment
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {

        // Fragment 已分离或正在移除时不处理
        if (fragment.isDetached || fragment.isRemoving) {
            return
        }

        // 显示等待对话框
        fragment.lazyDialog?.show()

        val viewModel = fragment.viewModel
        // Both keys are decoded on every call. The first goes into the request and the second into
        // the success report.
        val unfollowRoomKey = "hqnnqygt".shiftChars(-2)

        val followRoomkey = "wphqnnqy".shiftChars(-2)
        // A new LiveApi service is created for each invocation, and its call is wrapped as a flow.
        val unfollowRoomKeyResultFlow  = CommonUtils.toFlowWrapper(
            ServiceFactory.createService(LiveApi::class.java, true, true)
                .unfollowRoom(fragment.roomId, unfollowRoomKey)
        )
        // 在 ViewModel 作用域内收集结果
        unfollowRoomKeyResultFlow.observeWithoutOwner(viewModel.getViewModelScope(), CoroutineStart.DEFAULT)
        // ① 成功回调
        unfollowRoomKeyResultFlow.dataObserver.observe(
            null,
            {
                // 关闭等待对话框
                fragment.lazyDialog?.dismiss()
                // 重置状态
                fragment.roomState?.roomFollowStatus = 0
                // 刷新按钮状态
                fragment.updateButtons()
                // 上报事件
                Reporter.logEvent(TaggedEntry(4169, 0))
                // 展示短提示
                ToastUtils.showShortToastResource(com.meldedor.videocall.R.string.h1u)
                val source = EventReporter2("ogodgtaswkv".causeWith())
                // The same EventReporter2 instance fills both source positions, and the decoded
                // follow key is used as the reported value.
                EventSender.putAndReport(
                    "v{rg",
                    source,
                    followRoomkey,
                    source,
                    false,
                    3
                )
            })
        // ② 失败回调
        unfollowRoomKeyResultFlow.eventObserver.observe(null, DismissObserver(fragment))
        unfollowRoomKeyResultFlow.clearListener()
    }
}

// 对可打印 ASCII 字符（33..127）做循环位移还原
private fun String.shiftChars(shift: Int): String {
    // This is the same rotation used in the other files: codes 33..127 shift modulo 94, and other
    // characters are kept as they are.
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            var shifted = (code - 33 + shift) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
