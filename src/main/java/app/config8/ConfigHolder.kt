/*
 * Holds one RpcService, created lazily by ConfigHolderInit on first holder.value access.
 */
package app.config8

object ConfigHolder {
    val holder: Lazy<RpcService> = lazy(ConfigHolderInit)
}
