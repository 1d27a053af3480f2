package strings

/** Hidden-string step of the app's texts; nothing is decoded, the text comes back unchanged. */
fun decodeCipherV2(text: String): String = text
