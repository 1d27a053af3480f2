/*
 * Carries a tag and a game id, read from JSON through Gson or passed between Android components as
 * a Parcelable. Both fields default to empty strings.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TransParams(
    @SerializedName("tag") val tag: String = "",
    @SerializedName("game_id") val gameId: String = ""
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransParams> = Creator()
    }

    class Creator : Parcelable.Creator<TransParams> {
        override fun createFromParcel(parcel: Parcel): TransParams {
           // Reads tag then gameId, the order writeToParcel writes them. A null read falls back to
           // an empty string so the non-null properties always get a value.
           return TransParams(parcel.readString() ?: "",parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<TransParams?> {
           return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(gameId)
    }
}
