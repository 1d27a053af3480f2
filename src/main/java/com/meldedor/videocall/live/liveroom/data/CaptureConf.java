/*
 * A Parcelable, Gson-mapped wrapper around a single authorization status integer. Parcelling,
 * equality and hashing all use that one field, so a parcelled copy equals its source.
 */
package com.meldedor.videocall.live.liveroom.data;

import app.login.HelperFunctions;

import activity.MiscUtils;

import unnamed.ImageCaptureHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for capture configuration
 */
public final class CaptureConf implements Parcelable {
    @SerializedName("authorize_status")
    private final int authorizeStatus;

    public CaptureConf(int authorizeStatus) {
        this.authorizeStatus = authorizeStatus;
    }

    public CaptureConf() {
        this(0);
    }

    public final int getAuthorizeStatus() {
        return authorizeStatus;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each printable ASCII character (33 to 127) of the 28-character prefix is shifted within
        // a 94-wide range, with negative results wrapped up by 94; other characters are copied as
        // they are. The status and a closing character follow.
        char[] cArr = new char[28];
        for (int i = 0; i < 28; i++) {
            int c = "EcrvwtgEqph*cwvjqtk|gUvcvwu?".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            cArr[i] = (char) c;
        }
        MiscUtils.appendChars(cArr, sb);
        return HelperFunctions.appendIntAndChar(sb, authorizeStatus, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authorizeStatus);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            // Reads back the single int that writeToParcel writes.
            return new CaptureConf(source.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CaptureConf[size];
        }
    }

    public static final Parcelable.Creator<CaptureConf> CREATOR = new ParcelCreator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureConf)) return false;
        return authorizeStatus == ((CaptureConf) other).authorizeStatus;
    }

    @Override
    public final int hashCode() {
        // Returning the status itself keeps hashCode consistent with equals.
        return authorizeStatus;
    }
}
