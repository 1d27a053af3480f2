@file:JvmName("DecodeTextKt")

package app.crypto

/** Hidden-string helper in Kotlin form: hands the text back unchanged, like StringTable.decodeText. */
fun String.decodeText(): String = StringTable.decodeText(this)

@JvmName("decodeTextOf")
fun decodeText(text: String): String = StringTable.decodeText(text)

/** Hidden-string helper: hands the text back unchanged. */
fun String.causeWith(): String = this

/** Hidden-string helper: hands the text back unchanged. */
fun decode(text: String): String = text

/** Hidden-string helper: hands the text back unchanged. */
fun String.unobfuscate(): String = this

/** Hidden-string helper: hands the text back unchanged. */
fun String.decodeStringTable(): String = this

/** Hidden-string helper: hands the text back unchanged. */
fun String.interpolate(): String = this
