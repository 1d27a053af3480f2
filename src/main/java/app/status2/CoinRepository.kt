package app.status2

import app.api.UserApi
import app.http.FormBodies
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.pay.CoinResult
import kotlinx.coroutines.Job

/**
 * Refreshes the signed-in user's coin balance from the server and stores it for display. The
 * jobs of the running refreshes are kept here so a screen can cancel one before starting another.
 */
class CoinRepository {

    /** Fetches the balance and stores it; returns it, or null when the request failed. */
    suspend fun fetchCoins(): Int? {
        return try {
            val response = ServiceFactory.createService(UserApi::class.java, true, true)
                .accessCoins(FormBodies.formBody())
            if (response.isSuccess()) {
                val coins = (response.data as CoinResult?)?.coins ?: return null
                UserSessionManager.setDisplayCoins(coins)
                coins
            } else {
                null
            }
        } catch (e: Exception) {
            AppLog.log("CoinRepository", "fetchCoins: $e")
            null
        }
    }

    companion object {
        @JvmField
        var coinJob: Job? = null

        @JvmField
        var job: Job? = null

        @JvmField
        var taskJob: Job? = null

        @JvmStatic
        suspend fun refreshCoins(): Int? = CoinRepository().fetchCoins()

        /** Refreshes the balance; callers pass true to ask for it now (every call fetches). */
        @JvmStatic
        suspend fun refreshCoinBalance(force: Boolean): Int? = CoinRepository().fetchCoins()
    }
}
