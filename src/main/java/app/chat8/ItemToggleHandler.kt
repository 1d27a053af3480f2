/*
 * Click handler for a mic-seat member list: it flips the muted flag of the member at the clicked
 * position and then keeps the selected flag in step.
 */
package app.chat8

import app.live.model.LiveMicUser
import android.view.View
class ItemToggleHandler(
    val viewModel: LiveMicPanel
) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        // Clicks are ignored while both the count and the selected flags are true.
        if (viewModel.micSeatViewModel.countLiveData.value == true && viewModel.micSeatViewModel.selectedLiveData.value == true) {
            return
        }

        val users: List<LiveMicUser>? = viewModel.micSeatViewModel.membersLiveData.value
        // Positions outside the list, or with a null member, are ignored.
        if (users == null || users.getOrNull(position) == null) {
            return
        }

        val micUsers = viewModel.micSeatViewModel.membersLiveData
        val allMuted = viewModel.micSeatViewModel.selectedLiveData
        micUsers.value?.apply {
            var targetIndex = 0
            for (item in this) {
                if (position == targetIndex) {
                    if (allMuted.value == true) {
                        allMuted.value = false
                    }

                    item.muted = !item.muted
                    item.notifyPropertyChanged(27)
                }

                targetIndex++
            }
        }
        val firstUnmuted = micUsers.value?.find { !it.muted }
        // Becomes true only when no member is unmuted, e.g. two muted members give true.
        allMuted.value = firstUnmuted == null
        // After a toggle, any channel on the panel is cleared.
        viewModel.micPanel.apply {
            if (channel != null) {
                channel = null
            }
        }
    }
}
