package app.ui.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

/**
 * Model of the match tab's layout: state 0 shows the root layout, 2 shows the pager, any other value hides both
 * (ChatRoomBinding maps it to their visibility and hands the model to its included layouts).
 */
class RoomModel : ViewModel() {
    @JvmField
    val state = ObservableInt()
}
