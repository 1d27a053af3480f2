/*
 * Suspends until the screen calls the onFinished callback passed to show. The isActive check
 * ignores calls made after cancellation and repeated calls.
 */
package app.overlay

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShowOverlayAction(
    private val overlay: OverlayScreen,
    private val holder: ViewHolder,
) {

    suspend operator fun invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            overlay.show(holder) {
                if (cont.isActive) cont.resume(Unit)
            }
        }

}
