/*
 * Zero-argument factory that builds a new PrivateRoomThemeFragment on every call.
 */
package app.guide

import androidx.fragment.app.Fragment

object FragmentSupplier : () -> Fragment {
    override fun invoke(): Fragment = PrivateRoomThemeFragment()
}
