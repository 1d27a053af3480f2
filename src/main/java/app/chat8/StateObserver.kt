/*
 * Turns chat action states from a ChatTitleBarHolder into UI feedback. collectState suspends while
 * it collects holder.actionStates and hands each value to LoadingStateCollector. The collector
 * disables the action button while loading, shows toasts for success and failure states, and opens
 * the VIP or pay flow on the idle state.
 */
package app.chat8

import app.chat5.ChatActionState
import app.chat5.FailureEvent
import app.chat5.IdleEvent
import app.chat5.RejectedEvent
import app.chat5.SayHiEvent
import app.gift6.PayLauncher
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CharShift

class StateObserver(private val view: ChatTitleBarHolder) {

    class LoadingStateCollector(private val holder: ChatTitleBarHolder) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val state = value

            val loading = ChatActionState.LoadingEvent
            // The button is enabled for every state except LoadingEvent. If actionButton is null,
            // the safe call skips this step.
            holder.actionButton?.isEnabled = (state != loading)
            // States not listed here only update the enabled flag.
            when (state) {
                ChatActionState.SuccessEvent -> ToastUtil.showLongToastResource(R.string.hvp)
                SayHiEvent -> ToastUtil.showLongToastResource(R.string.hvp)
                IdleEvent -> {
                    // Inline character-shift decoding of the launch argument
                    val argChars = CharArray(1)
                    // The single character goes through the same rotate-and-wrap as the
                    // ChatTitleBar loops and is passed as the second argument of startVipOrPay.
                    var code = "4"[0].code
                    if (code <= 127 && code >= 33) {
                        val shifted = CharShift.rotate(code, -33, -2, 94)
                        code = (if (shifted < 0) shifted + 94 else shifted) + 33
                    }
                    argChars[0] = code.toChar()
                    PayLauncher.startVipOrPay(
                        holder.context,
                        String(argChars),
                        EventScene.InfoGreeting,
                        holder.title
                    )
                }
                is FailureEvent -> ToastUtil.showLongToastResource(R.string.hlp)
                RejectedEvent -> ToastUtil.showLongToastResource(R.string.hlp)
            }
        }
    }

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it must be
     * launched from a coroutine scope.
     */
    suspend fun collectState() {
        view.actionStates.collect(LoadingStateCollector(view))
    }
}
