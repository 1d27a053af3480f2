package party

import androidx.fragment.app.Fragment

/** The party pager page; [tabTitles] holds the string resource of each tab title (DispatchHandler configures the tabs). */
class PartyPagerFragment : Fragment() {

    val tabTitles: List<Int> = ArrayList()
}
