package app.pages

import androidx.fragment.app.Fragment

/** A tabbed page whose tab titles are [titles] (ListenerDispatcher's default tab configuration). */
class TitledTabsFragment : Fragment() {
    var titles: List<String>? = null
}
