package com.meldedor.videocall.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

/**
 * Notification payload naming an anchor. The anchor id is read from the JSON key anchor_uid, while
 * msg is read under its field name.
 */
public final class AnchorOnlineCmd extends NotificationCmd {

    @SerializedName(value = "anchor_uid")
    private String anchorUid;

    private String msg;

    /**
     * @return the anchorUid
     */
    public final String getAnchorUid() {
        return anchorUid;
    }

    /**
     * @return the msg
     */
    public final String getMsg() {
        return msg;
    }

    /**
     * @param anchorUid the anchorUid to set
     */
    public final void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    /**
     * @param msg the msg to set
     */
    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
