package app.persistent

import app.net2.Response2

/** Receives the response that arrives over the persistent connection for one request. */
interface PersistentCallback {
    fun onResponse(response: Response2)
}
