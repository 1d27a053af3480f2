/*
 * One reward task entry: task id, progress, status, a selected flag and an optional list of reward
 * contents, mapped from JSON by Gson. In a parcel it is taskId, progress, status, selected as an
 * int, then a list flag. When the flag is 1, it is followed by the list size and each
 * PlayGameRewardContentInfo's fields inline, in list order.
 */
package com.meldedor.videocall.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayGameRewardBoxInfo implements Parcelable {


    public static final Creator<PlayGameRewardBoxInfo> CREATOR = new PlayGameRewardBoxInfoCreator();

    public static final class PlayGameRewardBoxInfoCreator implements Creator<PlayGameRewardBoxInfo> {

        public PlayGameRewardBoxInfoCreator(){
            super();
        }

        @Override
        public PlayGameRewardBoxInfo createFromParcel(Parcel source) {
            String taskId = source.readString();
            int progressVal = source.readInt();
            int status = source.readInt();
            // Booleans travel as ints: 0 is false and any other value is true.
            boolean selected = source.readInt() != 0;
            ArrayList<PlayGameRewardContentInfo> rewardContentList;
            // Flag 0 means the list was null. An empty list is written as flag 1 and size 0, so
            // null and empty survive the round trip as distinct values.
            if(source.readInt() == 0) rewardContentList = null;
            else {
                int rewardLength = source.readInt();
                rewardContentList = new ArrayList<>(rewardLength);
                // Each element is read inline by the content creator, so the number of elements
                // written must equal the size written before them.
                for (int i = 0;i!=rewardLength;i++) rewardContentList.add(PlayGameRewardContentInfo.CREATOR.createFromParcel(source));
            }
            return new PlayGameRewardBoxInfo(taskId,progressVal,status,selected,rewardContentList);
        }

        @Override
        public PlayGameRewardBoxInfo[] newArray(int size) {
            return new PlayGameRewardBoxInfo[size];
        }
    }


    @SerializedName("task_id")
    private final String taskId;
    @SerializedName("task_progress")
    private final int taskProgressValue;
    @SerializedName("status")
    private int status;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("reward")
    private final List<PlayGameRewardContentInfo> rewardContentList;


    /**
     * The list reference is stored as given, so later changes by the caller show through
     * getRewardContentList.
     */
    public PlayGameRewardBoxInfo(String taskId, int taskProgressValue, int status, boolean selected, ArrayList<PlayGameRewardContentInfo> rewardContentList) {
        this.taskId = taskId;
        this.taskProgressValue = taskProgressValue;
        this.status = status;
        this.selected = selected;
        this.rewardContentList = rewardContentList;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final int getTaskProgressValue() {
        return this.taskProgressValue;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * selected is the only field with a setter in this class, so it is the only state that changes
     * after construction.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final List<PlayGameRewardContentInfo> getRewardContentList() {
        return this.rewardContentList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.taskId);
        parcel.writeInt(this.taskProgressValue);
        parcel.writeInt(this.status);
        parcel.writeInt(this.selected ? 1 : 0);
        List<PlayGameRewardContentInfo> rewardContentList2 = this.rewardContentList;
        if (rewardContentList2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        Iterator<PlayGameRewardContentInfo> it = rewardContentList2.iterator();
        // The size is written before the elements because the reader allocates and loops on it.
        // For example, two rewards write 1, 2, then the first item's fields, then the second's.
        parcel.writeInt(rewardContentList2.size());
        while (it.hasNext()) it.next().writeToParcel(parcel, flags);
    }
}
