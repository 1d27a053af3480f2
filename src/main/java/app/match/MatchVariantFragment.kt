package app.match

import androidx.fragment.app.Fragment

/**
 * A home page of another app variant (HomeFragment picks it by product code); its content is not
 * in the tree, so the page shows nothing.
 */
class MatchVariantFragment : Fragment()
