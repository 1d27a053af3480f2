package app.callback

/**
 * What the host app tells the shared code: the web base address ([title]), the API path segment
 * ([carrier]), the theme, the signed-in account's token and the device's settings. The host app
 * registers its implementation with AppJoint.
 */
interface ServiceApi {
    val title: String
    val carrier: String
    val theme: String

    fun getAccessToken(): String
    fun getGroupName(): String
    fun getLocale(): String
    fun getTimeZone(): String
    fun getValue(): String
    fun isPushEnabled(): Boolean

    /** Whether the Kochava tracker may be used on this install; EventReporter reads it once. */
    fun isVerified(): Boolean

    /** Whether Firebase analytics may be used on this install; FirebaseEventLogger reads it once. */
    fun isLoggedIn(): Boolean

    /** The RTC app id, still encoded with the package name (app/rtc2's CloudConfigKt and LiveRtcManager decode it). */
    fun getPhoneNumber(): String

    /** Readies the host's sign-in services before the login page lays out its buttons (LoginActivity). */
    fun prepare()

    /** Whether Google sign-in can be offered on this device (LoginActivity hides its button otherwise). */
    fun isGoogleAvailable(): Boolean
}
