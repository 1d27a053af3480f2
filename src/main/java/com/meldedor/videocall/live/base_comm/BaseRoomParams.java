/*
 * Mutable bundle of parameters for entering a live room: anchor, room type, channel, game and
 * start-up display flags. It can cross Android component boundaries as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must always be changed together. roomType starts at -1, so none of the
 * isRoomType checks hold until a value is set.
 */
package com.meldedor.videocall.live.base_comm;

import analytics.LiveRoomSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;
import com.meldedor.videocall.live.data.RoomAnchorInfo;

import java.util.List;

import app.crypto.MediaHelper;

public class BaseRoomParams implements Parcelable {

    private String from;

    /**
     * The framework finds the static field named CREATOR to rebuild instances; here its type is
     * the nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Set to -1 by the primary constructor, which matches none of the isRoomType0 to isRoomType3
     * checks.
     */
    private int roomType;

    public final void setLiveChannelInfo(LiveChannelInfo liveChannelInfo) {
        this.liveChannelInfo = liveChannelInfo;
    }

    private String anchorUid;
    private RoomAnchorInfo anchorInfo;
    private boolean isPushRoom;
    private boolean isFastStart;
    private LiveChannelInfo liveChannelInfo;
    private String liveId;
    private int pipMode;
    private String ext;
    private String enterFrom;
    private boolean showGiftAtStart;
    private boolean showSuperWinAtStart;
    private boolean showGiftBagAtStart;
    private List<String> uids;
    private GameInfo gameInfo;

    public static final class CREATOR implements Parcelable.Creator<BaseRoomParams> {

        @Override
        public final BaseRoomParams createFromParcel(Parcel in) {
            return new BaseRoomParams(in);
        }

        @Override
        public final BaseRoomParams[] newArray(int size) {
            return new BaseRoomParams[size];
        }
    }

    /**
     * Parses anchorUid as a decimal int. A null, non-numeric or out-of-range value throws, the
     * exception is swallowed and 0 is returned. For example, "123" gives 123 and "abc" gives 0.
     */
    public final int getAnchorUidAsInt() {
        int anchorUid2 = 0;
        try {
            anchorUid2 = Integer.parseInt(this.anchorUid);
        } catch (Exception e) {
        }
        return anchorUid2;
    }

    public final String getAnchorUid() {
        return this.anchorUid;
    }


    public final void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public final RoomAnchorInfo getAnchorInfo() {
        return this.anchorInfo;
    }

