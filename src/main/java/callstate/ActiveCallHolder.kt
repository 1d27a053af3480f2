package callstate

/** The id of the call currently on screen; CallFragment resets it to empty when it is destroyed. */
object ActiveCallHolder {
    @JvmField
    var current: String? = null
}
