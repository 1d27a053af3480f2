/*
 * One photo wall display choice read from JSON. Its client label, short label, icon and server
 * value are fixed at construction, and selected is the only mutable field.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PhotoWallConfigDetailData implements Serializable {
    public static final int $stable = 8;
    @SerializedName("show_client")
    private final String showClient;
    @SerializedName("show_client_short")
    private final String showClientShort;
    @SerializedName("show_icon")
    private final String showIcon;
    /**
     * Has no SerializedName, so JSON uses the key selected. It starts false and changes only
     * through setSelected.
     */
    private boolean selected;
    @SerializedName("trans_server")
    private final String transServer;

    /**
     * Arguments follow the same order as the show_client, show_client_short, show_icon and
     * trans_server keys.
     */
    public PhotoWallConfigDetailData(String showClient, String showClientShort, String showIcon, String transServer) {
        this.showClient = showClient;
        this.showClientShort = showClientShort;
        this.showIcon = showIcon;
        this.transServer = transServer;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getShowClient() {
        return this.showClient;
    }

    public final String getShowClientShort() {
        return this.showClientShort;
    }

    public final String getShowIcon() {
        return this.showIcon;
    }

    public final String getTransServer() {
        return this.transServer;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
