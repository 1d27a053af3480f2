package app.game.web.search

import android.view.View

/** The icon beside the search field submits the search, as SearchActivity's icon does. */
class SearchClickListener(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.search()
    }
}
