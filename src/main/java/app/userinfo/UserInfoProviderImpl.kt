/*
 * Supplies user info to the NIM UIKit. Synchronous lookups read straight from
 * UserInfoCache.findUserInfo. Asynchronous lookups run UserInfoCache.loadUserInfo on the IO
 * dispatcher and hand the outcome to the callback on the main thread.
 */
package app.userinfo

import app.account4.UserRepository
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.api.model.user.IUserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoProviderImpl : IUserInfoProvider<UserInfo> {
    /**
     * Returns only what the cache holds now and starts no load.
     */
    override fun getUserInfo(account: String?): UserInfo? {
        return UserInfoCache.findUserInfo(account)
    }

    override fun getUserInfoAsync(
        account: String?,
        callback: SimpleCallback<UserInfo?>?
    ) {
        GlobalScope.launch(
            Dispatchers.IO
        ) {
            // Runs on the IO dispatcher, so loadUserInfo may block here.
            val userInfo = UserInfoCache.loadUserInfo(account)
            val result = userInfo != null
            withContext(Dispatchers.Main) {
                // A null userInfo gives success false and code -1.
                callback?.onResult(result, userInfo, if (result) 200 else -1)
            }
        }
    }

    override fun getUserInfo(accounts: MutableList<String?>): List<UserInfo?> {
        // Keeps the order and length of accounts, with a null entry for each user not in the
        // cache.
        return accounts.map { account -> getUserInfo(account) }
    }

    override fun getUserInfoAsync(
        accounts: MutableList<String?>,
        callback: SimpleCallback<MutableList<UserInfo?>?>?
    ) {
        GlobalScope.launch(
            Dispatchers.IO
        ) {
            var result = true

            val userList = mutableListOf<UserInfo?>()
            for (account in accounts) {
                val userInfo = UserInfoCache.loadUserInfo(account)
                // Once one load fails, result stays false, but the loop keeps loading. For three
                // accounts with the second missing, result is false and userList is [a, null, c].
                result = result && userInfo != null
                userList.add(userInfo)
            }
            // The app's own user records are loaded as well, but not handed to the callback
            val users = accounts.map { account ->
                if (account == null) null else UserRepository.getUser(account)
            }
            withContext(Dispatchers.Main) {
                // Code 200 only if every account loaded; an empty accounts list gives true and
                // 200.
                callback?.onResult(result, userList, if (result) 200 else -1)
            }
        }
    }
}
