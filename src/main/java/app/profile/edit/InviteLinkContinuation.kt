/*
 * Deletes the account for the ID stored by UserSessionManager through the host's accountDao; it
 * must run in a coroutine.
 */
package app.profile.edit

import app.dao.AccountDao
import app.status2.UserSessionManager

internal suspend fun inviteLinkContinuation(host: SettingsActivity) {
    val accountDao = host.accountDao
    val storedId = UserSessionManager.getStoredId()
    accountDao.deleteAccount(storedId)
}
