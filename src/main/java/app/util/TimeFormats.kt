package app.util

import java.util.Locale

/** These seconds as hours:minutes:seconds, two digits each ("01:05:09"), as countdowns show them. */
fun Int.formatHms(): String {
    val total = if (this < 0) 0 else this
    return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total / 60 % 60, total % 60)
}
