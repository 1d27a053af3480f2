package com.meldedor.videocall.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

/**
 * Carries only the live_id of the highlighted live; cmd_id comes from NotificationCmd.
 */
public final class LiveHighlightsCmd extends NotificationCmd {

    @SerializedName(value = "live_id")
    private String liveId;

    /**
     * @return the liveId
     */
    public final String getLiveId() {
        return liveId;
    }

    /**
     * @param liveId the liveId to set
     */
    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
