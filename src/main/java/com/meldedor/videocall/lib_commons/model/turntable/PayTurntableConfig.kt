/*
 * Holds the paid turntable settings that Gson maps from JSON and that are passed between Android
 * components as a Parcelable. writeToParcel flattens the three ints, then a presence flag and the
 * optional reward list. The nested Creator reads them back in exactly that order, so both sides
 * must change together. Each reward is written and read through PayTurntableReward's own parcel
 * methods, and toString builds its text through helper appenders.
 */
package com.meldedor.videocall.lib_commons.model.turntable

import android.os.Parcel
import android.os.Parcelable
import builder.IntAppender as AppendHelper
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import textbuild.BuilderUtil as JoinHelper

data class PayTurntableConfig(
    @SerializedName("recharge_coins_per")
    val rechargeCoins: Int = 0, // 充值多少金币可以获得一次抽奖转盘机会
    @SerializedName("version")
    val version: Int = 0, // 转盘版本
    @SerializedName("times")
    val times: Int = 0, // 可用总次数
    @SerializedName("rewards")
    val rewards: List<PayTurntableReward>? = null, // 转盘奖励配置
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(rechargeCoins)
            writeInt(version)
            writeInt(times)
            // A leading flag of 0 or 1 records whether rewards is null, so the reader can restore
            // null instead of an empty list; for example, two rewards write 1, then 2, then each
            // reward's fields in turn.
            if (rewards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewards.size)
                rewards.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("Rc{VwtpvcdngEqphki*tgejctigEqkpu?"))
        AppendHelper.appendIntAndKey(builder, rechargeCoins, ". xgtukqp?")
        AppendHelper.appendIntAndKey(builder, version, ". vkogu?")
        AppendHelper.appendIntAndKey(builder, times, ". tgyctfu?")
        return JoinHelper.appendListAndClose(builder, rewards, ')')
    }

    class Creator : Parcelable.Creator<PayTurntableConfig> {
        override fun createFromParcel(parcel: Parcel): PayTurntableConfig {
            return with(parcel) {
                val rechargeCoins = readInt()
                val version = readInt()
                val times = readInt()
                // Reads the flag written by writeToParcel: 0 means rewards was null, and any other
                // value means a count follows, then that many rewards.
                val rewards = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    // The count is passed as a capacity hint, and repeat reads exactly that many
                    // rewards, so a corrupted count would misread the rest of the parcel.
                    buildList<PayTurntableReward>(size) {
                        repeat(size) {
                            add(PayTurntableReward.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                PayTurntableConfig(rechargeCoins, version, times, rewards)
            }
        }

        override fun newArray(size: Int): Array<PayTurntableConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayTurntableConfig> = Creator()
    }
}
