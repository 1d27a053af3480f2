/*
 * Runs the block with this scope as receiver only while the scope is still active.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.readyCheckSuspend(block: suspend CoroutineScope.() -> Unit) {
  if (isActive) {
    block(this)
  }
}
