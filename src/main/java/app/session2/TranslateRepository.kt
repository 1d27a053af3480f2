package app.session2

import java.util.Locale

/**
 * The language that chat text is translated into. The splash asks for an update once per
 * process (on its first resume); the language follows the device's current locale. No
 * translation service is in the app's code, so nothing is fetched here.
 */
class TranslateRepository private constructor() {
    @Volatile
    var targetLanguage: String = ""
        private set

    fun update() {
        targetLanguage = Locale.getDefault().language
    }

    companion object {
        private val instance = TranslateRepository()

        @JvmStatic
        fun getInstance(): TranslateRepository = instance
    }
}
