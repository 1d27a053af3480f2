/*
 * Carries the settings for one call (type, scene, tokens, priority, optional transfer data, match
 * flags and a per-minute value), mapped to JSON keys through Gson's SerializedName and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay
 * in lockstep, writing and reading the same eleven fields in the same order. The nullable transfer
 * and speciePerMin are each preceded by an int presence flag. toString reports only callType,
 * callScene and speciePerMin.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import app.core3.CallScene
import app.core3.CallType
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper

data class CallExtraInfo(
    /** 呼叫類型  */
    @SerializedName("call_type") var callType: CallType,
    @SerializedName("call_scene") var callScene: CallScene = CallScene.Normal,
    @SerializedName("call_ext") var ext: String? = "",
    @SerializedName("opp_token") var oppToken: String? = "",
    @SerializedName("priority") var priority: Int = 0,
    /** 轉接功能使用的資訊  */
    @SerializedName("transfer") var transfer: Transfer? = null,
    @SerializedName("call_tag_id") var callTagId: String? = "",
    var meetMatchTag: String? = "",

    @SerializedName("call_front") var callFront: Boolean = true,
    /** true-隨機配對  */
    var randomMatch: Boolean = false,

    var speciePerMin: Int? = null
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallExtraInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CallExtraInfo> {
        override fun createFromParcel(source: Parcel): CallExtraInfo {
            // Reads fields in exactly the order writeToParcel writes them; a null enum name fails
            // at the !! and an unknown name makes valueOf throw, so neither falls back to a
            // default.
            return CallExtraInfo(CallType.valueOf(source.readString()!!),
                CallScene.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readInt(),
                if (source.readInt() == 0) null else Transfer.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt()
            )

        }

        override fun newArray(size: Int): Array<CallExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * True only when transfer exists and its agentId is non-null and not blank; for example, an
     * agentId of three spaces gives false.
     */
    fun isTransferAnchor() =
        if (transfer != null) transfer?.agentId?.let { !it.isBlank() } ?: false else false

    override fun toString(): String {
        return "${MediaHelper.decodeText("EcnnGzvtcKphq*ecnnV{rg?")}$callType" +
                "${MediaHelper.decodeText(". ecnnUegpg?")}$callScene${MediaHelper.decodeText(". urgekgRgtOkp?")}$speciePerMin)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are stored by name, so createFromParcel's valueOf relies on the reader having the
        // same constant names.
        dest.writeString(this.callType.name)
        dest.writeString(this.callScene.name)
        dest.writeString(this.ext)
        dest.writeString(this.oppToken)
        dest.writeInt(this.priority)
        // Flag 1 is followed by the transfer's own fields; the reader checks the flag before
        // delegating to Transfer.CREATOR.
        if (this.transfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            (this.transfer?.writeToParcel(dest, flags))
        }
        dest.writeString(this.callTagId)
        dest.writeString(this.meetMatchTag)
        // Booleans travel as 1 or 0 and are read back with != 0.
        dest.writeInt(if (this.callFront) 1 else 0)
        dest.writeInt(if (this.randomMatch) 1 else 0)
        // Uses the same flag-then-value layout, so a speciePerMin of 0 is written as 1 then 0 and
        // is not read back as null.
        if (this.speciePerMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.speciePerMin!!)
        }
    }
}
