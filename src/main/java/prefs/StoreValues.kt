package prefs

/** Values stored as flags in the key-value store. */
object StoreValues {
    const val FLAG_VALUE: Boolean = true
}
