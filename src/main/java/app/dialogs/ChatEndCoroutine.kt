package app.dialogs

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by CallController2 once an ended call has been counted (CallStatsHolder.job). What it
 * does after the count is not shown by its caller, so it does nothing.
 */
class ChatEndCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
