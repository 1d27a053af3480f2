/*
 * Carries a moment's attachments, an optional type plus optional lists of images, videos and
 * links, and moves them through an Android Parcel. writeToParcel emits each field as a 0/1
 * presence int followed by its payload, and writes each list as a size followed by every element's
 * own writeToParcel output. AttachmentsCreator.createFromParcel reads that same sequence back in
 * the same order and hands each element to that element type's CREATOR. equals and hashCode
 * compare the four fields by value, and toString builds a text form through helper calls.
 */
package com.meldedor.videocall.data.model.moment

import app.util.Logger
import activity.MiscUtils
import moment.AttachmentType
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper

data class AttachmentsProto constructor(
    private val type: AttachmentType?,
    val images: List<ImageProto>?,
    val videos: List<VideoProto>?,
    private val links: List<LinkProto>?
) : Parcelable {
    /**
     * The no-argument form leaves all four fields null, which writeToParcel encodes as four 0
     * flags and nothing else.
     */
    constructor() : this(null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name after a 1 flag, while a null type writes only the 0 flag, so
        // the reader must check the flag before it reads any string.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (ImageProto in images) {
                ImageProto.writeToParcel(parcel, flags)
            }
        }
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for (VideoProto in videos) {
                VideoProto.writeToParcel(parcel, flags)
            }
        }
        // Returning early leaves the links flag as the last value when links is null; links of
        // size 2 instead end the stream with 1, 2 and then two LinkProto payloads.
        if (links == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(links.size)
        for (LinkProto in links) {
            LinkProto.writeToParcel(parcel, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttachmentsProto) {
            return false
        }
        val attachmentsProto : AttachmentsProto = other
        return if (this.type != attachmentsProto.type) {
            false
        } else if (this.images != attachmentsProto.images) {
            false
        } else if (this.videos != attachmentsProto.videos) {
            false
        } else this.links == attachmentsProto.links
    }

    override fun hashCode(): Int {
        // Combines type, images, videos and links with 31-multipliers, and each null adds 0, so
        // all-null fields hash to 0.
        var i = (type?.hashCode()?.times(31) ?: 0) + (images?.hashCode() ?: 0)
        i = i * 31 + (videos?.hashCode() ?: 0)
        return (i * 31) + (links?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("CvvcejogpvuRtqvq*v{rg?"))
        builder.append(type)
        builder.append(MediaHelper.decodeText(". kocigu?"))
        Logger.HashCombiner.appendList(builder, images, ". xkfgqu?")
        Logger.HashCombiner.appendList(builder, videos, ". nkpmu?")
        return MiscUtils.appendListChar(builder, links, ')')
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentsProto> = AttachmentsCreator()
    }

    class AttachmentsCreator : Parcelable.Creator<AttachmentsProto> {
        override fun createFromParcel(parcel: Parcel): AttachmentsProto {
            val type = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws if the stored name matches no AttachmentType constant, and the
                // non-null assertion throws if the flagged string reads back as null.
                AttachmentType.valueOf(parcel.readString()!!)
            }
            val images: ArrayList<ImageProto>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized from the stored count, and every element reads its own
                // bytes from the shared parcel, so each element reader must consume exactly what
                // its writer produced.
                val list = ArrayList<ImageProto>(size)
                repeat(size) {
                    list.add(ImageProto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val videos: ArrayList<VideoProto>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<VideoProto>(size)
                repeat(size) {
                    list.add(VideoProto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val links: ArrayList<LinkProto>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<LinkProto>(size)
                    repeat(size) {
                        list.add(LinkProto.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            return AttachmentsProto(type, images, videos, links)
        }

        override fun newArray(size: Int): Array<AttachmentsProto?> {
            return arrayOfNulls(size)
        }
    }
}
