package app.intimacy3

import androidx.fragment.app.Fragment

/**
 * One page of ContactsTabsFragment's tag pager: the contacts list of one ImContactsTag, whose
 * enum value the pager hands over in the arguments.
 */
class TagListFragment : Fragment()
