/*
 * Describes one image by optional type, URL, width and height and carries it through a Parcel,
 * where AttachmentsProto reads lists of it. The type goes out as a presence flag plus the enum
 * name, the URL as a nullable string and the two dimensions as plain ints. ImageCreator reads them
 * back in the same order, and equals and hashCode cover all four fields.
 */
package com.meldedor.videocall.data.model.moment

import app.util.Logger
import moment.ImageType
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import app.login.HelperFunctions
import activity.MiscUtils

data class ImageProto(
    private val imageType: ImageType?,
    val url: String?,
    private val width: Int,
    private val height: Int
) : Parcelable {
    /**
     * Defaults to no type, no URL and a 0 by 0 size.
     */
    constructor() : this(null, null, 0, 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (imageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(imageType.name)
        }
        // writeString accepts null and readString returns it, so the URL needs no presence flag of
        // its own, unlike the enum.
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageProto) {
            return false
        }
        val imageProto = other
        return if (this.imageType != imageProto.imageType) {
            false
        } else if (this.url != imageProto.url) {
            false
        } else if (this.width != imageProto.width) {
            false
        } else this.height == imageProto.height
    }

    override fun hashCode(): Int {
        var i = (imageType?.hashCode()?.times(31) ?: 0)
        i += url?.hashCode() ?: 0
        // With a null type and URL, width 100 and height 50, i is 0, so the hash is
        // (0*31+100)*31+50 = 3150.
        return (((i * 31) + width) * 31) + height
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("KocigRtqvq*kocigV{rg?"))
        builder.append(imageType)
        builder.append(MediaHelper.decodeText(". wtn?"))
        MiscUtils.appendDecodedPair(builder, url, ". ykfvj?")
        Logger.HashCombiner.appendInt(builder, width, ". jgkijv?")
        return HelperFunctions.appendIntAndChar(builder, height, ')')
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageProto> = ImageCreator()
    }

    class ImageCreator : Parcelable.Creator<ImageProto> {
        override fun createFromParcel(parcel: Parcel): ImageProto {
            return ImageProto(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ImageType.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageProto?> {
            return arrayOfNulls(size)
        }
    }
}
