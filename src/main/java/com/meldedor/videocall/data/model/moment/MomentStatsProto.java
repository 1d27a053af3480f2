/*
 * Parcelable value holding a moment's view, comment, like, favorite and share counts. All five
 * fields are written as longs in declaration order, and StatsProtoCreator reads them back in that
 * same order into the full constructor. equals and hashCode use all five fields, and only views
 * and comments have setters.
 */
package com.meldedor.videocall.data.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import activity.CommonHelper;
import unnamed.ImageCaptureHelper;
import app.crypto.MediaHelper;

public final class MomentStatsProto implements Parcelable {
    private long views;
    private long comments;
    private long likes;
    private long favorites;
    private long shares;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text pieces are kept coded and rebuilt at call time; each helper call takes one
        // field value together with one coded separator and label.
        sb.append(MediaHelper.decodeText("OqogpvUvcvuRtqvq*xkgyu?"));
        CommonHelper.appendLongDecoded(sb, views, ". eqoogpvu?");
        CommonHelper.appendLongDecoded(sb, comments, ". nkmgu?");
        CommonHelper.appendLongDecoded(sb, likes, ". hcxqtkvgu?");
        CommonHelper.appendLongDecoded(sb, favorites, ". ujctgu?");
        return ImageCaptureHelper.appendLongAndChar(sb, shares, ')');
    }

    /**
     * All five counts start at 0.
     */
    public MomentStatsProto() {
        this(0L, 0L, 0L, 0L, 0L);
    }

    public MomentStatsProto(long views, long comments, long likes, long favorites, long shares) {
        this.views = views;
        this.comments = comments;
        this.likes = likes;
        this.favorites = favorites;
        this.shares = shares;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MomentStatsProto)) return false;

        MomentStatsProto that = (MomentStatsProto) o;

        if (views != that.views) return false;
        if (comments != that.comments) return false;
        if (likes != that.likes) return false;
        if (favorites != that.favorites) return false;
        return shares == that.shares;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over each long folded to int, e.g. views = 1 and all other
        // counts 0 gives 1 * 31^4 = 923521.
        int result = (int) (views ^ (views >>> 32));
        result = 31 * result + (int) (comments ^ (comments >>> 32));
        result = 31 * result + (int) (likes ^ (likes >>> 32));
        result = 31 * result + (int) (favorites ^ (favorites >>> 32));
        result = 31 * result + (int) (shares ^ (shares >>> 32));
        return result;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public long getComments() {
        return comments;
    }

    public long getViews() {
        return views;
    }

    public void setViews(long views) {
        this.views = views;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any added field must be written and read at the same position, or every later value
        // shifts into the wrong field.
        dest.writeLong(views);
        dest.writeLong(comments);
        dest.writeLong(likes);
        dest.writeLong(favorites);
        dest.writeLong(shares);
    }

    public static final class StatsProtoCreator implements Parcelable.Creator<MomentStatsProto> {
        @Override
        public MomentStatsProto createFromParcel(Parcel source) {
            // Arguments evaluate left to right, so the five reads fill views, comments, likes,
            // favorites and shares in turn.
            return new MomentStatsProto(source.readLong(), source.readLong(),
                    source.readLong(), source.readLong(), source.readLong());
        }

        @Override
        public MomentStatsProto[] newArray(int size) {
            return new MomentStatsProto[size];
        }
    }

    public static final Parcelable.Creator<MomentStatsProto> CREATOR = new StatsProtoCreator();
}
