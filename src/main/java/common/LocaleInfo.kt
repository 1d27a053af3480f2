package common

import java.util.Locale

/** The device's current locale parts, read on each access. */
object LocaleInfo {
    val country: String get() = Locale.getDefault().country
    val language: String get() = Locale.getDefault().language
}
