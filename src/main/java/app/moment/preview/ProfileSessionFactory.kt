/*
 * Returns the current session's user info on each call, which may be null.
 */
package app.moment.preview

import app.status2.UserSessionManager
import com.meldedor.videocall.lib_commons.model.UserInfo

object ProfileSessionFactory : Function0<UserInfo?> {
    override fun invoke(): UserInfo? {
        return UserSessionManager.getUserInfo()
    }
}