    public final void setAnchorInfo(RoomAnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public final boolean isPushRoom() {

        return this.isPushRoom;
    }

    public final String getFrom() {
        return this.from;
    }

    /**
     * The field keeps null as given, but the static LiveRoomSource.source receives "" in
     * its place. The constructors assign from directly and do not update source.
     */
    public final void setFrom(String from) {
        this.from = from;
        if (from == null) {
            from = "";
        }
        LiveRoomSource.source = from;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final String getExt() {
        return this.ext;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }

    public final List<String> getUids() {
        return this.uids;
    }

    public final void setUids(List<String> list) {
        this.uids = list;
    }

    public final boolean isFastStart() {
        return this.isFastStart;
    }

    public final void setFastStart(boolean fastStart) {
        this.isFastStart = fastStart;
    }


    public final String getLiveId() {
        return this.liveId;
    }


    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * A missing channel and a null room id both become "", so callers never receive null.
     */
    public final String getLiveRoomId() {
        String roomId;
        LiveChannelInfo liveChannelInfo2 = this.liveChannelInfo;
        if (liveChannelInfo2 != null) {
            roomId = liveChannelInfo2.getRoomId();
        } else {
            roomId = null;
        }
        return roomId != null ? roomId : "";
    }

    public final LiveChannelInfo getLiveChannelInfo() {
        return this.liveChannelInfo;
    }

    public final GameInfo getGameInfo() {
        return this.gameInfo;
    }

    public final void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public final int getPipMode() {
        return this.pipMode;
    }

    public final void setPipMode(int pipMode) {
        this.pipMode = pipMode;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }


    public final boolean isShowGiftAtStart() {
        return this.showGiftAtStart;
    }


    public final void setShowGiftAtStart(boolean showGiftAtStart) {
        this.showGiftAtStart = showGiftAtStart;
    }

    public final boolean isShowSuperWinAtStart() {
        return this.showSuperWinAtStart;
    }

    public final void setShowSuperWinAtStart(boolean showSuperWinAtStart) {
        this.showSuperWinAtStart = showSuperWinAtStart;
    }

    public final boolean isShowGiftBagAtStart() {
        return this.showGiftBagAtStart;
    }

    public final void setShowGiftBagAtStart(boolean showGiftBagAtStart) {
        this.showGiftBagAtStart = showGiftBagAtStart;
    }

    /**
     * Each check compares against a single literal, so with the default of -1 all four return
     * false.
     */
    public final boolean isRoomType3() {
        return this.roomType == 3;
    }

    public final boolean isRoomType1() {
        return this.roomType == 1;
    }

    public final boolean isRoomType2() {
        return this.roomType == 2;
    }

    public final boolean isRoomType0() {
        return this.roomType == 0;
    }

    public final void setPushRoom(boolean pushRoom) {
        this.isPushRoom = pushRoom;
    }

    /**
     * Every other constructor chains here, so each new instance starts with roomType -1 unless the
     * parcel supplies a value.
     */
    public BaseRoomParams(String anchorUid, String from) {
        this.anchorUid = anchorUid;
        this.from = from;
        this.roomType = -1;
        this.liveId = MediaHelper.decodeText("");
        this.enterFrom = MediaHelper.decodeText("");
        this.ext = MediaHelper.decodeText("");
    }

    /**
     * The int argument is ignored; this constructor and the no-arg one both produce "" for
     * anchorUid and from.
     */
    public BaseRoomParams(int unused) {
        this("", "");
    }

    public BaseRoomParams() {
        this(0);
    }

    public BaseRoomParams(Parcel in) {
        // Java evaluates the arguments left to right, so the first string read becomes anchorUid
        // and the second becomes from, matching the first two writes.
        this(in.readString(), in.readString());
        this.isPushRoom = in.readByte() != 0;
        this.roomType = in.readInt();
        // Each readParcelable is given the class loader of the expected type so the nested object
        // can be unmarshalled.
        this.anchorInfo = (RoomAnchorInfo) in.readParcelable(RoomAnchorInfo.class.getClassLoader());
        this.uids = in.createStringArrayList();
        this.liveChannelInfo = (LiveChannelInfo) in.readParcelable(LiveChannelInfo.class.getClassLoader());
        this.liveId = in.readString();
        this.isFastStart = in.readByte() != 0;
        this.pipMode = in.readInt();
        // enterFrom is not read from the parcel. It is copied from the from value just read, with
        // null replaced by "".
        String it = from;
        if (it == null) {
            it = "";
        }
        this.enterFrom = it;
        // The three bytes that follow must stay in the order superWin, gift, giftBag to match the
        // writes.
        this.gameInfo = (GameInfo) in.readParcelable(GameInfo.class.getClassLoader());
        this.showSuperWinAtStart = in.readByte() != 0;
        this.showGiftAtStart = in.readByte() != 0;
        this.showGiftBagAtStart = in.readByte() != 0;
        this.ext = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.anchorUid);
        parcel.writeString(this.from);
        parcel.writeByte(this.isPushRoom ? (byte) 1 : 0);
        parcel.writeInt(this.roomType);
        parcel.writeParcelable(this.anchorInfo, flags);
        // A null list is written with a marker that createStringArrayList turns back into null, so
        // null and empty stay distinct.
        parcel.writeStringList(this.uids);
        parcel.writeParcelable(this.liveChannelInfo, flags);
        parcel.writeString(this.liveId);
        parcel.writeByte(this.isFastStart ? (byte) 1 : 0);
        parcel.writeInt(this.pipMode);
        parcel.writeParcelable(this.gameInfo, flags);
        parcel.writeByte(this.showSuperWinAtStart ? (byte) 1 : 0);
        parcel.writeByte(this.showGiftAtStart ? (byte) 1 : 0);
        parcel.writeByte(this.showGiftBagAtStart ? (byte) 1 : 0);
        parcel.writeString(this.ext);
    }
}
