package app.account4

import com.meldedor.videocall.lib_commons.model.UserInfo

/** Told by UserRepository each time it has a user's info, from the network or the database. */
interface UserInfoCallback {
    fun onUser(user: UserInfo)
}
