package ui.main.feature.room.party

import androidx.appcompat.app.AppCompatActivity

/**
 * The party room screen. The live menu (ListenerDispatcher2, mic item) leaves the mic selection
 * alone inside it, as inside LiveRoomActivity; its content is not in the tree.
 */
class PartyRoomActivity : AppCompatActivity()
