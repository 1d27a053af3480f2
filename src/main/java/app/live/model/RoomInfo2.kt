/*
 * Gson model for one room record, with each field filled from the JSON key named in its
 * @SerializedName. toString, equals and hashCode all walk the same ten fields in the same order,
 * so a field added here must be added to all three to keep equality and hashing consistent.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the private fields by reflection. Inside this class roomType, type and
 * themeId are read only by toString, equals and hashCode.
 */
class RoomInfo2 {
    @SerializedName(value = "uid")
    var userId: String? = ""

    @SerializedName(value = "room_type")
    private var roomType: Int = 0

    @SerializedName(value = "utype")
    private var type: Int = 0

    @SerializedName(value = "title")
    var title: String? = ""

    @SerializedName(value = "cover")
    var cover: String? = ""

    @SerializedName(value = "announcement")
    var announcement: String? = ""

    @SerializedName(value = "theme_id")
    private val themeId: String? = ""

    @SerializedName(value = "theme_name")
    val themeName: String? = ""

    @SerializedName(value = "member_fee")
    val memberFee: Int = 0

    @SerializedName(value = "live_room_id")
    var liveRoomId: String = ""

    /**
     * Each call decodes all ten labels again through StringTable.MediaHelper before appending the
     * values, including the private fields.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.MediaHelper.decodeText("Rctv{TqqoRtqhkngKphq*wkf?"))
        sb.append(userId)
        sb.append(StringTable.MediaHelper.decodeText(". tqqoV{rg?"))
        sb.append(roomType)
        sb.append(StringTable.MediaHelper.decodeText(". wv{rg?"))
        sb.append(type)
        sb.append(StringTable.MediaHelper.decodeText(". vkvng?"))
        sb.append(title)
        sb.append(StringTable.MediaHelper.decodeText(". eqxgt?"))
        sb.append(cover)
        sb.append(StringTable.MediaHelper.decodeText(". cppqwpegogpv?"))
        sb.append(announcement)
        sb.append(StringTable.MediaHelper.decodeText(". vjgogKf?"))
        sb.append(themeId)
        sb.append(StringTable.MediaHelper.decodeText(". vjgogPcog?"))
        sb.append(themeName)
        sb.append(StringTable.MediaHelper.decodeText(". ogodgtHgg?"))
        sb.append(memberFee)
        sb.append(StringTable.MediaHelper.decodeText(". nkxgTqqoKf?"))
        sb.append(liveRoomId)
        sb.append(')')
        return sb.toString()
    }

    /**
     * Equality is structural over all ten fields. The Int fields compare by value, and the
     * nullable Strings compare with ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomInfo2) return false

        if (userId != other.userId) return false
        if (roomType != other.roomType) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (cover != other.cover) return false
        if (announcement != other.announcement) return false
        if (themeId != other.themeId) return false
        if (themeName != other.themeName) return false
        if (memberFee != other.memberFee) return false
        if (liveRoomId != other.liveRoomId) return false

        return true
    }

    /**
     * Standard 31-multiplier fold: Int fields are added as they are and a null String contributes
     * 0. Example: userId "a" (hash 97) with roomType 2 gives 31*97+2 = 3009 after the second step.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + roomType
        result = 31 * result + type
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + (themeId?.hashCode() ?: 0)
        result = 31 * result + (themeName?.hashCode() ?: 0)
        result = 31 * result + memberFee
        result = 31 * result + liveRoomId.hashCode()
        return result
    }
}
