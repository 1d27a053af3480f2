/*
 * Response model carrying a path, a reviewer flag from is_reviewer and a token from cproxy_token.
 * Both string getters return an empty string for null, so callers need not check, and the flag
 * defaults to false.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class MidFeedBackPath {
    public static final int $stable = 8;
    private String path;
    @SerializedName("is_reviewer")
    private boolean isReviewer;
    @SerializedName("cproxy_token")
    private String cProxyToken;

    public final String getCProxyToken() {
        return this.cProxyToken==null?"":this.cProxyToken;
    }

    public final String getPath() {
        return this.path==null?"":this.path;
    }

    public final boolean isReviewer() {
        return this.isReviewer;
    }

    public final void setCProxyToken(String cProxyToken) {
        this.cProxyToken = cProxyToken;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    /**
     * The setter name drops the is prefix of the field.
     */
    public final void setReviewer(boolean isReviewer) {
        this.isReviewer = isReviewer;
    }
}
