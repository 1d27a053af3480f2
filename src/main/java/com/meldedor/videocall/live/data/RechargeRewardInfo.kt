/*
 * Describes a recharge reward offer: a display time, three flags, an optional `RewardDetail` and
 * an optional list of `RewardListInfo` items, all filled from JSON keys. Parceling writes booleans
 * as 1/0 ints and prefixes each nullable child with a 0/1 presence flag. The private `Parcel`
 * constructor reads the values back in exactly that order. The nested types are written through
 * their own `writeToParcel` and read through their `CREATOR`s, so the layout of this class depends
 * on theirs.
 */
package com.meldedor.videocall.live.data

import app.crypto.StringTable
import textbuild.BuilderUtil as BooleanFieldAppender
import unnamed.StringUtil as StringFieldAppender
import numberfields.IntFieldAppender as DataClassSupport

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RechargeRewardInfo(
    @SerializedName("display_ttl") val displayTtl: Int = 0,
    @SerializedName("had_consumed") val hadConsumed: Boolean = false,
    @SerializedName("can_enter") val canEnter: Boolean = true,
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("detail") val detail: RewardDetail? = null,
    @SerializedName("reward_list") val rewardList: List<RewardListInfo>? = null
) : Parcelable {

    /**
     * Kotlin evaluates constructor arguments left to right, so this argument order is the read
     * order and has to match `writeToParcel` step for step.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let {
            // The presence flag read by `let` decides whether `RewardDetail` consumes its five
            // fields from the parcel.
            if (it == 0) null else RewardDetail.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RewardListInfo>(size).apply {
                for (i in 0 until size) {
                    add(RewardListInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix and the reward-list label are decoded here. The other labels are passed to
        // the appender helpers unchanged.
        builder.append(StringTable.decode("TgejctigTgyctfKphq*fkurnc{Vvn?"))
        DataClassSupport.appendIntField(builder, displayTtl, ". jcfEqpuwogf?")
        BooleanFieldAppender.appendField(builder, hadConsumed, ". ecpGpvgt?")
        BooleanFieldAppender.appendField(builder, canEnter, ". gpcdng?")
        BooleanFieldAppender.appendField(builder, enable, ". fgvckn?")
        // `detail` is appended through its own `toString`, which prints "null" when it is absent,
        // and then the list closes the text.
        return StringFieldAppender.appendAndClose(
            builder.append(detail).append(StringTable.decode(". tgyctfNkuv?")),
            rewardList,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RechargeRewardInfo) {
            return false
        }
        if (displayTtl != other.displayTtl) {
            return false
        }
        if (hadConsumed != other.hadConsumed) {
            return false
        }
        if (canEnter != other.canEnter) {
            return false
        }
        if (enable != other.enable) {
            return false
        }
        if (detail != other.detail) {
            return false
        }
        if (rewardList != other.rewardList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = displayTtl * 31
        // Booleans contribute 1 or 0. For example, `displayTtl` 1 with all flags false and both
        // children null gives 31, 961, 29791, 923521 and then 28629151.
        result = (result + (if (hadConsumed) 1 else 0)) * 31
        result = (result + (if (canEnter) 1 else 0)) * 31
        result = (result + (if (enable) 1 else 0)) * 31
        result = (result + (detail?.hashCode() ?: 0)) * 31
        return result + (rewardList?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(displayTtl)
        parcel.writeInt(if (hadConsumed) 1 else 0)
        parcel.writeInt(if (canEnter) 1 else 0)
        parcel.writeInt(if (enable) 1 else 0)
        // Without the 0/1 marker the reader could not tell whether `RewardDetail` fields follow.
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, i)
        }
        if (rewardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardList.size)
            rewardList.forEach {
                it.writeToParcel(parcel, i)
            }
        }
    }

    /**
     * `createFromParcel` delegates to the private constructor so the read order is kept in one
     * place.
     */
    companion object CREATOR : Parcelable.Creator<RechargeRewardInfo> {
        override fun createFromParcel(parcel: Parcel): RechargeRewardInfo {
            return RechargeRewardInfo(parcel)
        }

        override fun newArray(size: Int): Array<RechargeRewardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
