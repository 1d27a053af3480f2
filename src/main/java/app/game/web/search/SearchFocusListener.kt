package app.game.web.search

import android.view.View

/** The cancel text under the search field: closes the search screen, as SearchActivity's does. */
class SearchFocusListener(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.finish()
    }
}
