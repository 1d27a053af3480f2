/*
 * Supplies the user info store from the application's database instance as a function, for use
 * with lazy.
 */
package app.account4

import app.dao.UserInfoStore
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.database.DatingDataBase

internal object DatabaseProvider : () -> UserInfoStore {
    override fun invoke(): UserInfoStore {
        return DatingDataBase.getInstance(DatingApplication.instance!!).userInfoStore()
    }
}
