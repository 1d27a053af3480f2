package app.service

import android.app.Activity
import app.ui4.UserConfigStore
import app.util.ImageUtils

/**
 * The AppJoint implementation of [HelpService] (the Me tab's customer service row): opens the chat
 * with the user config's customer service seat; with no seat in the config nothing opens.
 */
class HelpServiceImpl : HelpService {
    override fun open(activity: Activity) {
        val seat = UserConfigStore.getServiceInfo()
        if (seat.isNotEmpty()) ImageUtils.openChatPage(activity, seat, null, null)
    }
}
