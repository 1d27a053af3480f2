/*
 * Stores one key, value and ValueType triple with no defaults, so all three must be supplied.
 * toString appends them in constructor order, followed by a closing parenthesis.
 */
package app.model.state

import strings.StringDecoder

data class KeyValueEntry(
    val key: String,
    val value: String,
    val valueType: ValueType
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("VqrEqr{ytkvgt*eqr{ytkvgt?"))
        builder.append(key).append(StringDecoder.decode(". fggrnkpm?"))
        builder.append(value).append(StringDecoder.decode(". rqkpv?"))
        return builder.append(valueType).append(')').toString()
    }
}
