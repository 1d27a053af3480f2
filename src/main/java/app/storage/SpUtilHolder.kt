package app.storage

import app.prefs2.PrefsApi.PreferenceStoreImpl

/**
 * Lazily created "spUtil" preference store.
 */
object SpUtilHolder {
    /**
     * Built on first access; every later read returns that same store.
     */
    val spUtil: PreferenceStoreImpl by lazy(SpUtilFactory::invoke)
}
