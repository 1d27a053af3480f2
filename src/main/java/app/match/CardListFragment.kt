package app.match

import androidx.fragment.app.Fragment

/**
 * A list of match cards; a row click is handed to [handleClick] (ActionDispatcher mode 15) with the
 * click kind and the row position. Nothing in the tree shows what a click does, so it does nothing.
 */
class CardListFragment : Fragment() {
    fun handleClick(kind: Int, position: Int) {
    }
}
