package contribution

import androidx.fragment.app.Fragment

/** The contribution ranking page; its tabs get the R.layout.ncy avatar view (DispatchHandler). */
class ContributionFragment : Fragment()
