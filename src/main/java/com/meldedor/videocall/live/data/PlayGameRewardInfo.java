/*
 * Progress for one reward period: current and total values plus an optional list of reward boxes.
 * In a parcel it is two ints, a list flag, then the size and each PlayGameRewardBoxInfo inline.
 * Each box carries its own content list, so the whole nested structure is flattened into one
 * stream.
 */
package com.meldedor.videocall.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PlayGameRewardInfo implements Parcelable {


    public static final Creator<PlayGameRewardInfo> CREATOR = new PlayGameRewardInfoCreator();

    public static final class PlayGameRewardInfoCreator implements Creator<PlayGameRewardInfo> {

        public PlayGameRewardInfoCreator(){
            super();
        }

        @Override
        public PlayGameRewardInfo createFromParcel(Parcel source) {
            int curProgressVal = source.readInt();
            int totalProgressVal = source.readInt();
            ArrayList<PlayGameRewardBoxInfo> playGameRewardBoxInfoList;
            // Flag 0 restores a null list. Flag 1 with size 0 restores an empty list, so the two
            // stay distinct.
            if(source.readInt() == 0) playGameRewardBoxInfoList = null;
            else{
                int length = source.readInt();
                // The size read is used both as the initial capacity and as the number of boxes to
                // read.
                playGameRewardBoxInfoList = new ArrayList<>(length);
                for (int i = 0;i!=length;i++)
                    playGameRewardBoxInfoList.add(PlayGameRewardBoxInfo.CREATOR.createFromParcel(source));
            }

            // The list is stored as given, not copied.
            return new PlayGameRewardInfo(curProgressVal,totalProgressVal,playGameRewardBoxInfoList);
        }

        @Override
        public PlayGameRewardInfo[] newArray(int size) {
            return new PlayGameRewardInfo[size];
        }
    }


    @SerializedName("cur_progress")
    private int curProgressValue;
    @SerializedName("total_progress")
    private final int totalProgressValue;
    @SerializedName("task_list")
    private final List<PlayGameRewardBoxInfo> rewardBoxList;


    public PlayGameRewardInfo(int curProgressValue, int totalProgressValue, ArrayList<PlayGameRewardBoxInfo> rewardBoxList) {
        this.curProgressValue = curProgressValue;
        this.totalProgressValue = totalProgressValue;
        this.rewardBoxList = rewardBoxList;
    }

    public final int getCurProgressValue() {
        return this.curProgressValue;
    }

    public final int getTotalProgressValue() {
        return this.totalProgressValue;
    }

    public final List<PlayGameRewardBoxInfo> getRewardBoxList() {
        return this.rewardBoxList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.curProgressValue);
        parcel.writeInt(this.totalProgressValue);
        List<PlayGameRewardBoxInfo> rewardBoxList2 = this.rewardBoxList;
        if (rewardBoxList2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The size is written before the elements to match the reader's loop. For example, two
        // boxes write 1, 2, then each box's full nested fields in list order.
        parcel.writeInt(rewardBoxList2.size());
        for (PlayGameRewardBoxInfo boxInfo : rewardBoxList2) {
            boxInfo.writeToParcel(parcel, flags);
        }
    }

}
