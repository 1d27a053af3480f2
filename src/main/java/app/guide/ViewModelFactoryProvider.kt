/*
 * Zero-argument factory that returns a new GameWallFragment on every call.
 */
package app.guide

import androidx.fragment.app.Fragment

import app.games.GameWallFragment

object ViewModelFactoryProvider : () -> Fragment {
    override fun invoke(): Fragment = GameWallFragment()
}
