/*
 * Immutable game reward summary: game info plus optional daily and weekly reward data. It is
 * filled from JSON by Gson through the serialized names and passed between components as a
 * Parcelable. Each reward part is written behind an int flag, 0 for null or 1 followed by its
 * fields inline, and the creator reads the same flags in the same order.
 */
package com.meldedor.videocall.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;

public final class PlayGameAllRewardInfo implements Parcelable {


    /**
     * The framework looks up this static CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<PlayGameAllRewardInfo> CREATOR = new PlayGameAllRewardInfoCreator();

    public static final class PlayGameAllRewardInfoCreator implements Creator<PlayGameAllRewardInfo> {

        public PlayGameAllRewardInfoCreator(){
            super();
        }

        @Override
        public PlayGameAllRewardInfo createFromParcel(Parcel source) {
            // Constructor arguments are evaluated left to right. So the game info is read first,
            // then the daily flag and record, then the weekly flag and record, matching
            // writeToParcel. Reordering the arguments would misread the stream.
            return new PlayGameAllRewardInfo(
                    (GameInfo) source.readParcelable(PlayGameAllRewardInfo.class.getClassLoader()),
                    source.readInt() == 0 ? null : PlayGameRewardInfo.CREATOR.createFromParcel(source),
                    source.readInt() == 0 ? null : PlayGameRewardInfo.CREATOR.createFromParcel(source)
            );
        }

        @Override
        public PlayGameAllRewardInfo[] newArray(int size) {
            return new PlayGameAllRewardInfo[size];
        }
    }

    @SerializedName("game_info")
    private final GameInfo gameInfo;
    @SerializedName("daily")
    private final PlayGameRewardInfo gameRewardDailyInfo;
    @SerializedName("weekly")
    private final PlayGameRewardInfo gameRewardWeeklyInfo;


    public PlayGameAllRewardInfo(GameInfo gameInfo, PlayGameRewardInfo gameRewardDailyInfo, PlayGameRewardInfo gameRewardWeeklyInfo) {
        this.gameInfo = gameInfo;
        this.gameRewardDailyInfo = gameRewardDailyInfo;
        this.gameRewardWeeklyInfo = gameRewardWeeklyInfo;
    }

    public final GameInfo getGameInfo() {
        return this.gameInfo;
    }

    public final PlayGameRewardInfo getDailyRewardInfo() {
        return this.gameRewardDailyInfo;
    }

    public final PlayGameRewardInfo getWeeklyRewardInfo() {
        return this.gameRewardWeeklyInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the object's type and handles null itself. The reward records
        // are written inline without type information, so they need the explicit presence flag.
        parcel.writeParcelable(this.gameInfo, flags);
        PlayGameRewardInfo gameRewardDailyInfo2 = this.gameRewardDailyInfo;
        if (gameRewardDailyInfo2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            gameRewardDailyInfo2.writeToParcel(parcel, flags);
        }
        PlayGameRewardInfo gameRewardWeeklyInfo2 = this.gameRewardWeeklyInfo;
        // For example, with daily present and weekly null, the stream is the game info, 1, the
        // daily fields, then 0.
        if (gameRewardWeeklyInfo2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            gameRewardWeeklyInfo2.writeToParcel(parcel, flags);
        }
    }

}
