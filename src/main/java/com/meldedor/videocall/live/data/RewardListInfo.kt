/*
 * Describes one reward item (type, id, description, count and resource URL), all kept as nullable
 * strings straight from JSON. Parceling writes the five strings in declaration order and the
 * private constructor reads them in that same order, so null values are preserved. `equals` and
 * `hashCode` compare and combine the same five fields.
 */
package com.meldedor.videocall.live.data

import app.crypto.StringTable
import textbuild.BuilderUtil as StringFieldAppender
import unnamed.StringUtil as ToStringTail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * `itemNum` is a `String`, not a number, so any numeric use must parse it and handle null.
 */
class RewardListInfo(
    @SerializedName("item_type") val itemType: String? = null,
    @SerializedName("item_id") val itemId: String? = null,
    @SerializedName("item_desc") val itemDesc: String? = null,
    @SerializedName("item_num") val itemNum: String? = null,
    @SerializedName("item_rsc_url") val itemRscUrl: String? = null
) : Parcelable {

    /**
     * The five `readString` calls run left to right and match the order of `writeToParcel`.
     * Reordering either side would shift every field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun toString(): String {
        val builder = StringBuilder()
        // Only the class prefix is decoded. The field labels are passed to the appenders as they
        // are.
        builder.append(StringTable.decode("TgyctfNkuvKphq*kvgoV{rg?"))
        StringFieldAppender.appendField(builder, itemType, ". kvgoKf?")
        StringFieldAppender.appendField(builder, itemId, ". kvgoFgue?")
        StringFieldAppender.appendField(builder, itemDesc, ". kvgoPwo?")
        StringFieldAppender.appendField(builder, itemNum, ". kvgoTueWtn?")
        return ToStringTail.appendAndClose(builder, itemRscUrl, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RewardListInfo) {
            return false
        }
        if (itemType != other.itemType) {
            return false
        }
        if (itemId != other.itemId) {
            return false
        }
        if (itemDesc != other.itemDesc) {
            return false
        }
        if (itemNum != other.itemNum) {
            return false
        }
        if (itemRscUrl != other.itemRscUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an item with all five fields null hashes to 0.
        var result = (itemType?.hashCode() ?: 0) * 31
        result = (result + (itemId?.hashCode() ?: 0)) * 31
        result = (result + (itemDesc?.hashCode() ?: 0)) * 31
        result = (result + (itemNum?.hashCode() ?: 0)) * 31
        return result + (itemRscUrl?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(itemDesc)
        parcel.writeString(itemNum)
        parcel.writeString(itemRscUrl)
    }

    companion object CREATOR : Parcelable.Creator<RewardListInfo> {
        override fun createFromParcel(parcel: Parcel): RewardListInfo {
            // Delegates to the private constructor so the read order stays next to the field list.
            return RewardListInfo(parcel)
        }

        override fun newArray(size: Int): Array<RewardListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
