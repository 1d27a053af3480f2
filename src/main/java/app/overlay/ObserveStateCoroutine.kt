/*
 * Feeds each screen from the controller's state flow into showOverlay, but only for the default
 * provider; collectLatest cancels an unfinished showOverlay when a newer screen arrives.
 */
package app.overlay

import kotlinx.coroutines.flow.collectLatest

class ObserveStateCoroutine(
    private val state: AnimationProvider,
    private val owner: OverlayController
) {
    suspend operator fun invoke() {
        if (state == AnimationProvider.Default.instance) {
            owner.stateFlow.collectLatest {
                owner.showOverlay(it)
            }
        }
    }
}
