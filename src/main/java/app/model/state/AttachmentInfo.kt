/*
 * Holds an attachment's id, name, url, MIME type, size and hash, each defaulting to empty or zero.
 * toString prints them in constructor order between decoded labels.
 */
package app.model.state

import strings.StringDecoder

data class AttachmentInfo(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val mimeType: String = "",
    val size: Long = 0L,
    val hash: String = ""
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("VgzvUgevkqp*eqpvgpv?"))
        builder.append(id).append(StringDecoder.decode(". eqnqt?"))
        builder.append(name).append(StringDecoder.decode(". diEqnqt?"))
        builder.append(url).append(StringDecoder.decode(". hqpv?"))
        builder.append(mimeType).append(StringDecoder.decode(". hqpvUk|g?"))
        // size is a Long appended as its decimal digits. An empty hash leaves nothing between the
        // last label and the closing parenthesis.
        builder.append(size).append(StringDecoder.decode(". gzvLuqp?"))
        return builder.append(hash).append(')').toString()
    }
}
