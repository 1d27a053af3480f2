/*
 * Holds a text value in a plain form and a rich form along with a version number, and parcels all
 * three. Only the plain form is public; the rich form and version are reached only through
 * parceling, equals, hashCode and toString. writeToParcel and the creator must keep the order
 * plain, rich, version.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import strings.StringCodec
import app.strings.StringBuilderHelper as StringFieldAppender
import unnamed.StringHelper as FieldCloser

class RichText constructor(plain: String? = null, rich: String? = null, version: Long = 0L) : Parcelable {

    val plain: String?
    private val rich: String?
    private val version: Long

    init {
        this.plain = plain
        this.rich = rich
        this.version = version
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Either string may be null: writeString accepts null, and readString returns it unchanged in
     * the creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(plain)
        writeString(rich)
        writeLong(version)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichText> = RichTextCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RichText) return false
        if (plain != other.plain) return false
        if (rich != other.rich) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        // A null plain contributes 0, so with both strings null and version 0 the hash stays 0.
        var result = plain?.hashCode() ?: 0
        result = 31 * result + (rich?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Fixed text is decoded at runtime, and version is appended by the closing helper with
        // ')'.
        sb.append(StringCodec.decode("TkejVgzv*rnckp?"))
        StringFieldAppender.appendWithLabel(sb, plain, ". tkej?")
        StringFieldAppender.appendWithLabel(sb, rich, ". xgtukqp?")
        return FieldCloser.appendLongAndClose(sb, version, ')')
    }

    class RichTextCreator : Parcelable.Creator<RichText> {
        override fun createFromParcel(parcel: Parcel): RichText = with(parcel) {
            RichText(
                readString(),
                readString(),
                readLong()
            )
        }

        override fun newArray(size: Int): Array<RichText?> {
            return arrayOfNulls(size)
        }
    }
}
