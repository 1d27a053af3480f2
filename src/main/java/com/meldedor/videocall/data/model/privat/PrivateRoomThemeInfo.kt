/*
 * PrivateRoomThemeInfo describes one room theme: its type, three icon URLs, a name and an optional
 * description. It is Parcelable for passing between components and a BaseObservable for data
 * binding. isSelect is a UI selection flag declared outside the constructor. Because of that, it
 * is left out of the parcel, equals, hashCode and toString, so a parcel round trip always yields
 * an unselected copy.
 */
package com.meldedor.videocall.data.model.privat

import activity.MiscUtils
import app.crypto.MediaHelper
import notify.ThemeTypeSource as PrivateRoomThemeType

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class PrivateRoomThemeInfo(
    val themeType: PrivateRoomThemeType = PrivateRoomThemeType.PRIVATE_ROOM_THEME_NONE,
    val themeIconUrl: String = "",
    val themeName: String = "",
    val titleIconUrl: String = "",
    val infoOptionIconUrl: String = "",
    val themeDesc: String? = null
) : BaseObservable(), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PrivateRoomThemeInfo> {

            override fun createFromParcel(source: Parcel): PrivateRoomThemeInfo {
                // Reads in writeToParcel's order; the !! calls assume the four non-null strings
                // were written non-null, while themeDesc may come back null.
                return PrivateRoomThemeInfo(
                    PrivateRoomThemeType.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<PrivateRoomThemeInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Changing selection notifies binding with property id 27 so bound views refresh; the flag
     * starts false.
     */
    var isSelect: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(27)
        }

    override fun describeContents() = 0

    /**
     * isSelect is ignored, so two themes that differ only in selection compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomThemeInfo) return false

        if (themeType != other.themeType) return false
        if (themeIconUrl != other.themeIconUrl) return false
        if (themeName != other.themeName) return false
        if (titleIconUrl != other.titleIconUrl) return false
        if (infoOptionIconUrl != other.infoOptionIconUrl) return false
        if (themeDesc != other.themeDesc) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31; only themeDesc can be null and adds 0 then.
        var hash = themeType.hashCode()
        hash = 31 * hash + themeIconUrl.hashCode()
        hash = 31 * hash + themeName.hashCode()
        hash = 31 * hash + titleIconUrl.hashCode()
        hash = 31 * hash + infoOptionIconUrl.hashCode()
        hash = 31 * hash + (themeDesc?.hashCode() ?: 0)

        return hash
    }

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decode("RtkxcvgTqqoVjgogKphq*vjgogV{rg?"))
            append(themeType)
            append(MediaHelper.decode(". vjgogKeqpWtn?"))
            MiscUtils.appendString(this, themeIconUrl, ". vjgogPcog?")
            MiscUtils.appendString(this, themeName, ". vkvngKeqpWtn?")
            MiscUtils.appendString(this, titleIconUrl, ". kphqQrvkqpKeqpWtn?")
            MiscUtils.appendString(this, infoOptionIconUrl, ". vjgogFgue?")
            append(themeDesc)
            append(")")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags : Int) {
        // The type is written by enum name, which createFromParcel turns back with valueOf.
        parcel.writeString(themeType.name)
        parcel.writeString(themeIconUrl)
        parcel.writeString(themeName)
        parcel.writeString(titleIconUrl)
        parcel.writeString(infoOptionIconUrl)
        // writeString accepts null and readString returns it, which is why only this field is read
        // without !!.
        parcel.writeString(themeDesc)
    }

}
