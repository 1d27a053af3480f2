// Stand-in for Jetpack Compose runtime's MutableVector (Compose is not served).
package androidx.compose.runtime.collection

/** A growable array of items; the first [size] slots of the backing array are in use. */
class MutableVector<T>(initial: Array<out T?>, var size: Int = 0) {
    @PublishedApi
    internal var content: Array<Any?> = arrayOf(*initial)

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = element
        return true
    }

    inline fun forEach(action: (T) -> Unit) {
        for (i in 0 until size) {
            @Suppress("UNCHECKED_CAST")
            action(content[i] as T)
        }
    }
}
