package app.game.web.search

import android.view.KeyEvent
import android.widget.TextView

/** Every editor action of the search field submits the search and is consumed. */
class SearchEditorActionListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        fragment.search()
        return true
    }
}
