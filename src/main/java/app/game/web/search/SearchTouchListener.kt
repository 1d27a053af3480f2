package app.game.web.search

import android.view.View
import app.util.AppUtils

/** A tap on a result row hides the keyboard, as SearchActivity's row tap does. */
class SearchTouchListener(private val fragment: SearchFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        AppUtils.hideKeyboardFromFocus(fragment.activity)
    }
}
