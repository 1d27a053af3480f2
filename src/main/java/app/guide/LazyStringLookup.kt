/*
 * Factory holding one string, which it passes to LiveWallFragment.newInstance on every call.
 */
package app.guide

import androidx.fragment.app.Fragment

class LazyStringLookup(private val value: String) : () -> Fragment {
    override fun invoke(): Fragment {
        return LiveWallFragment.newInstance(value)
    }
}
