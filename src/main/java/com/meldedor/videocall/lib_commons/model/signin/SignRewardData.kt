/*
 * Carries the rewards granted by a check-in, together with the countdown and the next check-in
 * day. Gson fills it from JSON by the serialized names, and it crosses components as a Parcelable.
 * Unlike SignInData, the parcel starts with the list: a presence flag, the size and each
 * SignInReward, followed by sec and nextCheckInDay.
 */
package com.meldedor.videocall.lib_commons.model.signin

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 签到奖励数据
 */
data class SignRewardData(
    @SerializedName("rewards")
    var rewards: List<SignInReward>? = null,
    @SerializedName("countdown_sec")
    var sec: Int = 0,
    @SerializedName("next_check_in_day")
    var nextCheckInDay: Int = 0
) : Parcelable {

    /**
     * A helper appends each field with an encoded string, and the last call adds ')' and returns
     * the text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("UkipTgyctfFcvc*tgyctfu?"))
        HashCombiner.appendList(builder, rewards, ". uge?")
        HashCombiner.appendInt(builder, sec, ". pgzvEjgemKpFc{?")
        return HelperFunctions.appendIntAndBuild(builder, nextCheckInDay, ')')
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignRewardData) return false
        if (rewards != other.rewards) return false
        if (sec != other.sec) return false
        if (nextCheckInDay != other.nextCheckInDay) return false
        return true
    }

    /**
     * Null rewards count as 0; e.g. rewards=null, sec=10, nextCheckInDay=3 gives 31*10+3 = 313.
     */
    override fun hashCode(): Int {
        var result = rewards?.hashCode() ?: 0
        result = 31 * result + sec
        result = 31 * result + nextCheckInDay
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a lone 0 for null; otherwise 1, the size and every reward in list order.
        rewards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(parcel, flags)
            }
        } ?: let { parcel.writeInt(0) }
        parcel.writeInt(sec)
        parcel.writeInt(nextCheckInDay)
    }

    companion object CREATOR : Parcelable.Creator<SignRewardData> {
        override fun createFromParcel(parcel: Parcel): SignRewardData {
            // Reading must follow the write order: a 0 flag yields null, and any other value is
            // followed by the size and that many rewards.
            val rewards = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SignInReward>(size).apply {
                    repeat(size) {
                        add(SignInReward.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val sec = parcel.readInt()
            val nextCheckInDay = parcel.readInt()
            return SignRewardData(rewards, sec, nextCheckInDay)
        }

        override fun newArray(size: Int): Array<SignRewardData?> {
            return arrayOfNulls(size)
        }
    }
}
