package app.token

/**
 * A source that hands out a token once it has one. Only its listener type is used in the tree:
 * app.coroutine.TokenCallback implements it.
 */
class TokenSource {

    /** Told when the token arrives, or that the request was cancelled. */
    interface Listener {
        fun onToken(token: String)

        fun onCancel()
    }
}
