/*
 * Carries the values a room background detail dialog needs, and lets them cross Android component
 * boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must move the fields in
 * one shared order: the five strings liveId, itemId, imgUrl, detailUrl and animUrl, then
 * requireLevel as an Int. equals and hashCode cover the same six fields, so two instances that
 * compare equal also hash alike.
 */
package com.meldedor.videocall.lib_commons.dialog

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper

class RoomBackgroundDetailDialogParams(
    private val liveId: String,
    val itemId: String,
    private val imgUrl: String,
    val detailUrl: String,
    val requireLevel: Int,
    val animUrl: String
) : Parcelable {
    /**
     * Compares all six fields, and the identity check only short-cuts the case of the same
     * instance.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomBackgroundDetailDialogParams) return false

        if (liveId != other.liveId) return false
        if (itemId != other.itemId) return false
        if (imgUrl != other.imgUrl) return false
        if (detailUrl != other.detailUrl) return false
        if (animUrl != other.animUrl) return false
        if (requireLevel != other.requireLevel) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step and adds requireLevel itself as the
     * last term. Overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = liveId.hashCode()
        result = result * 31 + itemId.hashCode()
        result = result * 31 + imgUrl.hashCode()
        result = result * 31 + detailUrl.hashCode()
        result = result * 31 + animUrl.hashCode()
        return result * 31 + requireLevel
    }

    /**
     * Starts with a decoded prefix, adds each string field with a label through MiscUtils, and
     * ends with requireLevel and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("TqqoDcemitqwpfFgvcknFkcnqiRctcou*nkxgKf?"))
        MiscUtils.appendStringField(builder, liveId, ". kvgoKf?")
        MiscUtils.appendStringField(builder, itemId, ". koiWtn?")
        MiscUtils.appendStringField(builder, imgUrl, ". fgvcknWtn?")
        MiscUtils.appendStringField(builder, detailUrl, ". cpkoWtn?")
        MiscUtils.appendStringField(builder, animUrl, ". tgswktgNgxgn?")
        return builder.append(requireLevel).append(')').toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in this order, with animUrl before requireLevel, so changing one
     * method without the other misreads the data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(itemId)
        parcel.writeString(imgUrl)
        parcel.writeString(detailUrl)
        parcel.writeString(animUrl)
        parcel.writeInt(requireLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBackgroundDetailDialogParams> =
            object : Parcelable.Creator<RoomBackgroundDetailDialogParams> {
                override fun createFromParcel(parcel: Parcel): RoomBackgroundDetailDialogParams {
                    // Each string read is forced non-null, so a parcel that lacks one throws a
                    // NullPointerException.
                    val liveId = parcel.readString()!!
                    val itemId = parcel.readString()!!
                    val imgUrl = parcel.readString()!!
                    val detailUrl = parcel.readString()!!
                    val animUrl = parcel.readString()!!
                    val requireLevel = parcel.readInt()
                    // The constructor takes requireLevel before animUrl, which differs from the
                    // parcel order.
                    return RoomBackgroundDetailDialogParams(
                        liveId,
                        itemId,
                        imgUrl,
                        detailUrl,
                        requireLevel,
                        animUrl
                    )
                }

                override fun newArray(size: Int): Array<RoomBackgroundDetailDialogParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
