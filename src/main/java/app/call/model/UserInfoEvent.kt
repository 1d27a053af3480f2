package app.call.model

import com.meldedor.videocall.lib_commons.constants.ChatScreenType

/** Bus event asking to open the user [accountId] from [screenType]. */
data class UserInfoEvent(val accountId: String?, val screenType: ChatScreenType?)
