/*
 * Snapshot of a private room's status: a status code, two long values, a timeout in seconds, an
 * action code and an end reason, all fixed at construction. It travels through Android Parcels
 * with its three enums stored as their constant names and restored by name, so every enum constant
 * a sender names must also exist on the reading side. equals and hashCode cover all six fields.
 */
package com.meldedor.videocall.data.model.privat;

import notify.EndReasonSource;
import notify.ActionCodeSource;
import notify.RoomStatusSource;

import android.os.Parcel;
import android.os.Parcelable;

import logger.HashCombiner;
import activity.CommonHelper;
import app.crypto.MediaHelper;

public final class PrivateRoomStatusInfo implements Parcelable {
    private final RoomStatusSource status;
    private final long statusUpdateAt;
    private final long statusTimeoutAt;
    private final int statusTimeoutSec;
    private final ActionCodeSource action;
    private final EndReasonSource endReason;

    /**
     * The default snapshot sets each enum to its NONE constant and every number to zero.
     */
    public PrivateRoomStatusInfo() {
        this(
            RoomStatusSource.PRIVATE_ROOM_STATUS_NONE,
            0L,
            0L,
            0,
            ActionCodeSource.PRIVATE_ROOM_ACTION_NONE,
            EndReasonSource.PRIVATE_ROOM_END_REASON_NONE
        );
    }

    /**
     * No null checks are made, yet hashCode and writeToParcel call methods on status, action and
     * endReason, so all three must be non-null.
     */
    public PrivateRoomStatusInfo(
            final RoomStatusSource status,
            final long statusUpdateAt,
            final long statusTimeoutAt,
            final int statusTimeoutSec,
            final ActionCodeSource action,
            final EndReasonSource endReason) {
        this.status = status;
        this.statusUpdateAt = statusUpdateAt;
        this.statusTimeoutAt = statusTimeoutAt;
        this.statusTimeoutSec = statusTimeoutSec;
        this.action = action;
        this.endReason = endReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivateRoomStatusInfo)) return false;

        final PrivateRoomStatusInfo that = (PrivateRoomStatusInfo) o;

        // Enum constants are singletons, so comparing them with != is an exact identity test.
        if (status != that.status) return false;
        if (statusUpdateAt != that.statusUpdateAt) return false;
        if (statusTimeoutAt != that.statusTimeoutAt) return false;
        if (statusTimeoutSec != that.statusTimeoutSec) return false;
        if (action != that.action) return false;
        return endReason == that.endReason;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // Folds the high 32 bits into the low ones before the cast; for 2^32 + 5, the shift gives
        // 1, the XOR gives 2^32 + 4, and the cast keeps 4.
        result = 31 * result + (int) (statusUpdateAt ^ (statusUpdateAt >>> 32));
        result = 31 * result + (int) (statusTimeoutAt ^ (statusTimeoutAt >>> 32));
        result = 31 * result + statusTimeoutSec;
        // Enum hashCode is identity-based, so the result can differ between process runs and is
        // only consistent within one run.
        result = 31 * result + action.hashCode();
        result = 31 * result + endReason.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("RtkxcvgTqqoUvcvwuKphq*uvcvwu?"));
        // Enums appear through their toString, which is the constant name unless overridden.
        sb.append(status);
        sb.append(MediaHelper.decodeText(". uvcvwuWrfcvgCv?"));
        CommonHelper.appendLongDecoded(sb, statusUpdateAt, ". uvcvwuVkogqwvCv?");
        CommonHelper.appendLongDecoded(sb, statusTimeoutAt, ". uvcvwuVkogqwvUge?");
        HashCombiner.appendIntDecoded(sb, statusTimeoutSec, ". cevkqp?");
        return sb.append(action).
            append(MediaHelper.decodeText(". gpfTgcuqp?")).
            append(endReason).
            append(')').toString();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // name() gives the declared constant name, which valueOf in the creator needs back
        // exactly.
        parcel.writeString(status.name());
        parcel.writeLong(statusUpdateAt);
        parcel.writeLong(statusTimeoutAt);
        parcel.writeInt(statusTimeoutSec);
        parcel.writeString(action.name());
        parcel.writeString(endReason.name());
    }

    public RoomStatusSource getStatus() {
        return status;
    }

    public EndReasonSource getEndReason() {
        return endReason;
    }

    public int getStatusTimeoutSec() {
        return statusTimeoutSec;
    }

    public static final class StatusInfoCreator implements Parcelable.Creator<PrivateRoomStatusInfo> {
        @Override
        public PrivateRoomStatusInfo createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException for a name that no constant has, so renaming
            // or removing an enum constant breaks reading a Parcel written with the old name.
            // Arguments are evaluated left to right, which matches the write order in
            // writeToParcel.
            return new PrivateRoomStatusInfo(
                RoomStatusSource.valueOf(source.readString()),
                source.readLong(),
                source.readLong(),
                source.readInt(),
                ActionCodeSource.valueOf(source.readString()),
                EndReasonSource.valueOf(source.readString())
            );
        }

        @Override
        public PrivateRoomStatusInfo[] newArray(int size) {
            return new PrivateRoomStatusInfo[size];
        }
    }

    /**
     * Android looks for a field named CREATOR when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<PrivateRoomStatusInfo> CREATOR = new StatusInfoCreator();
}
