package app.evronex

/**
 * Orders any two values as "greater", so a sorted set built on it keeps every element in the
 * order added, duplicates included.
 */
object AlwaysGreater : (Any?, Any?) -> Int {
    override fun invoke(first: Any?, second: Any?): Int = 1
}
