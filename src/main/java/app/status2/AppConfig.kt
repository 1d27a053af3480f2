package app.status2

import app.account4.UserRepository
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * App-wide session and feature settings read by screens: the signed-in session, the current user
 * id and the switches that choose between the native and the web feedback page.
 */
object AppConfig {
    /** The signed-in user's session; callers go through this holder. */
    @JvmField
    val UserSessionManager: app.status2.UserSessionManager = app.status2.UserSessionManager

    /** True when the native feedback screen is enabled by the server config. */
    @JvmField
    var nativeEnabled: Boolean = false

    /** True when the feedback page is to be shown as a web page. */
    @JvmField
    var webPageEnabled: Boolean = false

    /** The project (package) name the report server checks. */
    @JvmStatic
    val instance: String
        get() = DatingApplication.instance?.packageName ?: ""

    /** The signed-in user's id. */
    @JvmStatic
    val userId: String
        get() = UserSessionManager.getStoredId()

    @JvmStatic
    fun currentId(): String = UserSessionManager.getStoredId()

    @JvmStatic
    fun useWebPage(): Boolean = webPageEnabled

    /** The cached profile of [uid], or null when it is not cached. */
    @JvmStatic
    fun getUserInfo(uid: String?): UserInfo? = if (uid.isNullOrEmpty()) null else UserRepository.getCachedUser(uid)
}
