package app.chat8

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the live bottom bar's chat action states with the same handling as the chat title
 * bar's (StateObserver.LoadingStateCollector): button enabled unless loading, toasts, pay screen.
 */
class BottomBarStateCollector(holder: LiveBottomBarViewHolder) : FlowCollector<Any?> {
    private val target = StateObserver.LoadingStateCollector(
        ChatTitleBarHolder(holder.context, holder.stateFlow).also {
            it.actionButton = holder.actionButton
            it.title = holder.title
        }
    )

    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}

/** Shows the live bottom bar while its visible flow emits true, hides it otherwise. */
class BottomBarVisibleCollector(private val holder: LiveBottomBarViewHolder) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        holder.rootView.visibility = if (value) View.VISIBLE else View.GONE
    }
}
