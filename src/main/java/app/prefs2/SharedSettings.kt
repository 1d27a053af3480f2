/*
 * Holds one store from SharedSettingsFactory, created on the first read of settingsHolder.
 */
package app.prefs2

object SharedSettings {
    val settingsHolder by lazy {
        SharedSettingsFactory()
    }
}
