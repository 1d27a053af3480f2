package app.games

import androidx.lifecycle.ViewModel

/** The game wall list's state: which rows were tapped (ActionDispatcher 16 tracks a tap once it passes the checks). */
class GameListViewModel : ViewModel() {

    val clickTracker = ClickTracker()

    /** Holds the positions tapped, in tap order. */
    class ClickTracker {
        val positions = LinkedHashSet<Int>()

        fun track(position: Int) {
            positions.add(position)
        }
    }
}
