/*
 * Holds a link entry made of an optional type, icon, title and URL and carries it through a
 * Parcel. The enum is written as a 0/1 flag plus its name, the three strings as nullable strings,
 * and LinkCreator reads them back in that same order. Equality and hashing are by value over all
 * four fields, and toString joins them through helper calls.
 */
package com.meldedor.videocall.data.model.moment

import activity.MiscUtils
import moment.LinkType
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

data class LinkProto(
    private val linkType: LinkType?,
    private val icon: String?,
    private val title: String?,
    private val url: String?
) : Parcelable {
    constructor() : this(null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (linkType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(linkType.name)
        }
        // The strings carry no flags because Parcel encodes a null string itself; the reader pairs
        // each one with a single readString, in the same order.
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinkProto) {
            return false
        }
        val linkProto = other
        return if (linkType != linkProto.linkType) {
            false
        } else if (icon != linkProto.icon) {
            false
        } else if (title != linkProto.title) {
            false
        } else url == linkProto.url
    }

    override fun hashCode(): Int {
        // The hash is ((type*31 + icon)*31 + title)*31 + url, with nulls as 0, so an instance with
        // only url set hashes to the url's own hash.
        var i = ((linkType?.hashCode()?.times(31) ?: 0) + (icon?.hashCode() ?: 0)).times(31)
        i = (i + (title?.hashCode() ?: 0)).times(31)
        return i + (url?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("NkpmRtqvq*nkpmV{rg?"))
        builder.append(linkType)
        builder.append(MediaHelper.decodeText(". keqp?"))
        MiscUtils.appendDecodedPair(builder, icon, ". vkvng?")
        MiscUtils.appendDecodedPair(builder, title, ". wtn?")
        return ImageCaptureHelper.appendStringAndChar(builder, url, ')')
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkProto> = LinkCreator()
    }

    class LinkCreator : Parcelable.Creator<LinkProto> {
        override fun createFromParcel(parcel: Parcel): LinkProto {
            return LinkProto(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException for a name that is not in LinkType,
                    // and the non-null assertion throws if the flagged string is null.
                    LinkType.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkProto?> {
            return arrayOfNulls(size)
        }
    }
}
