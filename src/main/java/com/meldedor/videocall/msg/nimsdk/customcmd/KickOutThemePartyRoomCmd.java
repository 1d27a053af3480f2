/*
 * Holds a live id and message under the JSON keys live_id and msg, alongside the inherited cmd_id;
 * both fields are final and are set only by the constructor.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public final class KickOutThemePartyRoomCmd extends NotificationCmd {
    @SerializedName(value = "live_id")
    private final String liveId;

    @SerializedName(value = "msg")
    private final String msg;

    /**
     * Message comes first, live id second.
     */
    public KickOutThemePartyRoomCmd(String msg, String liveId) {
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
