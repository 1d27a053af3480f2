package app.call.model

import com.meldedor.videocall.lib_commons.model.UserInfo

/** Bus event: the logged-in user's info was refreshed. */
data class UserUpdateEvent(val userInfo: UserInfo)
