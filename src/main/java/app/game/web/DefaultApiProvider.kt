/*
 * Returns the stored session id from UserSessionManager each time it is invoked.
 */
package app.game.web

import app.status2.UserSessionManager

object DefaultApiProvider : () -> Any? {
    override fun invoke(): Any? {
        return UserSessionManager.getStoredId()
    }
}
