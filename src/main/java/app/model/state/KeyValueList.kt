/*
 * Wraps a required list of KeyValueEntry and prints it after a label decoded by the same inline
 * shift loop that GiftTypeList uses.
 */
package app.model.state

data class KeyValueList(
    val entries: List<KeyValueEntry>
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Decodes the stored label: printable characters are shifted back by two.
        val chars = CharArray(32)
        // The bound 32 must match the literal's length. Codes below 33, such as a space, are
        // copied unchanged, while code 40, for example, becomes 38.
        for (index in 0 until 32) {
            var code = "IgvVqrEqr{ytkvgtTur*eqr{ytkvgtu?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        builder.append(chars)
        return builder.append(entries).append(')').toString()
    }
}
