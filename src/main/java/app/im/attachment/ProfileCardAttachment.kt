package app.im.attachment

import com.google.gson.Gson
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.GiftInfo
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * The profile card shown at the top of a private chat (PrivateChatFragment.buildProfileCard): the
 * peer's uid, name, level, address, age, gender, intro, content items, intimacy button and crush
 * gift.
 */
class ProfileCardAttachment(
    val uid: String?,
    val nickName: String,
    val level: Int,
    val address: String?,
    val age: Int,
    val gender: Gender,
    val intro: String,
    val contents: List<ContentData>,
    val button: Int,
    val crushGift: GiftInfo?,
) : MsgAttachment {
    enum class Gender { Female, Male, Unknown }

    override fun toJson(send: Boolean): String = Gson().toJson(this)
}
