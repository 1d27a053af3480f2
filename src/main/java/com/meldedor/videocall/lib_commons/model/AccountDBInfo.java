/*
 * Abstract base for database row models, holding the user id that the block and follow rows
 * inherit.
 */
package com.meldedor.videocall.lib_commons.model;

public abstract class AccountDBInfo {
    public static final int $stable = 8;
    private String uid = "";

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
