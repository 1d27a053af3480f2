package app.storage

import app.prefs2.PrefsApi.PreferenceFile
import app.prefs2.PrefsApi.PreferenceMode
import app.prefs2.PrefsApi.PreferenceStoreImpl

/**
 * Creates the preference store backed by the "spUtil" file.
 */
object SpUtilFactory : () -> PreferenceStoreImpl {
    /**
     * Each call builds a new store; the holder calls it once.
     */
    override fun invoke(): PreferenceStoreImpl = PreferenceStoreImpl(PreferenceFile("spUtil", PreferenceMode.DEFAULT, false))
}
