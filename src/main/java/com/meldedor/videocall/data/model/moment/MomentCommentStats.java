/*
 * Parcelable value holding a moment comment's reply and like counts. writeToParcel and CREATOR
 * must keep the same field order, replies then likes. equals and hashCode compare both counts.
 */
package com.meldedor.videocall.data.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import activity.CommonHelper;
import unnamed.ImageCaptureHelper;
import app.crypto.MediaHelper;

public final class MomentCommentStats implements Parcelable {
    private long replies;
    private long likes;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label prefix and separators are stored as coded text and rebuilt by MediaHelper and
        // CommonHelper at call time.
        sb.append(MediaHelper.decodeText("OqogpvEqoogpvUvcvu*tgrnkgu?"));
        CommonHelper.appendLongDecoded(sb, replies, ". nkmgu?");
        return ImageCaptureHelper.appendLongAndChar(sb, likes, ')');
    }

    /**
     * Both counts start at 0.
     */
    public MomentCommentStats() {
        this(0L, 0L);
    }

    public MomentCommentStats(long replies, long likes) {
        this.replies = replies;
        this.likes = likes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MomentCommentStats)) return false;
        MomentCommentStats that = (MomentCommentStats) o;
        if (replies != that.replies) return false;
        return likes == that.likes;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low halves, e.g. replies = 5
        // gives 5, replies = 1L << 32 gives 1.
        int result = (int) (replies ^ (replies >>> 32));
        result = 31 * result + (int) (likes ^ (likes >>> 32));
        return result;
    }

    public long getReplies() {
        return replies;
    }

    public void setReplies(long replies) {
        this.replies = replies;
    }

    public long getLikes() {
        return likes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match createFromParcel, whose arguments Java evaluates left to right,
        // so the first readLong becomes replies.
        dest.writeLong(replies);
        dest.writeLong(likes);
    }

    public static final class CommentStatsCreator implements Parcelable.Creator<MomentCommentStats> {
        @Override
        public MomentCommentStats createFromParcel(Parcel source) {
            return new MomentCommentStats(source.readLong(), source.readLong());
        }

        @Override
        public MomentCommentStats[] newArray(int size) {
            return new MomentCommentStats[size];
        }
    }

    /**
     * Parcelable requires this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MomentCommentStats> CREATOR = new CommentStatsCreator();
}
