package collections

import arrays.IntArrays

/**
 * An int-keyed sparse array: [size] entries, keys[i] -> values[i] for i below size, keys kept in
 * ascending order (HeaderFooterAdapter keeps its header and footer views in two of these, keyed by
 * view type).
 */
class IntKeyedArray<E>(initialCapacity: Int) {
    @JvmField var keys: IntArray = IntArray(initialCapacity.coerceAtLeast(0))
    @JvmField var values: Array<Any?> = arrayOfNulls(initialCapacity.coerceAtLeast(0))
    @JvmField var size: Int = 0

    /** The value under [key], or null. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Int): E? {
        val index = IntArrays.indexOfKey(size, key, keys)
        return if (index >= 0) values[index] as E? else null
    }

    /** Sets the value under [key], inserting the key in order when it is new. */
    fun put(key: Int, value: E) {
        var index = IntArrays.indexOfKey(size, key, keys)
        if (index >= 0) {
            values[index] = value
            return
        }
        index = index.inv()
        ensureCapacity(size + 1)
        System.arraycopy(keys, index, keys, index + 1, size - index)
        System.arraycopy(values, index, values, index + 1, size - index)
        keys[index] = key
        values[index] = value
        size++
    }

    /** Adds an entry whose key is larger than every key so far; any other key goes through put. */
    fun append(key: Int, value: E) {
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value)
            return
        }
        ensureCapacity(size + 1)
        keys[size] = key
        values[size] = value
        size++
    }

    private fun ensureCapacity(needed: Int) {
        if (needed <= keys.size) return
        val capacity = maxOf(needed, keys.size * 2, 4)
        keys = keys.copyOf(capacity)
        values = values.copyOf(capacity)
    }
}
