package app.chat3

/** Fills the remote extension map of an outgoing message or draft before it is stored on it. */
typealias ReceiveMapHandler = (MutableMap<String, Any>) -> Unit
