package app.net2

/** The request interceptor names the connection choice this way; it is the same enum as [CacheMode]. */
typealias ConnectionType = CacheMode
