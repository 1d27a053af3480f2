/*
 * Wraps one moment record (ids, publish time, owner uid, version and optional text, attachments,
 * stats and extension data) as a bindable, parcelable model. The mutable view, comment and
 * follow-status properties read through to the nested stats and extension objects and notify
 * data-binding listeners when set. The remaining read-only properties derive convenience values
 * from the first attachment or the extension data. Parcel writing and the CREATOR reader must keep
 * the same field order and null-flag scheme.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import collections.ListHelpers
import com.meldedor.videocall.data.model.user.PackageItem
import com.meldedor.videocall.data.model.user.UserInfo
import app.crypto.MediaHelper
import textbuild.BuilderUtil as LongFieldAppender
import moment.VideoType2 as VideoType
import unnamed.ModMath

class MomentData(
    val momentId: Long,
    val publishAt: Long,
    val uid: Long,
    private val version: Long,
    val text: RichText?,
    val attachments: AttachmentsProto?,
    val momentStats: MomentStatsProto?,
    val momentExtend: MomentExtend?
) : BaseObservable(), Parcelable {

    /**
     * Each read reloads the value from momentStats, so the backing field is only a cache; with no
     * stats object, the value reads as 0 whatever was last set.
     */
    var views: Long = 0
        get() {
            field = this.momentStats?.views ?: 0L
            return field
        }
        set(value) {
            this.momentStats?.let { it.views = value }
            field = value
            // Tells data-binding observers that the property with this generated id changed; the
            // id must match the binding layer's id for this property.
            notifyPropertyChanged(33)
        }

    var followStatus: String? = null
        get() {
            // Reads through two nullable levels, so a missing momentExtend or extendData yields
            // null.
            field = this.momentExtend?.extendData?.followStatus
            return field
        }
        set(value: String?) {
            // The status is written only when both momentExtend and its extendData exist;
            // otherwise only the cached field changes.
            this.momentExtend?.let { it.extendData?.let {
                b -> b.followStatus = value
            } }
            field = value
            notifyPropertyChanged(7)
        }

    var commentCount: Long = 0
        get() {
            // Like views, the stats object wins on every read, so a missing stats object makes
            // this 0.
            field = this.momentStats?.comments ?: 0L
            return field
        }
        set(value) {
            this.momentStats?.let { it.comments = value }
            field = value
            notifyPropertyChanged(3)
        }

    val fileSuffix: String
        get() {
            val video = firstVideo
            // A moment without any video falls into the second branch, the same as a non-MP4
            // video.
            val encoded = if (video?.videoType == VideoType.VIDEO_TYPE_MP4) "or6" else "o5w:"
            // Shift printable ASCII characters within the 94-character range starting at '!'
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only printable characters from '!' to '~' are transformed; anything else is
                // copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.sumMod(code, -33, -2, 94)
                    // A negative result is wrapped back into 0..93 before the offset of 33 maps it
                    // into the '!'..'~' band again.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }

    private fun _get_firstVideo(): VideoProto? {
        // Null when there are no attachments or no video list; otherwise the element at index 0 as
        // ListHelpers returns it.
        return attachments?.videos?.let { listA ->
            listA.let {
                ListHelpers.itemAt(0, listA) as VideoProto?
            }
        }
    }

    private fun _get_firstImage(): ImageProto? {
        return attachments?.images?.let { listA ->
            listA.let {
                ListHelpers.itemAt(0, listA) as ImageProto?
            }
        }
    }

    private fun _get_packageItem(): PackageItem? {
        return momentExtend?.packageItem
    }

    private fun _get_userInfo(): UserInfo? {
        return this.momentExtend?.userInfo
    }

    private fun _get_isAvailableForCall(): Boolean {
        // Needs an online user and no live-or-party flag; a null flag counts as not live, so an
        // online user with no extendData is available.
        return momentExtend?.userInfo?.isOnline == true &&
                momentExtend?.extendData?.isLiveOrParty != true
    }

    private fun _get_hasVideo(): Boolean {
        return firstVideo != null
    }

    private fun _get_uidString(): String {
        return uid.toString()
    }

    private fun _get_isLive(): Boolean {
        // A missing extendData or flag is treated as not live.
        return momentExtend?.extendData?.isLiveOrParty ?: false
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Labels come from MediaHelper.decodeText and LongFieldAppender; nullable objects are
        // appended directly, so absent ones print as "null".
        builder.append(MediaHelper.decodeText("OqogpvFcvc*oqogpvKf?"))
        LongFieldAppender.appendField(builder, momentId, ". rwdnkujCv?")
        LongFieldAppender.appendField(builder, publishAt, ". wkf?")
        LongFieldAppender.appendField(builder, uid, ". xgtukqp?")
        LongFieldAppender.appendField(builder, version, ". vgzv?")
        return builder.append(text).append(MediaHelper.decodeText(". cvvcejogpvu?")).append(attachments)
            .append(MediaHelper.decodeText(". oqogpvUvcvu?")).append(momentStats)
            .append(MediaHelper.decodeText(". oqogpvGzvgpf?")).append(momentExtend).append(')').toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentData) return false
        // Compares every constructor field, including the private version, so two moments with the
        // same id but different stats are unequal.
        return momentId == other.momentId
                && publishAt == other.publishAt
                && uid == other.uid
                && version == other.version
                && text == other.text
                && attachments == other.attachments
                && momentStats == other.momentStats
                && momentExtend == other.momentExtend
    }

    override fun hashCode(): Int {
        // Combines fields with the usual 31 multiplier; nullable fields use Kotlin's null-tolerant
        // hashCode, which gives 0 for null.
        var result = momentId.hashCode()
        result = 31 * result + publishAt.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + momentStats.hashCode()
        result = 31 * result + momentExtend.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The four Long fields must stay in constructor order, because createFromParcel reads them
        // positionally.
        parcel.writeLong(momentId)
        parcel.writeLong(publishAt)
        parcel.writeLong(uid)
        parcel.writeLong(version)
        // A 0 or 1 flag precedes each nullable object so the reader knows whether a nested object
        // follows.
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachments.writeToParcel(parcel, flags)
        }
        if (momentStats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momentStats.writeToParcel(parcel, flags)
        }
        if (momentExtend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momentExtend.writeToParcel(parcel, flags)
        }
    }

    val firstVideo : VideoProto?
        get() = this._get_firstVideo()
    val firstImage : ImageProto?
        get() = this._get_firstImage()
    val packageItem : PackageItem?
        get() = this._get_packageItem()
    val userInfo : UserInfo?
        get() = this._get_userInfo()
    val isAvailableForCall : Boolean
        get() = this._get_isAvailableForCall()
    val hasVideo : Boolean
        get() = this._get_hasVideo()
    val uidString : String
        get() = this._get_uidString()
    val isLive : Boolean
        get() = this._get_isLive()

    /**
     * The companion is named CREATOR so Android's Parcel machinery can find the static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<MomentData> {
        override fun createFromParcel(parcel: Parcel): MomentData {
            // Kotlin evaluates arguments left to right, so each readInt flag is consumed just
            // before its matching object, mirroring writeToParcel.
            return MomentData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else RichText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AttachmentsProto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MomentStatsProto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MomentExtend.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MomentData?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls<MomentData>(size)
        }
    }
}
