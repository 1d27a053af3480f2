/*
 * Models one piece of moment record content that can be passed between Android components as a
 * Parcelable, and reports whether it is a video and where that video is found. writeToParcel and
 * the nested creator must agree on one field order: type by enum name, cover URL, duration, ctime,
 * isNew as an int, uid, liveId, a presence flag followed by the count and items of infos, and
 * finally localVideoPath. equals and hashCode compare the same nine fields.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringBuilderHelper as BooleanFieldAppender
import app.strings.StringBuilderHelper as FieldAppender
import app.moment.MomentRecordContentType
import strings.StringCodec
import app.strings.StringBuilderHelper as LongFieldAppender
import app.strings.StringBuilderHelper as StringFieldAppender
import unnamed.StringHelper as FieldCloser

class PublishMomentRecordContent constructor(type: MomentRecordContentType, coverUrl: String? = null, duration: Int = 0, ctime: Long = 0L, isNew: Boolean = false, uid: String? = null, liveId: String? = null, infos: List<PublishMomentRecordContentInfo>? = null, localVideoPath: String? = null) : Parcelable {

    var type: MomentRecordContentType
    var coverUrl: String?
    var duration: Int
    var ctime: Long
    var isNew: Boolean
    private var uid: String?
    private var liveId: String?
    var infos: List<PublishMomentRecordContentInfo>?
    var localVideoPath: String?

   val isLocalVideo: Boolean
         get() = this.type === MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO

    /**
     * True for both the VIDEO and LOCAL_VIDEO types.
     */
    val isVideo: Boolean
        get() = this.type === MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO || this.isLocalVideo

    // Local videos use their file path; other content uses the first item's URL.
    val videoPath: String?
        get() = if (this.isLocalVideo) {
            this.localVideoPath
        } else {
            // Yields null when infos is null or empty.
            this.infos?.firstOrNull()?.itemUrl
        }

    /**
     * Copies the constructor arguments into the mutable properties without any validation.
     */
    init {
        this.type = type
        this.coverUrl = coverUrl
        this.duration = duration
        this.ctime = ctime
        this.isNew = isNew
        this.uid = uid
        this.liveId = liveId
        this.infos = infos
        this.localVideoPath = localVideoPath
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The type is written by name and read back through valueOf, so a name the enum lacks
        // makes reading throw.
        writeString(type.name)
        writeString(coverUrl)
        writeInt(duration)
        writeLong(ctime)
        // The boolean is stored as 1 or 0, and the creator treats any nonzero int as true.
        writeInt((if (isNew) 1 else 0))
        writeString(uid)
        writeString(liveId)
        // The leading flag keeps a null list apart from an empty one: null writes only 0, while an
        // empty list writes 1 and a size of 0 and is read back as an empty ArrayList.
        if (infos == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(infos!!.size)
            for (item in infos!!) {
                // Each item writes itself inline, so its creator must consume exactly the same
                // data or the following localVideoPath read is misaligned.
                item.writeToParcel(this, flags)
            }
        }
        writeString(localVideoPath)
        // with returns its last expression, so Unit gives this override its Unit return type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishMomentRecordContent> = PublishMomentRecordContentCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishMomentRecordContent) return false
        if (type !== other.type) return false
        if (coverUrl != other.coverUrl) return false
        if (duration != other.duration) return false
        if (ctime != other.ctime) return false
        if (isNew != other.isNew) return false
        if (uid != other.uid) return false
        if (liveId != other.liveId) return false
        if (infos != other.infos) return false
        if (localVideoPath != other.localVideoPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + ctime.hashCode()
        // isNew contributes 1 when true and 0 when false.
        result = 31 * result + (if (isNew) 1 else 0).hashCode()
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (infos?.hashCode() ?: 0)
        result = 31 * result + (localVideoPath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Each value is appended after its label in declaration order, and the final helper call
        // closes the text with ')'.
        sb.append(StringCodec.decode("RwdnkujOqogpvTgeqtfEqpvgpv*v{rg?"))
        sb.append(type)
        sb.append(StringCodec.decode(". eqxgtWtn?"))
        StringFieldAppender.appendWithLabel(sb, coverUrl, ". fwtcvkqp?")
        FieldAppender.appendWithLabel(sb, duration, ". evkog?")
        LongFieldAppender.appendWithLabel(sb, ctime, ". kuPgy?")
        BooleanFieldAppender.appendWithLabel(sb, isNew, ". wkf?")
        StringFieldAppender.appendWithLabel(sb, uid, ". nkxgKf?")
        StringFieldAppender.appendWithLabel(sb, liveId, ". kphqu?")
        FieldAppender.appendWithLabel(sb, infos, ". nqecnXkfgqRcvj?")
        return FieldCloser.appendStringAndClose(sb, localVideoPath, ')')
    }

    class PublishMomentRecordContentCreator : Parcelable.Creator<PublishMomentRecordContent> {
        override fun createFromParcel(parcel: Parcel): PublishMomentRecordContent = with(parcel) {
            // Arguments are read in exactly the order writeToParcel wrote them, and readString()!!
            // throws if the type string is null.
            PublishMomentRecordContent(
                MomentRecordContentType.valueOf(readString()!!),
                readString(),
                readInt(),
                readLong(),
                readInt() != 0,
                readString(),
                readString(),
                if (readInt() == 0) null else readInt().let { size ->
                    ArrayList<PublishMomentRecordContentInfo>(size).apply {
                        // For example, reading the flag 1 and then the size 3 creates an ArrayList
                        // with capacity 3 and fills it with three items read from the same parcel.
                        repeat(size) { add(PublishMomentRecordContentInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PublishMomentRecordContent?> {
            return arrayOfNulls(size)
        }
    }
}
