package app.profile

import app.gift6.LiveTabType

/**
 * Where a profile is opened from, as ProfileLauncher.open's entrance. LiveTabType holds no entry for
 * a query list, so a profile opened from one is sent without an entrance.
 */
object OpenFrom {
    @JvmField
    val Query: LiveTabType? = null
}
