package app.prefs2

import app.crypto.StringTable

/**
 * The install referrer's utm values (InstallReferrerListener stores them), sent with a login
 * (PhoneLoginTask, ThirdLoginTask) only when both are present.
 */
object StoredValues {
    /** The shared settings file. */
    val prefs: PrefsApi.KeyValueStore
        get() = SharedSettings.settingsHolder

    /** utm_content */
    @JvmStatic
    fun firstStoredValue(): String = prefs.getString(StringTable.decode("wvoaeqpvgpv"), "") ?: ""

    /** utm_source */
    @JvmStatic
    fun secondStoredValue(): String = prefs.getString(StringTable.decode("wvoauqwteg"), "") ?: ""

    @JvmStatic
    fun hasBothValues(): Boolean = firstStoredValue().isNotEmpty() && secondStoredValue().isNotEmpty()
}
