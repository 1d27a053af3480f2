package app.main.feature.profile.ui.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dao.AccountDao
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.database.DatingDataBase

/**
 * The saved-accounts page's model: the account table (switchAccountCoroutine looks the stored
 * account up in it) and the log of each switch step's result.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {

    val accountDao: AccountDao by lazy { DatingDataBase.getInstance(getApplication<Application>()).accountDao() }

    /** Logs the outcome [message] of step [action] for the account [accountKey]. */
    fun report(action: String, accountKey: String, message: String) {
        AppLog.info("AccountViewModel", "$action $accountKey: $message")
    }
}
