/*
 * Holds six optional URL strings: a background, an iOS background and four corners. Equality and
 * hashing compare all six fields, so two items with the same URLs are interchangeable as set
 * members or map keys. The class is Parcelable. The parcel holds only the six strings in sequence,
 * with no names, so writeToParcel and ChatFrameItemCreator.createFromParcel must keep the same
 * field order.
 */
package com.meldedor.videocall.data.model.user

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import unnamed.StringHelper as TextBuilderUtils

class ChatFrameItem(
    val backgroundUrl: String? = null,
    val backgroundIosUrl: String? = null,
    val upperLeftUrl: String? = null,
    val upperRightUrl: String? = null,
    val lowerLeftUrl: String? = null,
    var lowerRightUrl: String? = null
) : Parcelable {
    /**
     * Combines the six field hashes with the usual multiply-by-31 scheme and uses 0 for a null
     * field. For example, an item with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = backgroundUrl?.hashCode() ?: 0
        result = 31 * result + (backgroundIosUrl?.hashCode() ?: 0)
        result = 31 * result + (upperLeftUrl?.hashCode() ?: 0)
        result = 31 * result + (upperRightUrl?.hashCode() ?: 0)
        result = 31 * result + (lowerLeftUrl?.hashCode() ?: 0)
        result = 31 * result + (lowerRightUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Two nulls
     * count as equal, matching hashCode's treatment of null as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFrameItem) {
            return false
        }

        if (backgroundUrl != other.backgroundUrl) return false
        if (backgroundIosUrl != other.backgroundIosUrl) return false
        if (upperLeftUrl != other.upperLeftUrl) return false
        if (upperRightUrl != other.upperRightUrl) return false
        if (lowerLeftUrl != other.lowerLeftUrl) return false
        if (lowerRightUrl != other.lowerRightUrl) return false

        return true
    }

    /**
     * Starts with a decoded prefix, then appends each field value with a decoded label string
     * through MiscUtils. The last field and the closing ')' are added through TextBuilderUtils,
     * which returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("EjcvHtcogKvgo*dcemitqwpfWtn?"))
        MiscUtils.appendDecodedPair(builder, backgroundUrl, ". dcemitqwpfKquWtn?")
        MiscUtils.appendDecodedPair(builder, backgroundIosUrl, ". wrrgtNghvWtn?")
        MiscUtils.appendDecodedPair(builder, upperLeftUrl, ". wrrgtTkijvWtn?")
        MiscUtils.appendDecodedPair(builder, upperRightUrl, ". nqygtNghvWtn?")
        MiscUtils.appendDecodedPair(builder, lowerLeftUrl, ". nqygtTkijvWtn?")
        return TextBuilderUtils.appendStringAndChar(builder, lowerRightUrl, ')')
    }
    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the six strings in constructor order. A null field is written as a null string and
     * read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundUrl)
        dest.writeString(backgroundIosUrl)
        dest.writeString(upperLeftUrl)
        dest.writeString(upperRightUrl)
        dest.writeString(lowerLeftUrl)
        dest.writeString(lowerRightUrl)
    }

    class ChatFrameItemCreator : Parcelable.Creator<ChatFrameItem> {
        /**
         * Reads the six strings back positionally, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(source: Parcel): ChatFrameItem {
            return ChatFrameItem(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )
        }

        /**
         * Called by the framework when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<out ChatFrameItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ChatFrameItemCreator()
    }
}
