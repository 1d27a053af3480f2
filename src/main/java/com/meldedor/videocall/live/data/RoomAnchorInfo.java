/*
 * Holds one anchor's identity, follow state, raw status code, level, role and optional avatar
 * frame for a live room. Two constructors cooperate: the flags constructor swaps selected
 * arguments for defaults before delegating to the plain one, and both the no-arg constructor and
 * the parcel creator go through it. Parcelling writes seven scalar fields in a fixed order that
 * createFromParcel reads back in the same order, while the avatar frame is not written and comes
 * back null. isBusy and isOwner derive booleans from the raw status and role integers.
 */
package com.meldedor.videocall.live.data;

import app.login.HelperFunctions;

import activity.MiscUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.core3.FragmentLookup;

import app.crypto.MediaHelper;

import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;

/**
 * Data class for room anchor info
 */
public final class RoomAnchorInfo implements Parcelable {
    private final String uid;
    private final String nickname;
    private final String avatarUrl;
    private final boolean isFollow;
    private final int userStatus;
    private final int level;
    private final int ownerRole;
    /**
     * The only non-final field; within this class it is assigned only by the constructor.
     */
    private BagResItem avatarFrame;

    public RoomAnchorInfo(
        String uid,
        String nickname,
        String avatarUrl,
        boolean isFollow,
        int userStatus,
        int level,
        int ownerRole,
        BagResItem avatarFrame
    ) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.isFollow = isFollow;
        this.userStatus = userStatus;
        this.level = level;
        this.ownerRole = ownerRole;
        this.avatarFrame = avatarFrame;
    }

    /**
     * Each bit of flags replaces one argument with a default: 1 uid, 2 nickname and 4 avatarUrl
     * become empty strings, 8 isFollow becomes false, 16, 32 and 64 set userStatus, level and
     * ownerRole to 0, and 128 sets avatarFrame to null. Example: flags 5 (1 | 4) keeps the
     * nickname but blanks uid and avatarUrl.
     */
    public RoomAnchorInfo(
        String uid,
        String nickname,
        String avatarUrl,
        boolean isFollow,
        int userStatus,
        int level,
        int ownerRole,
        BagResItem avatarFrame,
        int flags
    ) {
        this(
            (flags & 1) != 0 ? "" : uid,
            (flags & 2) != 0 ? "" : nickname,
            (flags & 4) != 0 ? "" : avatarUrl,
            (flags & 8) != 0 ? false : isFollow,
            (flags & 16) != 0 ? 0 : userStatus,
            (flags & 32) != 0 ? 0 : level,
            (flags & 64) != 0 ? 0 : ownerRole,
            (flags & 128) != 0 ? null : avatarFrame
        );
    }

    public RoomAnchorInfo() {
        // 255 sets all eight flag bits, so every field takes its default whatever arguments are
        // passed alongside it.
        this(null, null, null, false, 0, 0, 0, null, 255);
    }

    public final String getUid() {
        return uid;
    }

    public final String getNickname() {
        return nickname;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isFollow() {
        return isFollow;
    }

    public final boolean isBusy() {
        // Maps the raw status through UserProperties and compares it with the Busy online status;
        // any other mapped status gives false.
        return UserProperties.Companion.getUserStatus(userStatus) == app.core3.OnlineStatus.Busy;
    }

    public final boolean isOwner() {
        // Role 0 marks the owner; any non-zero role gives false.
        return ownerRole == 0;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final BagResItem getAvatarFrame() {
        return avatarFrame;
    }

    public final int getOwnerRole() {
        return ownerRole;
    }

    @Override
    public final String toString() {
        // The debug string covers uid, nickname and userStatus only; avatar URL, level, role and
        // frame are not included.
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("TqqoCpejqtKphq*wkf?"));
        MiscUtils.appendDecodedPair(sb, uid, ". pkempcog?");
        MiscUtils.appendDecodedPair(sb, nickname, ". wugtUvcvwu?");
        return HelperFunctions.appendIntAndChar(sb, userStatus, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel exactly: three strings, one follow byte (1 or
        // 0), then status, level and role. The avatar frame is not written and the flags argument
        // is ignored.
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeByte(isFollow ? (byte) 1 : (byte) 0);
        dest.writeInt(userStatus);
        dest.writeInt(level);
        dest.writeInt(ownerRole);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            // Flag 128 defaults only the avatar frame, so every parcelled value is kept and the
            // frame is null. Reads must follow writeToParcel's order; swapping the level and role
            // reads, for example, would silently exchange those two values.
            return new RoomAnchorInfo(
                source.readString(), source.readString(), source.readString(),
                source.readByte() != 0, source.readInt(), source.readInt(),
                source.readInt(), null, 128
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomAnchorInfo[size];
        }
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();
}
