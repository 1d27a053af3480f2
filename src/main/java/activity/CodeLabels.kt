package activity

import app.crypto.decodeText

/** Appends [code], then the decoded [label] of the next field. */
fun StringBuilder.appendCodeWithLabel(code: Any?, label: String): StringBuilder =
    append(code).append(label.decodeText())
