package app.logs

/** Log line builders. */
object LogBuilders {
    /** Appends the characters to [builder] and returns it. */
    @JvmStatic fun appendChars(chars: CharArray, builder: StringBuilder): StringBuilder = builder.append(chars)
}
