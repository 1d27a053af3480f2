package app.guide

/**
 * Builds a new LiveWallFragment from the stored value on each call.
 */
class LazyStringLookup(private val value: String) : () -> Any {
    override fun invoke(): Any {
        return LiveWallFragment.newInstance(value)
    }
}
