/*
 * Wraps a list of GiftType values and prints it after a label decoded inline rather than through
 * StringDecoder.
 */
package app.gift4

data class GiftTypeList(
    val types: List<GiftType> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Decodes the stored label: printable characters are shifted back by two.
        val chars = CharArray(24)
        // The bound 24 equals the literal's length, so changing one without the other throws or
        // truncates.
        for (index in 0 until 24) {
            var code = "IkhvTguqwteg*urgekgKeqp?"[index].code
            if (code <= 127 && code >= 33) {
                // Only codes 33 to 127 are shifted, modulo 94 from 33. Kotlin's % keeps the sign,
                // so code 34 gives -1, then 93, then 126.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        builder.append(chars)
        return builder.append(types).append(')').toString()
    }
}
