package app.config2

/** Hands out the app's signature string (SignatureProvider builds it from the version name). */
interface Provider {
    val signature: String
}
