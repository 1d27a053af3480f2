/*
 * Describes a picked video file and carries it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, with the
 * VideoType nested inline in the middle. The FileInfo-style accessors hand back the stored uri and
 * type.
 */
package com.meldedor.videocall.lib_commons.model.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoInfo: FileInfo, GpPickMediaFileInfo, Parcelable
{
    val uri: Uri
    val name: String
    val duration: Long
    val size: Long
    var type: VideoType
    var compressedUri: Uri? = null

    // compressedUri defaults to null and can be set later, while uri and name must be non-null.
    constructor(uri: Uri, name: String, duration: Long, size: Long, type: VideoType, compressedUri: Uri? = null) {
        this.uri = uri
        this.name = name
        this.duration = duration
        this.size = size
        this.type = type
        this.compressedUri = compressedUri
    }

    override fun contentUri(): Uri? {
        return uri
    }

    override fun fileType(): FileType {
        return type
    }

    // Fields are written in the order uri, name, duration, size, type, compressedUri. Reordering
    // them without changing createFromParcel corrupts every read that follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeLong(duration)
        parcel.writeLong(size)
        type.writeToParcel(parcel, flags)
        parcel.writeParcelable(compressedUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            // The !! on uri and name throws NullPointerException if the parcel holds null there;
            // only compressedUri is read as nullable.
            return VideoInfo(
                parcel.readParcelable<Uri>(VideoInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                VideoType.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Uri>(VideoInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }


    override fun uri(): Uri {
        return uri
    }
}
