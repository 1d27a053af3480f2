/*
 * Describes one game entry mapped from JSON by Gson and made Parcelable so it can be passed
 * between Android components. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: four strings, selected as an int, two strings, then type. The type field is
 * turned into a GameType value by getGameType. toString builds debug text through helper
 * appenders, and each field label is passed to them in encoded form.
 */
package com.meldedor.videocall.lib_commons.model.live

import android.os.Parcel
import android.os.Parcelable
import app.core3.GameType as BatchGetMomentResponse
import activity.MiscUtils
import app.chat.MessageHelper
import app.login.MathUtils as StringBuilderExtensions
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class GameInfo(
    @SerializedName("id")
    val gameId: String? = null,

    @SerializedName("icon")
    val gameCoverUrl: String? = null,

    @SerializedName("name")
    val gameName: String? = null,

    @SerializedName("url")
    val gameUrl: String? = null,

    @SerializedName("selected")
    var selected: Boolean = false,

    @SerializedName("theme_bg_url")
    val themeBgUrl: String? = "",

    @SerializedName("party_theme_url")
    val partyThemeUrl: String? = "",

    @SerializedName("type")
    var type: Int = 0
) : Parcelable {
    /**
     * Maps type 1 to BaiShun and 2 to JoyGame. Every other value, including the default 0, gives
     * NONE.
     */
    fun getGameType() = when (type) {
        1 -> BatchGetMomentResponse.BaiShun
        2 -> BatchGetMomentResponse.JoyGame
        else -> BatchGetMomentResponse.NONE
    }

    /**
     * Compares gameId exactly with "chat", so a null or differently cased id returns false.
     */
    fun isNormalTheme(): Boolean {
        return gameId == "chat"
    }

    /**
     * Appends fields in constructor order, each after its encoded label, and ends with type and a
     * closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            StringDecoder.decodeText("IcogKphq*icogKf?")
        )

        MiscUtils.appendDecodedPair(builder, gameId, ". icogEqxgtWtn?")
        MiscUtils.appendDecodedPair(builder, gameCoverUrl, ". icogPcog?")
        MiscUtils.appendDecodedPair(builder, gameName, ". icogWtn?")
        MiscUtils.appendDecodedPair(builder, gameUrl, ". ugngevgf?")
        MessageHelper.appendBooleanAndKey(builder, selected, ". vjgogDiWtn?")
        MiscUtils.appendDecodedPair(builder, themeBgUrl, ". rctv{VjgogWtn?")
        MiscUtils.appendDecodedPair(builder, partyThemeUrl, ". v{rg?")
        return StringBuilderExtensions.appendIntAndChar(builder, type, ')')
    }

    /**
     * The order here must match createFromParcel exactly, or later fields are read into the wrong
     * properties. The boolean is written as an int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(gameCoverUrl)
        parcel.writeString(gameName)
        parcel.writeString(gameUrl)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(themeBgUrl)
        parcel.writeString(partyThemeUrl)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in writeToParcel order, and any nonzero int for selected becomes true.
     */
    class Creator : Parcelable.Creator<GameInfo> {
        override fun createFromParcel(parcel: Parcel): GameInfo {
            return GameInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameInfo> = Creator()
    }
}
