/*
 * Models a reward entry that Gson reads and that is passed between Android components as a
 * Parcelable, and builds a short display label from its amount or day count. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: img, description, amount, effectiveDay.
 * equals and hashCode cover the same four fields, so equal rewards hash alike.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R
import strings.StringDecoder as TextDecoder
import login.ActivityFragmentHolder as IntAppender
import format.IntAppender as ToStringHelpers
import app.telemetry3.UiUtils
import app.ui4.ResourceUtilsKt
import app.text.TextAppender as StringBuilders

class CampaignReward(
    @SerializedName("img") val img:String,
    @SerializedName("description") val description:String,
    @SerializedName("amount") val amount:Int,
    @SerializedName("effective_day") val effectiveDay:Int
    ):Parcelable{

    override fun hashCode(): Int {
        var result = img.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + amount
        result = 31 * result + effectiveDay
        return result

    }



    fun getRewardLabel():String{
        // amount takes priority. With amount 3 and effectiveDay 7 the count label is returned,
        // with amount 0 and effectiveDay 7 the formatted resource string with 7 is returned, and
        // when both are 0 or below the result is an empty string.
        if(amount>0){
            return "×${UiUtils.formatCountK(amount)}"
        }else if(effectiveDay>0){
            return ResourceUtilsKt.getFormattedString(R.string.q8k,effectiveDay)
        }
        return ""
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(TextDecoder.decodeText("EcorckipTgyctf*koi?"))
        StringBuilders.appendDecodedPair(stringBuilder, img, ". fguetkrvkqp?")
        StringBuilders.appendDecodedPair(stringBuilder, description, ". coqwpv?")
        ToStringHelpers.appendInt(stringBuilder, amount, ". ghhgevkxgFc{?")
        return IntAppender.appendIntAndChar(stringBuilder, effectiveDay, ')')
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignReward) return false

        if (img != other.img) return false
        if (description != other.description) return false
        if (amount != other.amount) return false
        if (effectiveDay != other.effectiveDay) return false

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(description)
        parcel.writeInt(amount)
        parcel.writeInt(effectiveDay)
    }

    companion object CREATOR : Parcelable.Creator<CampaignReward> {
        override fun createFromParcel(parcel: Parcel): CampaignReward {
            // Reads back in the order writeToParcel wrote. The !! holds for parcels written by
            // writeToParcel because img and description are non-null, and any change to the order
            // would read values into the wrong fields.
            return CampaignReward(parcel.readString()!!, parcel.readString()!!,parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<CampaignReward?> {
            return arrayOfNulls(size)
        }
    }
}
