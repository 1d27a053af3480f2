package app.telemetry3

/** The flag stored under [key]; false when it was never stored. */
fun getBooleanOrFalse(key: String): Boolean = PrefsStore.getBooleanOrFalse(key)
