package app.browse

import androidx.lifecycle.ViewModel

/** Activity-scoped view model whose scope runs the room overlay's newbie-guide request (LiveRoomOverlay). */
class LiveRoomViewModel2 : ViewModel()
