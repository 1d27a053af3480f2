/*
 * Holds the check-in schedule: a countdown in seconds, the per-day SignInItem list and the day
 * number of the next check-in. Gson fills it from JSON by the serialized names, and it crosses
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: sec, then list, then nextCheckInDay. The list part nests each
 * SignInItem's own parcel layout, and that layout in turn nests SignInReward.
 */
package com.meldedor.videocall.lib_commons.model.signin

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 签到数据
 * @param sec 签到倒计时/s
 * @param list 签到列表
 */
data class SignInData(
    @SerializedName("countdown_sec")
    var sec: Int = 0,
    @SerializedName("list")
    var list: List<SignInItem>? = null,
    /**
     * 下次签到为第几天
     */
    @SerializedName("next_check_in_day")
    var nextCheckInDay: Int = 0
) : Parcelable {

    /**
     * A helper appends each field together with an encoded string, and the last helper call adds
     * ')' and returns the built text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("UkipKpFcvc*uge?"))
        HashCombiner.appendInt(builder, sec, ". nkuv?")
        HashCombiner.appendList(builder, list, ". pgzvEjgemKpFc{?")
        return HelperFunctions.appendIntAndBuild(builder, nextCheckInDay, ')')
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInData) return false
        if (sec != other.sec) return false
        if (list != other.list) return false
        if (nextCheckInDay != other.nextCheckInDay) return false
        return true
    }

    /**
     * Uses the same three fields that equals compares, so equal objects hash alike; e.g. sec=5,
     * list=null, nextCheckInDay=2 gives 31*(31*5+0)+2 = 4807.
     */
    override fun hashCode(): Int {
        var result = sec
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + nextCheckInDay
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sec)
        // A null list is written as a lone 0; otherwise a 1, the size, then each item in order, so
        // two items give 1, 2, item one, item two.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(parcel, flags)
            }
        } ?: let { parcel.writeInt(0) }
        parcel.writeInt(nextCheckInDay)
    }

    companion object CREATOR : Parcelable.Creator<SignInData> {
        override fun createFromParcel(parcel: Parcel): SignInData {
            val sec = parcel.readInt()
            // A 0 flag restores null rather than an empty list, and the size is read only after a
            // nonzero flag.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SignInItem>(size).apply {
                    repeat(size) {
                        add(SignInItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val nextCheckInDay = parcel.readInt()
            return SignInData(sec, list, nextCheckInDay)
        }

        override fun newArray(size: Int): Array<SignInData?> {
            return arrayOfNulls(size)
        }
    }
}
