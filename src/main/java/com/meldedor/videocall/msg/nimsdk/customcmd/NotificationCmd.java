package com.meldedor.videocall.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every custom command payload. Subclasses add their fields next to the shared cmd_id.
 */
public class NotificationCmd {

    /**
     * Stays -1 until a cmd_id is set.
     */
    @SerializedName(value = "cmd_id")
    private int cmdId = -1;

    /**
     * @return the cmdId
     */
    public final int getCmdId() {
        return cmdId;
    }

    /**
     * @param cmdId the cmdId to set
     */
    public final void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }
}
