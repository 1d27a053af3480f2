package app.promote

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The sign-in page. PromotionFragmentLauncher shows the VIP card promotion over its host activity;
 * nothing more of the page is shown.
 */
class SignInFragment : Fragment() {

    /** The activity the page is attached to; null when detached. */
    val hostActivity: FragmentActivity?
        get() = activity
}
