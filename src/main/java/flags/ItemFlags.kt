package flags

/**
 * "Already shown" marks of the call controls' items; an item is drawn as new until its mark is
 * set. No storage key for them is held in the tree, so a mark lasts for the process only.
 */
object ItemFlags {
    class Mark {
        private var value = false

        fun isSet(): Boolean = value

        fun set() {
            value = true
        }
    }

    @JvmField
    val extraItemShown = Mark()

    @JvmField
    val serviceItemShown = Mark()
}
