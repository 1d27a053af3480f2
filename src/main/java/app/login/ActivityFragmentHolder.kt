package app.login

/**
 * Record-text helpers under a second name; each one is the HelperFunctions step of the same
 * shape (hidden-string steps hand characters back unchanged).
 */
object ActivityFragmentHolder {
    @JvmStatic fun wrapShift(value: Int, base: Int, shift: Int, range: Int): Int = HelperFunctions.wrapShift(value, base, shift, range)
    @JvmStatic fun shiftChar(value: Int, base: Int, shift: Int, range: Int): Int = HelperFunctions.shiftChar(value, base, shift, range)
    @JvmStatic fun wrap(value: Int, base: Int, shift: Int, range: Int): Int = HelperFunctions.shift(value, base, shift, range)

    /** Pushes the built text on [stack] and returns the next index. */
    @JvmStatic fun pushAndAdvance(text: Any?, builder: StringBuilder, index: Int, stack: MutableList<*>, first: Int, step: Int): Int =
        HelperFunctions.pushAndAdvance(text, builder, index, stack, first, step)

    /** The text followed by [index]. */
    @JvmStatic fun joinKey(text: Any?, builder: StringBuilder, index: Int): String = HelperFunctions.joinChars(text, builder, index)

    @JvmStatic fun appendIntAndChar(builder: StringBuilder, value: Any?, suffix: Char): String =
        HelperFunctions.appendIntAndChar(builder, value, suffix)
}
