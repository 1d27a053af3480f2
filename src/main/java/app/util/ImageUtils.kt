package app.util

import android.app.Activity
import android.content.Intent
import app.analytics.EventReporter2
import app.beauty2.SessionConfig
import app.chat.ui.ChatActivity
import app.gift6.LiveTabType

/** Shared helpers of the call, live and chat screens. */
object ImageUtils {

    /** The face-beauty session of the running call, null while none runs. */
    @JvmField
    var currentSession: SessionConfig? = null

    /**
     * Reports a PK step: the event is named after [type] (a PK stage), with whether it happened in
     * a PK room, whether it succeeded (1) and its result, target and error text.
     */
    @JvmStatic
    fun reportEvent(isPk: Boolean, type: Any, success: Int, result: String?, targetUid: String?, errMsg: String?) {
        val event = EventReporter2(type.toString().lowercase())
        event.putParam("is_pk", if (isPk) "1" else "0")
        event.putParam("success", success.toString())
        event.putParam("result", result)
        event.putParam("target_uid", targetUid)
        event.putParam("err_msg", errMsg)
        EventReporter2.sendDefault(event, false, 3)
    }

    /** Reports an action of type [type] on a page, with the game, room and timing details given. */
    @JvmStatic
    fun logEventWithTypes(
        type: String,
        name: String,
        gameName: String,
        source: String,
        liveId: String,
        duration: String,
        result: String,
        roomType: String,
        role: String
    ) {
        val event = EventReporter2(type)
        event.putParam("name", name)
        event.putParam("game_name", gameName)
        event.putParam("source", source)
        event.putParam("live_id", liveId)
        event.putParam("duration", duration)
        event.putParam("result", result)
        event.putParam("room_type", roomType)
        event.putParam("role", role)
        EventReporter2.sendDefault(event, false, 3)
    }

    /** Opens the chat with [account]; the source page and tab go along as extras. */
    @JvmStatic
    fun openChatPage(activity: Activity, account: String, source: Any?, tab: LiveTabType?, singleTop: Boolean = false) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("account", account)
        intent.putExtra("source", source?.toString())
        intent.putExtra("tab", tab?.name)
        if (singleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
    }
}
