/*
 * Gson model for a room member page: a list of UserInfo3 entries, a separate my_info entry, a rule
 * text, a member count and an icon with its description. toString chains helpers over these fields
 * but appends myInfo directly.
 */
package app.live.model

import app.crypto.StringTable
import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import text.AppendUtils
import unnamed.BuilderUtils

/**
 * memberList defaults to a new empty mutable list for each instance, so an absent "list" key
 * leaves an empty list rather than null, and no two objects share a default list.
 */
data class RoomMemberList(
    @SerializedName("list") val memberList: MutableList<UserInfo3> = mutableListOf(),
    @SerializedName("my_info") val myInfo: UserInfo3? = null,
    @SerializedName("rule") val rule: String? = "",
    @SerializedName("room_member_cnt") val roomMemberCount: Int = 0,
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("icon_desc") val iconDesc: String? = ""

) {

    override fun toString(): String {
        return StringBuilder().run {
            append(StringTable.decodeText("Kpvkoce{TcpmKphq*ogodgtNkuv?"))
            AppendUtils.appendList(this, memberList, ". o{Kphq?")
            // myInfo goes through StringBuilder.append(Object), which gives "null" when it is
            // absent.
            append(myInfo)
            append(StringTable.decodeText(". twng?"))
            MiscUtils.appendDecodedPair(this, rule, ". tqqoOgodgtPwo?")
            AppendUtils.appendInt(this, roomMemberCount, ". keqp?")
            MiscUtils.appendDecodedPair(this, icon, ". keqpFgue?")
            BuilderUtils.appendStringAndChar(this, iconDesc, ')')
        }
    }
}
