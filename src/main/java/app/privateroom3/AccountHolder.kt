/*
 * Holds one PrivateRoomApi, created lazily; account reads holder.value, creating it on first use.
 */
package app.privateroom3

object AccountHolder {
    val holder: Lazy<PrivateRoomApi> = lazy(AccountHolderInit)
    val account: PrivateRoomApi get() = holder.value
}
