/*
 * Holds the feature switches that arrive as JSON through Gson's field names and passes them
 * between Android components as a Parcelable. The activity flag is the only value that can change
 * after creation: closePart clears it. equals and hashCode read that flag too, so closing the
 * activity changes how the object compares. CREATOR rebuilds the object from a Parcel in the same
 * order that writeToParcel writes it.
 */
package com.meldedor.videocall.live.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.PartOpenInfo
import app.crypto.StringTable

/**
 * 功能开关配置
 */
data class SwitchConfig(
    @SerializedName("show_game")         val showGame: Int,
    @SerializedName("part_open")         private var partOpen: Boolean,
    @SerializedName("part_open_detail")  val partOpenInfo: PartOpenInfo?,
    @SerializedName("show_room_background") private var showRoomBackground: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwitchConfig> {
            // The reads must follow writeToParcel's order exactly (showGame, flag as int, detail,
            // background); any reordering shifts every later value.
            override fun createFromParcel(source: Parcel) = SwitchConfig(
                source.readInt(),
                source.readInt() != 0,
                source.readParcelable(SwitchConfig::class.java.classLoader),
                source.readInt()
            )

            override fun newArray(size: Int): Array<SwitchConfig?> = arrayOfNulls(size)
        }
    }

    /**是否显示房间背景*/
    fun isShowRoomBackground() = showRoomBackground == 1

    /**是否开启活动*/
    fun isPartOpen() = partOpen

    /**关闭活动*/
    fun closePart() {
        partOpen = false
    }

    override fun toString(): String {
        // Builds the text from decoded labels, each followed by a field value, and closes it with
        // ')'.
        return StringTable.decode("UykvejEqphki*ujqyIcog?") + showGame +
            StringTable.decode(". rctvQrgp?") + partOpen +
            StringTable.decode(". rctvQrgpKphq?") + partOpenInfo +
            StringTable.decode(". ujqyTqqoDcemitqwpf?") + showRoomBackground + ')'
    }


    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchConfig) return false
        if (showGame != other.showGame) return false
        if (partOpen != other.partOpen) return false
        if (partOpenInfo != other.partOpenInfo) return false
        if (showRoomBackground != other.showRoomBackground) return false

        return true
    }

    /**
     * Folds the fields with the factor 31; for example showGame 1, flag true, no detail and
     * background 1 give 1, then 32, then 992, then 30753.
     */
    override fun hashCode(): Int {
        var result = showGame
        result = 31 * result + (if (partOpen) 1 else 0)
        result = 31 * result + (partOpenInfo?.hashCode() ?: 0)
        result = 31 * result + showRoomBackground
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(showGame)
        dest.writeInt(if (partOpen) 1 else 0)
        dest.writeParcelable(partOpenInfo, flags)
        dest.writeInt(showRoomBackground)
    }
}
