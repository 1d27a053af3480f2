package collections

/**
 * The storage of a long-keyed sparse array: [size] entries, keys[i] -> values[i] for i below size.
 * utils.CommonUtils keeps an empty one as its shared empty collection.
 */
class LongKeyedArray(
    @JvmField val size: Int,
    @JvmField val keys: LongArray,
    @JvmField val values: Array<Any?>,
)
