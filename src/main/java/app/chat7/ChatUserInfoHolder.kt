/*
 * Holds the chat user, follow and gift state for a presenter and builds a params map from the
 * signed-in user's info. setChatSession stores the gift session, clears status and rebuilds
 * params. setSession swaps the follow callbacks and clears the gift session and status, but leaves
 * params as they were. buildParams combines stored decorations, the current user info and
 * fansInfoProvider into one JSON entry.
 */
package app.chat7

import app.crypto.StringTable
import app.json.JsonUtils
import app.message2.FollowMessage
import app.message2.GiftMessage
import app.message2.UserMessage
import app.message2.UserWinRecord
import app.presenter.PresenterState
import app.status2.UserSessionManager
import utils.CommonUtils
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo
import unnamed.CharCodec

/**
 * Holds the chat user state together with the serialized user info params.
 */
class ChatUserInfoHolder(
    val key: String
) : PresenterState {

    var listener: UserMessage? = null
    var sessionCallbacks: FollowMessage? = null
    /**
     * Renames the JVM setter so that it does not clash with the setChatSession method, which has
     * the same signature.
     */
    @set:JvmName("setChatSessionValue")
    var chatSession: GiftMessage? = null
    var title: String = StringTable.decode("")
    var uid: String? = null
    var nickname: String = StringTable.decode("")
    var avatarUrl: String = StringTable.decode("")
    var status: String = StringTable.decode("")

    var session: UserWinRecord? = null
    /**
     * Called on each buildParams; a null provider passes null fans info.
     */
    var fansInfoProvider: (() -> FansInfo?)? = null

    var params: Map<String, Any?>? = null

    /**
     * Rebuilds [params] with the current user's info serialized as JSON.
     */
    fun buildParams() {
        val map = HashMap<String, Any?>()
        val decorations = CommonUtils.getStoredDecorations()
        val myUserInfo = UserSessionManager.getUserInfo()
        // With no signed-in user info, params becomes an empty map rather than null.
        if (myUserInfo != null) {
            val userInfo = NimChatUserInfo().fromUserInfo(
                myUserInfo,
                fansInfoProvider?.invoke(),
                decorations
            )
            // Rotates the encoded key back into printable ASCII.
            val chars = CharArray(9)
            for (index in 0 until 9) {
                var charCode = "wugtakphq"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = CharCodec.rotate(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                chars[index] = charCode.toChar()
            }
            // The value is the JSON string of the built user info, not the object itself.
            map[String(chars)] = JsonUtils.toJson2(userInfo)
        }
        params = map
    }

    fun setSession(followMessage: FollowMessage?) {
        sessionCallbacks = followMessage
        chatSession = null
        status = ""
    }

    fun setChatSession(session: GiftMessage?) {
        chatSession = session
        status = ""
        buildParams()
    }
}
