/*
 * Supplies UserCache's databaseLazy: gets the application, opens the DatingDataBase instance for
 * it and returns its userInfoStore, typed only as Any.
 */
package app.status2

import android.app.Application
import app.core2.App
import com.meldedor.videocall.lib_commons.database.DatingDataBase

object DatabaseProvider : Function0< Any> {
    override fun invoke():  Any {
        val context: Application = App.Provider.getInstance()
        val dbHelper = DatingDataBase.getInstance(context)
        return dbHelper.userInfoStore()
    }

}
