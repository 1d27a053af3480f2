/*
 * Describes a dress-up resource: a name, a type, an icon, animation and resource URLs, an expiry
 * time as a Long, and an optional nested ChatFrameItem. Equality, hashing and toString cover all
 * seven fields, and the nested item contributes through its own equals, hashCode and toString.
 * Parcelling writes the five strings and the long, then a 0/1 presence flag followed by the nested
 * item's own fields. DressUpDataCreator must read these in exactly that order.
 */
package com.meldedor.videocall.data.model.user

import activity.CommonHelper
import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper

class DressUpData(
    val name: String? = null,
    val rscType: String? = null,
    val icon: String? = null,
    val animUrl: String? = null,
    var rscUrl: String? = null,
    val expireAt: Long = 0L,
    val chatFrameRsc: ChatFrameItem? = null
) : Parcelable {

    /**
     * The chatFrameRsc check calls ChatFrameItem.equals, so two frames with the same URLs match
     * even when they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DressUpData) {
            return false
        }

        if (name != other.name) return false
        if (rscType != other.rscType) return false
        if (icon != other.icon) return false
        if (animUrl != other.animUrl) return false
        if (rscUrl != other.rscUrl) return false
        if (expireAt != other.expireAt) return false
        if (chatFrameRsc != other.chatFrameRsc) return false

        return true
    }

    /**
     * The nested chatFrameRsc goes through StringBuilder.append(Any?), which writes "null" when it
     * is absent and its toString otherwise.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("FtguuWrFcvc*pcog?"))
        MiscUtils.appendDecodedPair(builder, name, ". tueV{rg?")
        MiscUtils.appendDecodedPair(builder, rscType, ". keqp?")
        MiscUtils.appendDecodedPair(builder, icon, ". cpkoWtn?")
        MiscUtils.appendDecodedPair(builder, animUrl, ". tueWtn?")
        MiscUtils.appendDecodedPair(builder, rscUrl, ". gzrktgCv?")
        CommonHelper.appendLongDecoded(builder, expireAt, ". ejcvHtcogTue?")
        return builder.append(chatFrameRsc)
            .append(')')
            .toString()
    }

    /**
     * The Long is folded into an Int by XOR-ing its high and low 32 bits, as Long.hashCode does.
     * For example, expireAt = 1L shl 32 gives 0x1_0000_0001, and toInt() yields 1.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (rscType?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (animUrl?.hashCode() ?: 0)
        result = 31 * result + (rscUrl?.hashCode() ?: 0)
        result = 31 * result + (expireAt xor (expireAt ushr 32)).toInt()
        result = 31 * result + (chatFrameRsc?.hashCode() ?: 0)
        return result
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(rscType)
        dest.writeString(icon)
        dest.writeString(animUrl)
        dest.writeString(rscUrl)
        dest.writeLong(expireAt)
        // A 0 flag tells the reader there are no nested fields to read. The nested fields are
        // written inline, so no class name is stored.
        if (chatFrameRsc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chatFrameRsc.writeToParcel(dest, flags)
        }
    }

    class DressUpDataCreator : Parcelable.Creator<DressUpData> {
        /**
         * readInt consumes the presence flag before any nested read. ChatFrameItem.CREATOR then
         * reads the nested fields directly, mirroring the inline write.
         */
        override fun createFromParcel(source: Parcel): DressUpData = DressUpData(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            if (source.readInt() == 0) null else ChatFrameItem.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<DressUpData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = DressUpDataCreator()
    }
}
