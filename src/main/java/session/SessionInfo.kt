package session

import app.status2.UserSessionManager

/** The signed-in user's session values the pay screens report. */
object SessionInfo {

    /**
     * The user's stored country code, the value the coin order (app.chat10.OrderSubmitter) also
     * takes from UserSessionManager; empty when none is stored.
     */
    val countryCode: String
        get() = UserSessionManager.getStoredString()
}
