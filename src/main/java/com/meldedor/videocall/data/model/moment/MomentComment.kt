/*
 * Models one comment on a moment: ids for the comment, its author, the moment, a root comment and
 * a referred comment and user, plus rich text, a timestamp, stats and extension data. It is
 * Parcelable and also a data-binding observable. The reply count lives in commentStats: getReplies
 * copies it into a private cache, and adjustReplies updates both before notifying bound views.
 * equals, hashCode and toString cover the constructor fields only.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import app.crypto.MediaHelper
import activity.CommonHelper
import com.meldedor.videocall.data.model.user.UserInfo
import kotlin.math.max

data class MomentComment(
     val commentId: Long,
     val uid: Long,
     val momentId: Long,
     private val rootCommentId: Long,
     private val referCommentId: Long,
     private val referUid: Long,
     val text: RichText?,
     val commentAt: Long,
     val commentStats: MomentCommentStats?,
     val commentExtend: CommentExtend?
) : BaseObservable(), Parcelable {
    /**
     * The cached reply count is refreshed from commentStats on every getReplies call, and as a
     * body property it is left out of equality, hashing and parceling.
     */
    private var replies: Long

    init {
        replies = 0
    }

    /**
     * Starts from getReplies, adds or subtracts delta and clamps at 0: 3 replies with delta 5 and
     * increase false gives -2, which becomes 0. When commentStats is null the start value is
     * always 0 and nothing is written back.
     */
    fun adjustReplies(delta: Long, increase: Boolean) {
        var replies = getReplies()
        if (increase) {
            replies += delta
        } else {
            replies -= delta
        }

        replies = max(replies, 0L)
        // Writing back into commentStats keeps the next getReplies consistent, because getReplies
        // reads the stats and not the cached field.
        if (commentStats != null) {
            commentStats.replies = (replies)
        }
        this.replies = replies
        // Refresh observers bound to the reply count
        notifyPropertyChanged(23)
    }

    fun getReplies(): Long {
        // commentStats is the source, and a null commentStats yields 0 and also resets the cache.
        this.replies = commentStats?.replies ?: 0L
        return this.replies
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(commentId)
        parcel.writeLong(uid)
        parcel.writeLong(momentId)
        parcel.writeLong(rootCommentId)
        parcel.writeLong(referCommentId)
        parcel.writeLong(referUid)
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        // The timestamp follows the text payload instead of sitting with the other longs, so the
        // creator must read it in that same position.
        parcel.writeLong(commentAt)
        if (commentStats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commentStats.writeToParcel(parcel, flags)
        }
        if (commentExtend == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        commentExtend.writeToParcel(parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MomentComment) {
            return false
        }
        val commentEntity : MomentComment = other
        return if (this.commentId != commentEntity.commentId) {
            false
        } else if (this.uid != commentEntity.uid) {
            false
        } else if (this.momentId != commentEntity.momentId) {
            false
        } else if (this.rootCommentId != commentEntity.rootCommentId) {
            false
        } else if (this.referCommentId != commentEntity.referCommentId) {
            false
        } else if (this.referUid != commentEntity.referUid) {
            false
        } else if (this.text != commentEntity.text) {
            false
        } else if (this.commentAt != commentEntity.commentAt) {
            false
        } else if (this.commentStats != commentEntity.commentStats) {
            false
        } else this.commentExtend == commentEntity.commentExtend
    }

    override fun hashCode(): Int {
        // Each long is folded to an int with value xor (value ushr 32), as Long.hashCode does, and
        // then combined in field order with 31-multipliers; commentId 1 and uid 2 give 1*31+2 = 33
        // before the remaining fields. Nullable objects add 0 when null.
        var i = (commentId xor (commentId ushr 32)).toInt().times(31) + (uid xor (uid ushr 32)).toInt()
        i *= 31
        i += (momentId xor (momentId ushr 32)).toInt()
        i *= 31
        i += (rootCommentId xor (rootCommentId ushr 32)).toInt()
        i *= 31
        i += (referCommentId xor (referCommentId ushr 32)).toInt()
        i *= 31
        i += (referUid xor (referUid ushr 32)).toInt()
        i *= 31
        i += text?.hashCode() ?: 0
        i *= 31
        i += (commentAt xor (commentAt ushr 32)).toInt()
        i *= 31
        i += commentStats?.hashCode() ?: 0
        return (i * 31) + (commentExtend?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("OqogpvEqoogpv*eqoogpvKf?"))
        CommonHelper.appendLongDecoded(builder, commentId, ". wkf?")
        CommonHelper.appendLongDecoded(builder, uid, ". oqogpvKf?")
        CommonHelper.appendLongDecoded(builder, momentId, ". tqqvEqoogpvKf?")
        CommonHelper.appendLongDecoded(builder, rootCommentId, ". tghgtEqoogpvKf?")
        CommonHelper.appendLongDecoded(builder, referCommentId, ". tghgtWkf?")
        CommonHelper.appendLongDecoded(builder, referUid, ". vgzv?")
        builder.append(text)
        builder.append(MediaHelper.decodeText(". eqoogpvCv?"))
        CommonHelper.appendLongDecoded(builder, commentAt, ". eqoogpvUvcvu?")
        builder.append(commentStats)
        builder.append(MediaHelper.decodeText(". eqoogpvGzvgpf?"))
        builder.append(commentExtend)
        builder.append(')')
        return builder.toString()
    }

    /**
     * A shortcut to the author info carried in commentExtend, which is null when there is no
     * extension or the extension holds no user.
     */
    val userInfo: UserInfo?
        get() {
            if (commentExtend == null) {
                return null
            }
            return commentExtend.userInfo
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentComment> = MomentCommentCreator()
    }

    class MomentCommentCreator : Parcelable.Creator<MomentComment> {
        override fun createFromParcel(parcel: Parcel): MomentComment {
            // Arguments are evaluated left to right, so the six readLong calls fill commentId
            // through referUid in the order they were written, followed by text, commentAt, stats
            // and extension.
            return MomentComment(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else RichText.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else MomentCommentStats.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CommentExtend.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MomentComment?> {
            return arrayOfNulls(size)
        }
    }
}
