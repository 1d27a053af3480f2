@file:JvmName("TextChecks")

package app.text

/** True when the text is empty or only whitespace. */
fun CharSequence.isBlankText(): Boolean = isBlank()
