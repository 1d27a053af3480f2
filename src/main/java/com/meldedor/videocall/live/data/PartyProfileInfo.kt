/*
 * Holds a live party room's profile as parsed from JSON through the Gson `@SerializedName` keys,
 * and carries it between Android components as a `Parcelable`. `writeToParcel` and
 * `CREATOR.createFromParcel` must stay in the same field order: title, cover, announcement, rules,
 * theme count and themes, live room id, a flag, count and items for the mic list, mic mode, then
 * theme id. `equals`, `hashCode` and `toString` all cover the same nine properties. The mutable
 * `takeMicWay` mode feeds `isSecondTakeMicWay`, `takeMicWayText` and `takeMicWayLabel`, so each of
 * them reflects the value at call time.
 */
package com.meldedor.videocall.live.data

import app.crypto.StringTable
import activity.MiscUtils
import app.util.Logger
import numbers.IntMath
import app.ui4.getFormattedString
import app.ui4.getString2
import builders.StringBuilders
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.GameInfo

class PartyProfileInfo(
    @SerializedName("title") var title: String? = "",
    @SerializedName("cover") var cover: String? = "",
    @SerializedName("announcement") var announcement: String? = "",
    @SerializedName("rules") val rules: String? = "",
    @SerializedName("take_mic_way") var takeMicWay: Int = 0,
    @SerializedName("theme_list") val themeList: List<GameInfo> = arrayListOf(),
    @SerializedName("take_mic_way_list") val takeMicWayList: List<TakeMic>? = null,
    @SerializedName("live_room_id") var liveRoomId: String? = "",
    @SerializedName("theme_id") val themeId: String? = ""
) : Parcelable {

    /**
     * True only for mode 2, so mode 1, 0 and any unknown value all read as false.
     */
    val isSecondTakeMicWay: Boolean
        get() = takeMicWay == 2

    fun takeMicWayText(): String? {
        // Only modes 1 and 2 map to a string resource; every other value falls through to null.
        val text = when (takeMicWay) {
            1 -> getString2(R.string.h79)
            2 -> getString2(R.string.h78)
            else -> null
        }
        // A missing or blank resource text gives null rather than a formatted sentence with an
        // empty slot, so callers can hide the entry. For example, `takeMicWay` 0 or 3 returns
        // null.
        return if (text.isNullOrBlank()) {
            null
        } else {
            getFormattedString(R.string.h71, text)
        }
    }

    fun takeMicWayLabel(): String {
        // Modes other than 1 and 2 use an empty input, so the loop runs zero times and the result
        // is an empty string.
        val encoded = when (takeMicWay) {
            1 -> "htgg"
            2 -> "crrn{"
            else -> ""
        }
        // Shifts each printable ASCII character (33..127) within the 94-character range
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside 33..127 are copied through unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = IntMath.offsetRemainder(code, -33, 2, 94)
                // `offsetRemainder` can come back negative, so adding 94 pulls it into 0..93
                // before the offset of 33 is restored.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun hashCode(): Int {
        // Each nullable field counts as 0 when null, and the running value is multiplied by 31
        // before the next field is added. This matches the `equals` fields, so equal objects hash
        // alike as long as `HashCombiner` is deterministic.
        var result = (title?.hashCode() ?: 0) * 31
        result = (result + (cover?.hashCode() ?: 0)) * 31
        result = (result + (announcement?.hashCode() ?: 0)) * 31
        result = (result + (rules?.hashCode() ?: 0)) * 31
        result = Logger.HashCombiner.combine(themeList, result, 31)
        result = Logger.HashCombiner.combine(liveRoomId, result, 31)
        // The mic list and the plain `Int` mode are folded in before `themeId`, which is added
        // last without a final multiply.
        result = ((result + (takeMicWayList?.hashCode() ?: 0)) * 31 + takeMicWay) * 31
        return result + (themeId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Only the leading label goes through `StringTable.decode`. The separator labels that
        // follow are passed to `MiscUtils.appendValue` as they are.
        builder.append(StringTable.decode("Rctv{RtqhkngKphq*vkvng?"))
        MiscUtils.appendValue(builder, title, ". eqxgt?")
        MiscUtils.appendValue(builder, cover, ". cppqwpegogpv?")
        MiscUtils.appendValue(builder, announcement, ". twngu?")
        MiscUtils.appendValue(builder, rules, ". vjgogNkuv?")
        MiscUtils.appendValue(builder, themeList, ". nkxgTqqoKf?")
        MiscUtils.appendValue(builder, liveRoomId, ". vcmgOkeYc{Nkuv?")
        MiscUtils.appendValue(builder, takeMicWayList, ". vcmgOkeYc{?")
        MiscUtils.appendValue(builder, takeMicWay, ". vjgogKf?")
        // `finishWith` appends `themeId` and the closing parenthesis and produces the final
        // string.
        return StringBuilders.finishWith(builder, themeId, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An `is` check rather than a class comparison, so a subclass instance can compare equal
        // if its fields match.
        if (other !is PartyProfileInfo) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (cover != other.cover) {
            return false
        }
        if (announcement != other.announcement) {
            return false
        }
        if (rules != other.rules) {
            return false
        }
        if (themeList != other.themeList) {
            return false
        }
        if (liveRoomId != other.liveRoomId) {
            return false
        }
        if (takeMicWayList != other.takeMicWayList) {
            return false
        }
        if (takeMicWay != other.takeMicWay) {
            return false
        }
        if (themeId != other.themeId) {
            return false
        }
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(announcement)
        parcel.writeString(rules)
        // The theme count is written first so the reader knows how many `readParcelable` calls to
        // make. An empty list writes only 0.
        parcel.writeInt(themeList.size)
        themeList.forEach {
            parcel.writeParcelable(it, i)
        }
        parcel.writeString(liveRoomId)
        // A flag of 0 marks a null list and a flag of 1 is followed by the size. This keeps null
        // apart from an empty list, which round-trips as flag 1 and size 0.
        if (takeMicWayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(takeMicWayList.size)
            // Items are written with their own `writeToParcel` instead of `writeParcelable`, so no
            // class name goes into the parcel. The reader must therefore use `TakeMic.CREATOR`
            // directly.
            takeMicWayList.forEach {
                it.writeToParcel(parcel, i)
            }
        }
        parcel.writeInt(takeMicWay)
        parcel.writeString(themeId)
    }

    companion object CREATOR : Parcelable.Creator<PartyProfileInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartyProfileInfo {
            val title = parcel.readString()
            val cover = parcel.readString()
            val announcement = parcel.readString()
            val rules = parcel.readString()
            val themeCount = parcel.readInt()
            // `readParcelable` returns a nullable value, so the list is built as `GameInfo?` and
            // cast when it is passed to the constructor.
            val themeList = ArrayList<GameInfo?>(themeCount)
            for (i in 0 until themeCount) {
                themeList.add(parcel.readParcelable<GameInfo>(PartyProfileInfo::class.java.classLoader))
            }
            val liveRoomId = parcel.readString()
            // This mirrors the null flag written at 144. Reading the size only when the flag is
            // non-zero keeps the parcel position aligned with the fields that follow.
            val takeMicWayList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TakeMic>(size).apply {
                    for (i in 0 until size) {
                        add(TakeMic.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val takeMicWay = parcel.readInt()
            val themeId = parcel.readString()
            // The constructor takes `takeMicWay` fifth while the parcel stores it near the end, so
            // the arguments are passed in the constructor's order, not in read order.
            return PartyProfileInfo(
                title,
                cover,
                announcement,
                rules,
                takeMicWay,
                themeList as List<GameInfo>,
                takeMicWayList,
                liveRoomId,
                themeId
            )
        }

        /**
         * Gives Android typed storage for arrays of this class. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<PartyProfileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
