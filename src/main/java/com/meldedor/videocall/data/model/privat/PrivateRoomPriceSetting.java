/*
 * Holds three pricing integers for a private room and carries them across Android Parcels. The
 * values are set once in the constructor. equals, hashCode and toString all read the same three
 * fields. writeToParcel and the nested creator must keep one shared field order.
 */
package com.meldedor.videocall.data.model.privat;

import app.login.HelperFunctions;

import android.os.Parcel;
import android.os.Parcelable;

import logger.HashCombiner;
import app.crypto.MediaHelper;

/**
 * Immutable model representing room price setting
 */
public final class PrivateRoomPriceSetting implements Parcelable {

    private final int     baseMinute;
    private final int     basePrice;
    private final int     pricePerMin;

    /**
     * By default all three values are zero.
     */
    public PrivateRoomPriceSetting() {
        this(0, 0, 0);
    }

    public PrivateRoomPriceSetting(final int baseMinute, final int basePrice,
                                   final int pricePerMin) {
        this.baseMinute = baseMinute;
        this.basePrice = basePrice;
        this.pricePerMin = pricePerMin;
    }

    public int getBaseMinute() {
        return baseMinute;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public int getPricePerMin() {
        return pricePerMin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivateRoomPriceSetting)) return false;

        final PrivateRoomPriceSetting that = (PrivateRoomPriceSetting) o;

        if (baseMinute != that.baseMinute) return false;
        if (basePrice != that.basePrice) return false;
        return pricePerMin == that.pricePerMin;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix over the same fields equals compares, so equal objects hash
        // alike; for (1, 2, 3): 1*31+2 = 33, then 33*31+3 = 1026.
        int result = baseMinute;
        result = 31 * result + basePrice;
        result = 31 * result + pricePerMin;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The labels come from helper calls, and the three values follow in field order, ending
        // with ')'.
        sb.append(MediaHelper.decodeText("RtkxcvgTqqoRtkegUgvvkpi*dcugOkpwvg?"));
        HashCombiner.appendIntDecoded(sb, baseMinute, ". dcugRtkeg?");
        HashCombiner.appendIntDecoded(sb, basePrice, ". rtkegRgtOkp?");
        return HelperFunctions.appendIntAndChar(
            sb, pricePerMin, ')');
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The write order here must be the read order in createFromParcel; swapping lines would
        // mix the values up silently on the receiving side.
        parcel.writeInt(baseMinute);
        parcel.writeInt(basePrice);
        parcel.writeInt(pricePerMin);
    }

    public static final class PriceSettingCreator implements Parcelable.Creator<PrivateRoomPriceSetting> {
        @Override
        public PrivateRoomPriceSetting createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three readInt calls fill baseMinute,
            // basePrice and pricePerMin in the order they were written.
            return new PrivateRoomPriceSetting(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public PrivateRoomPriceSetting[] newArray(int size) {
            return new PrivateRoomPriceSetting[size];
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel.
     */
    public static final Creator<PrivateRoomPriceSetting> CREATOR = new PriceSettingCreator();
}
