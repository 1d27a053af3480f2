/*
 * Handles a click on a mic-seat item by flipping the muted flag of the user at that position. It
 * then sets selectedLiveData to whether every user is now muted, and clears the panel's micPanel
 * channel.
 */
package app.chat8

import app.live.model.LiveMicUser
import android.view.View
class ItemToggleHandler(
    val panel: LiveMicPanel
) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        // A click does nothing while countLiveData and selectedLiveData are both true.
        if (panel.micSeatViewModel.countLiveData.value == true && panel.micSeatViewModel.selectedLiveData.value == true) {
            return
        }

        val users: List<LiveMicUser>? = panel.micSeatViewModel.membersLiveData.value
        // A position outside the member list, or an entry that is null, leaves all state
        // unchanged.
        if (users == null || users.getOrNull(position) == null) {
            return
        }

        val micUsers = panel.micSeatViewModel.membersLiveData
        val allMuted = panel.micSeatViewModel.selectedLiveData
        micUsers.value?.apply {
            var targetIndex = 0
            for (item in this) {
                if (position == targetIndex) {
                    // The all-muted flag is cleared before the toggle and then set again from the
                    // new states below.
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
        // For example, with three users where only the clicked one was unmuted, the flag becomes
        // true.
        allMuted.value = firstUnmuted == null
        panel.micPanel.apply {
            if (channel != null) {
                channel = null
            }
        }
    }
}
