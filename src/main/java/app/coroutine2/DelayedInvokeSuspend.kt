/*
 * Suspends for the given time converted to milliseconds, then runs the block on this scope only if
 * it is still active.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

suspend fun CoroutineScope.delayedInvokeSuspend(
  time: Long,
  unit: TimeUnit,
  block: suspend CoroutineScope.() -> Unit
) {
  delay(unit.toMillis(time))
  if (isActive) {
    block(this)
  }
}
