package app.chat8

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.Flow

/**
 * What StateObserver reads of a chat title bar: its context, the action button it enables, the
 * target uid (title) the pay screen is opened for, and the flow of chat action states.
 */
class ChatTitleBarHolder(
    val context: Context,
    val actionStates: Flow<Any?>
) {
    var actionButton: View? = null
    var title: String? = null
}
