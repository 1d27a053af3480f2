package com.meldedor.videocall.msg.nimsdk.customcmd;

/**
 * Payload with a single uid, read under the JSON key uid.
 */
public final class OnlineCmd extends NotificationCmd {

    private String uid;

    /**
     * @return the uid
     */
    public final String getUid() {
        return uid;
    }

    /**
     * @param uid the uid to set
     */
    public final void setUid(String uid) {
        this.uid = uid;
    }
}
