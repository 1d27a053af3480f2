/*
 * Holds a title, start and end times, tags and a link, all with defaults. RoomSnapshot keeps a
 * list of these entries as its members.
 */
package app.model.state

import strings.StringDecoder

data class MediaEntry(
    val title: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val tags: List<String> = emptyList(),
    val link: String = ""
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("KocigUgevkqp*wtn?"))
        builder.append(title).append(StringDecoder.decode(". ykfvj?"))
        builder.append(startTime).append(StringDecoder.decode(". jgkijv?"))
        builder.append(endTime).append(StringDecoder.decode(". cevkqp?"))
        // tags prints through List.toString: listOf("a", "b") appends [a, b], and an empty list
        // appends [].
        builder.append(tags).append(StringDecoder.decode(". gzvLuqp?"))
        return builder.append(link).append(')').toString()
    }
}
