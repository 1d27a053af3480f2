package arrays

/** Search helpers over the sorted int keys of a sparse array. */
object IntArrays {

    /**
     * Binary search of [key] in the first [size] entries of the sorted [keys]: its index, or
     * -(insertion point) - 1 when it is absent.
     */
    @JvmStatic
    fun indexOfKey(size: Int, key: Int, keys: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            when {
                midKey < key -> low = mid + 1
                midKey > key -> high = mid - 1
                else -> return mid
            }
        }
        return low.inv()
    }
}
