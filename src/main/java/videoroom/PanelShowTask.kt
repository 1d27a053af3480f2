package videoroom

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched when [panel] is shown after the video room is left (DispatchTask kind 21). */
class PanelShowTask(
    private val panel: VideoRoomPanel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
