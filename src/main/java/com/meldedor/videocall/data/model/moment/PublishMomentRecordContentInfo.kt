/*
 * Describes one item of a published moment record: an id, an item URL and a creation time,
 * parceled in a fixed order. PublishMomentRecordContent writes and reads a list of these inline in
 * its own parcel, so changing the order here shifts every field read after the list. equals and
 * hashCode use all three fields, which is what list comparison in the parent relies on.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringBuilderHelper as FieldAppender
import strings.StringCodec
import app.strings.StringBuilderHelper as StringFieldAppender
import unnamed.StringHelper as FieldCloser

class PublishMomentRecordContentInfo constructor(id: Int = 0, itemUrl: String? = null, ctime: Long = 0L) : Parcelable {

    val id: Int
    var itemUrl: String?
    var ctime: Long

    init {
        this.id = id
        this.itemUrl = itemUrl
        this.ctime = ctime
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order id, itemUrl, ctime must match the creator's readInt, readString, readLong
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(itemUrl)
        writeLong(ctime)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishMomentRecordContentInfo> = PublishMomentRecordContentInfoCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishMomentRecordContentInfo) return false
        if (id != other.id) return false
        if (itemUrl != other.itemUrl) return false
        if (ctime != other.ctime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (itemUrl?.hashCode() ?: 0)
        // For id 2, a null itemUrl and ctime 5, the result is 31*(31*2+0)+5 = 1927; Long.hashCode
        // folds the high 32 bits into the low ones.
        result = 31 * result + ctime.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringCodec.decode("RwdnkujOqogpvTgeqtfEqpvgpvKphq*kf?"))
        FieldAppender.appendWithLabel(sb, id, ". kvgoWtn?")
        StringFieldAppender.appendWithLabel(sb, itemUrl, ". evkog?")
        // The last field goes to a closing helper with ')' instead of a labelled append.
        return FieldCloser.appendLongAndClose(sb, ctime, ')')
    }

    class PublishMomentRecordContentInfoCreator : Parcelable.Creator<PublishMomentRecordContentInfo> {
        override fun createFromParcel(parcel: Parcel): PublishMomentRecordContentInfo = with(parcel) {
            PublishMomentRecordContentInfo(
                readInt(),
                readString(),
                readLong()
            )
        }

        override fun newArray(size: Int): Array<PublishMomentRecordContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
