/*
 * Runs the host's onEmptyClick if set, and returns Unit in both cases.
 */
package app.chat.ui3

import android.view.View

/**
 * 点击回调：触发父回调
 */
class SecondaryCallback(private val host: MessageListCallbacks) : (View) -> Unit {

    override fun invoke(view: View) = host.onEmptyClick?.invoke() ?: Unit
}
