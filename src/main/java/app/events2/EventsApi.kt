package app.events2

import app.net2.CacheMode

/**
 * The events RPC client, made like the component's other clients from the service name, the
 * current HTTP and WebSocket addresses and the default cache route. No call of it is in the app
 * yet.
 */
class EventsApi(
    val service: String,
    val httpUri: String,
    val webSocketUri: String,
    val defaultRoute: CacheMode,
)
