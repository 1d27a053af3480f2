package app.storage

import preference.PreferenceFile
import preference.PreferenceMode
import preference.PreferenceStoreImpl

/**
 * Creates the preference store backed by the "spUtil" file.
 */
object SpUtilFactory : () -> PreferenceStoreImpl {
    /**
     * Each call builds a new store; the holder calls it once.
     */
    override fun invoke(): PreferenceStoreImpl = PreferenceStoreImpl(PreferenceFile("spUtil", PreferenceMode.DEFAULT, false))
}
