/*
 * A single reward item: id, type, name, effective day count, image URL and amount, mapped from
 * JSON by Gson. It is parcelable as six flat fields with no nesting or null flags. The creator
 * reads the fields in writeToParcel order and then passes them in the constructor's own order,
 * which puts the two ints first.
 */
package com.meldedor.videocall.live.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PlayGameRewardContentInfo implements Parcelable {

    public static final Creator<PlayGameRewardContentInfo> CREATOR = new PlayGameRewardContentInfoCreator();

    public static final class PlayGameRewardContentInfoCreator implements Creator<PlayGameRewardContentInfo> {

        public PlayGameRewardContentInfoCreator(){
            super();
        }

        @Override
        public PlayGameRewardContentInfo createFromParcel(Parcel source) {
            // Read order: id, type and name strings, then effectiveDay, then the URL string, then
            // amount. The constructor call below reorders these values.
            String itemId = source.readString();
            String itemType = source.readString();
            String itemName = source.readString();
            int effectiveDay = source.readInt();
            String itemDisplayUrl = source.readString();
            int itemAmount = source.readInt();
            // The constructor takes the ints first. For example, effectiveDay 7 and amount 2 are
            // passed as (7, 2, id, type, name, url). Swapping two arguments of the same type would
            // still compile but mix up the fields.
            return new PlayGameRewardContentInfo(
                    effectiveDay,
                    itemAmount,
                    itemId,
                    itemType,
                    itemName,
                    itemDisplayUrl);
        }

        @Override
        public PlayGameRewardContentInfo[] newArray(int size) {
            return new PlayGameRewardContentInfo[size];
        }
    }

    @SerializedName("id")
    private final String itemId;
    @SerializedName("type")
    private final String itemType;
    @SerializedName("name")
    private final String itemName;
    @SerializedName("effective_day")
    private int effectiveDay;
    @SerializedName("img")
    private final String itemDisplayUrl;
    @SerializedName("amount")
    private int itemAmount;


    public PlayGameRewardContentInfo(int effectiveDay, int itemAmount, String itemId, String itemType, String itemName, String itemDisplayUrl) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.effectiveDay = effectiveDay;
        this.itemDisplayUrl = itemDisplayUrl;
        this.itemAmount = itemAmount;
    }

    /**
     * Gives zeros and empty strings instead of nulls. Gson uses a no-arg constructor like this one
     * when it is present.
     */
    public PlayGameRewardContentInfo() {
        this(0, 0, "", "", "", "");
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final int getEffectiveDay() {
        return this.effectiveDay;
    }

    /**
     * effectiveDay and itemAmount are the only fields with setters; the string fields are final.
     */
    public final void setEffectiveDay(int effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public final String getItemDisplayUrl() {
        return this.itemDisplayUrl;
    }

    public final int getItemAmount() {
        return this.itemAmount;
    }

    public final void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must stay in the same order as the reads in createFromParcel, or the strings and ints
        // will be misaligned.
        parcel.writeString(this.itemId);
        parcel.writeString(this.itemType);
        parcel.writeString(this.itemName);
        parcel.writeInt(this.effectiveDay);
        parcel.writeString(this.itemDisplayUrl);
        parcel.writeInt(this.itemAmount);
    }

}
