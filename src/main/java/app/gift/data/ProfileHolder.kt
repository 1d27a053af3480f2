/*
 * Holds one DataSource2, created lazily by ProfileHolderInit on first holder.value access.
 */
package app.gift.data

object ProfileHolder {
    val holder: Lazy<DataSource2> = lazy(ProfileHolderInit)
}
