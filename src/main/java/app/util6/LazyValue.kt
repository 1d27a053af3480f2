/*
 * Each read returns the stored value without locking once it is set; a caller that finds nothing
 * stored takes the lock, checks again and runs the initializer, which is then dropped so what it
 * captured can be freed.
 */
package app.util6

/** A value made by [initializer] on first use, once, under a lock; usable with `by`. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    /**
     * Unset, not null, marks "not made", so a null result still counts as made.
     */
    @Volatile private var holder: Any? = Unset

    override val value: T
        get() {
            val first = holder
            if (first !== Unset) {
                @Suppress("UNCHECKED_CAST")
                return first as T
            }
            return synchronized(this) {
                val second = holder
                if (second !== Unset) {
                    @Suppress("UNCHECKED_CAST")
                    second as T
                } else {
                    val made = initializer!!()
                    holder = made
                    initializer = null
                    made
                }
            }
        }

    override fun isInitialized(): Boolean = holder !== Unset

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private object Unset
}
