/*
 * Holds one EventService, created lazily by SessionHolderInit on first holder.value access.
 */
package app.event2

object SessionHolder {
    val holder: Lazy<EventService> = lazy(SessionHolderInit)
}
