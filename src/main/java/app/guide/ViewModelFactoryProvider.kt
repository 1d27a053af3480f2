package app.guide

import app.games.GameWallFragment

/**
 * Returns a new GameWallFragment on every call; no instance is cached.
 */
object ViewModelFactoryProvider : () -> Any {
    override fun invoke(): Any = GameWallFragment()
}
