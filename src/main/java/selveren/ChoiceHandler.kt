package selveren

import app.helpers.AppHelper
import app.live.GameInviteCoroutine
import app.live.RoomViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The guess-game question picker's dismiss callback (app.notify.DispatchTask kind 28 sets it on
 * ListPickerDialog): a changed selection sends the chosen ids as the game invite through
 * [GameInviteCoroutine], in the room's activity scope.
 */
class ChoiceHandler(private val page: RoomViewHolder) : (Boolean, Set<String>) -> Unit {
    override fun invoke(selected: Boolean, selectedIds: Set<String>) {
        if (selected) {
            @Suppress("UNCHECKED_CAST")
            AppHelper.getLifecycleScope(page.hostActivity())
                .launch(block = GameInviteCoroutine(page, selectedIds, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
