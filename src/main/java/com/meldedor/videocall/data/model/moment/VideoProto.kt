/*
 * Describes a video with an optional type, a URL, a preview URL and a duration, and parcels it for
 * Android. The nullable enum is written as a 0/1 flag followed by its name, and the creator reads
 * the flag first to decide whether a name follows. equals, hashCode and toString all use the same
 * four fields.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringUtil as IntFieldCloser
import moment.VideoType2
import strings.StringCodec
import app.strings.StringBuilderHelper as StringFieldAppender

class VideoProto constructor(videoType: VideoType2? = null, url: String? = null, previewUrl: String? = null, duration: Int = 0) : Parcelable {

    val videoType: VideoType2?
    val url: String?
    val previewUrl: String?
    private val duration: Int

    init {
        this.videoType = videoType
        this.url = url
        this.previewUrl = previewUrl
        this.duration = duration
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * with returns the result of the last writeInt, which is Unit, so the override still returns
     * Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null type writes only the 0 flag and no string, so the reader must not expect a name
        // in that case.
        if (videoType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The smart cast to non-null works because videoType is a val.
            writeString(videoType.name)
        }
        writeString(url)
        writeString(previewUrl)
        writeInt(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoProto> = VideoProtoCreator()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringCodec.decode("XkfgqRtqvq*xkfgqV{rg?"))
        sb.append(videoType)
        sb.append(StringCodec.decode(". wtn?"))
        StringFieldAppender.appendWithLabel(sb, url, ". rtgxkgyWtn?")
        StringFieldAppender.appendWithLabel(sb, previewUrl, ". fwtcvkqp?")
        return IntFieldCloser.appendAndClose(sb, duration, ')')
    }

    override fun hashCode(): Int {
        // Enum hashCode is identity-based, so this value can differ between processes even for
        // equal objects.
        var result = videoType?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + duration
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoProto) return false
        // Identity is enough for enum singletons and also covers both sides being null.
        if (videoType !== other.videoType) return false
        if (url != other.url) return false
        if (previewUrl != other.previewUrl) return false
        if (duration != other.duration) return false

        return true
    }

    class VideoProtoCreator : Parcelable.Creator<VideoProto> {
        override fun createFromParcel(parcel: Parcel): VideoProto = with(parcel) {
            // The type name is read only when the flag int is nonzero; valueOf throws if that name
            // is null or unknown.
            VideoProto(
                if (readInt() == 0) null else VideoType2.valueOf(readString()!!),
                readString(),
                readString(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoProto?> {
            return arrayOfNulls(size)
        }
    }
}
