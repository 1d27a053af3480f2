/*
 * Immutable notification payload for the JSON keys live_id and msg, plus the inherited cmd_id;
 * both values are set once in the constructor.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public final class KickOutRoomCmd extends NotificationCmd {
    @SerializedName(value = "live_id")
    private final String liveId;

    @SerializedName(value = "msg")
    private final String msg;

    /**
     * Takes the message before the live id.
     */
    public KickOutRoomCmd(String msg, String liveId) {
        this.msg = msg;
        this.liveId = liveId;
    }

    /**
     * @return the liveId
     */
    public final String getLiveId() {
        return liveId;
    }

    /**
     * @return the msg
     */
    public final String getMsg() {
        return msg;
    }
}
