/*
 * Describes one way of taking a microphone seat, free (1) or apply (2), plus a selection flag that
 * is pushed to data-bound views. getWayKey and getLabel both branch on the way to produce a key
 * string and a localized label, and any other value takes their default branch. Only the way is
 * parcelled and compared in equals and hashCode, so the selection state is dropped across a parcel
 * round trip and two instances that differ only in selection are equal.
 */
package com.meldedor.videocall.live.data;

import app.login.HelperFunctions;

import app.ui4.ResourceUtilsKt;

import activity.MiscUtils;

import unnamed.ImageCaptureHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.meldedor.videocall.R;

/**
 * Data class for take mic configuration
 */
public final class TakeMic extends BaseObservable implements Parcelable {
    public static final int TAKE_MIC_WAY_FREE = 1;
    public static final int TAKE_MIC_WAY_APPLY = 2;

    @SerializedName("take_mic_way")
    private final int takeMicWay;
    @SerializedName("selected")
    private boolean isSelect;

    public final String getWayKey() {
        // Each branch rebuilds a fixed string one character at a time: printable ASCII (33 to 127)
        // is shifted within a 94-wide range through offsetMod, and other characters are copied
        // unchanged. Only one branch runs, so the shared counter i always starts at 0.
        int i = 0;
        switch (takeMicWay) {
            case TAKE_MIC_WAY_FREE:
                char[] cArr = new char["htgg".length()];
                while (i < cArr.length) {
                    int c = "htgg".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                        // A negative result is raised by 94 so the character lands back in the
                        // printable range once 33 is added again.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    cArr[i] = (char) c;
                    i++;
                }
                return new String(cArr);
            case TAKE_MIC_WAY_APPLY:
                char[] cArr2 = new char["crrn{".length()];
                while (i < cArr2.length) {
                    int c2 = "crrn{".charAt(i);
                    if (c2 <= 127 && c2 >= 33) {
                        int shifted = HelperFunctions.offsetMod(c2, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c2 = shifted + 33;
                    }
                    cArr2[i] = (char) c2;
                    i++;
                }
                return new String(cArr2);
            default:
                char[] cArr3 = new char["".length()];
                while (i < cArr3.length) {
                    int c3 = "".charAt(i);
                    if (c3 <= 127 && c3 >= 33) {
                        int shifted = HelperFunctions.offsetMod(c3, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c3 = shifted + 33;
                    }
                    cArr3[i] = (char) c3;
                    i++;
                }
                return new String(cArr3);
        }
    }

    public final String getLabel() {
        // Free and apply resolve string resources through getString2; in the default branch the
        // loop bound is 0, so the body never runs.
        switch (takeMicWay) {
            case TAKE_MIC_WAY_FREE:
                return ResourceUtilsKt.getString2(R.string.h79);
            case TAKE_MIC_WAY_APPLY:
                return ResourceUtilsKt.getString2(R.string.h78);
            default:
                char[] cArr = new char[0];
                for (int i = 0; i < 0; i++) {
                    int c = "".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.offsetMod(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    cArr[i] = (char) c;
                }
                return new String(cArr);
        }
    }

    public final boolean isApply() {
        return takeMicWay == TAKE_MIC_WAY_APPLY;
    }

    public final void setSelect(boolean select) {
        this.isSelect = select;
        // Notifies data-binding observers with property id 27 after the value is stored, so bound
        // views re-read isSelect.
        notifyPropertyChanged(27);
    }

    public TakeMic(int takeMicWay) {
        this.takeMicWay = takeMicWay;
    }

    public TakeMic() {
        // Way 0 matches neither constant, so isApply is false and both getters take their default
        // branch.
        this(0);
    }

    public final int getTakeMicWay() {
        return takeMicWay;
    }

    public final boolean isSelect() {
        return isSelect;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the way is written; an instance rebuilt from the parcel starts with isSelect false.
        dest.writeInt(takeMicWay);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new TakeMic(source.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TakeMic[size];
        }
    }

    public static final Parcelable.Creator<TakeMic> CREATOR = new ParcelCreator();

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing use only takeMicWay, so in sets or list diffing two entries with
        // the same way collapse into one whatever their selection.
        if (this == other) return true;
        if (!(other instanceof TakeMic)) return false;
        return takeMicWay == ((TakeMic) other).takeMicWay;
    }

    @Override
    public final int hashCode() {
        return takeMicWay;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // A fixed 19-character prefix is shifted with the opposite step (-2) from the getters, and
        // then the way and a closing character are appended.
        char[] cArr = new char[19];
        for (int i = 0; i < 19; i++) {
            int c = "VcmgOke*vcmgOkeYc{?".charAt(i);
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
        return HelperFunctions.appendIntAndChar(sb, takeMicWay, ')');
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
