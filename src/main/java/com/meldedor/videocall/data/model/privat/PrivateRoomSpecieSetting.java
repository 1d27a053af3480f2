/*
 * Wraps one per-minute integer setting for a private room; it is immutable and Parcelable. That
 * value alone drives equals and hashCode, and it is the only thing written to a Parcel and read
 * back.
 */
package com.meldedor.videocall.data.model.privat;

import app.login.HelperFunctions;

import activity.MiscUtils;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ImageCaptureHelper;

/**
 * Immutable model representing room specie setting
 */
public final class PrivateRoomSpecieSetting implements Parcelable {

    private final int speciePerMin;

    public PrivateRoomSpecieSetting() {
        this(0);
    }

    public PrivateRoomSpecieSetting(final int speciePerMin) {
        this.speciePerMin = speciePerMin;
    }

    public int getSpeciePerMin() {
        return speciePerMin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivateRoomSpecieSetting)) return false;

        final PrivateRoomSpecieSetting that = (PrivateRoomSpecieSetting) o;

        return speciePerMin == that.speciePerMin;
    }

    @Override
    public int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals.
        return speciePerMin;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Decode the label character by character
        char[] chars = new char[38];
        // The loop bound must match the length of the source string, 38 characters; a larger bound
        // throws from charAt, and a smaller one drops trailing characters.
        for (int index = 0; index < 38; index++) {
            int ch = "RtkxcvgTqqoUrgekgUgvvkpi*urgekgRgtOkp?".charAt(index);
            // Only characters from 33 to 127 are remapped through addMod with modulus 94; anything
            // outside that range, such as a space, is copied unchanged.
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                // A negative result is raised by 94 before the base 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        // The converted label is followed by the value and a closing ')'.
        MiscUtils.appendChars(chars, sb);
        return HelperFunctions.appendIntAndChar(
            sb, speciePerMin, ')');
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // There is a single field, so the creator reads exactly one int back.
        parcel.writeInt(speciePerMin);
    }

    public static final class SpecieSettingCreator implements Parcelable.Creator<PrivateRoomSpecieSetting> {
        @Override
        public PrivateRoomSpecieSetting createFromParcel(Parcel source) {
            return new PrivateRoomSpecieSetting(source.readInt());
        }

        @Override
        public PrivateRoomSpecieSetting[] newArray(int size) {
            return new PrivateRoomSpecieSetting[size];
        }
    }

    public static final Creator<PrivateRoomSpecieSetting> CREATOR = new SpecieSettingCreator();
}
