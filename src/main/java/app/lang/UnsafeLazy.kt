package app.lang

/**
 * A lazy value without synchronisation (as `lazy(LazyThreadSafetyMode.NONE)`), usable from Java:
 * [initializer] runs on the first [value] read, on the calling thread, and is then dropped.
 */
class UnsafeLazy<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    private var cached: Any? = Unset

    override val value: T
        get() {
            if (cached === Unset) {
                cached = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== Unset

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private object Unset
}
