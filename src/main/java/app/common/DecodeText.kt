@file:JvmName("DecodeTextKt")

package app.common

/** Hidden-string helper: hands the text back unchanged. */
fun decodeText(text: String): String = text
