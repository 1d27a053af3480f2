/*
 * Serializable media attachment model filled from JSON, with snake_case keys mapped for the image
 * and resource fields and the other fields keyed by their own names. The getters for ctype, both
 * image URLs, resource id and url return an empty string in place of null, while hls and thumbUrl
 * return whatever is stored.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ContentAttach implements Serializable {
    public static final int $stable = 8;
    private String ctype;
    /**
     * Duration, height and width are plain ints that stay 0 when the JSON omits them.
     */
    private int duration;
    private int height;
    private String hls;
    @SerializedName("img_big_url")
    private String imgBigUrl;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("resource_id")
    private String resourceId;
    private String url;
    /**
     * Starts as an empty string, but setThumbUrl can store null and getThumbUrl then returns null.
     */
    private String thumbUrl = "";
    private int width;

    public final String getCtype() {
        return this.ctype==null ? "" : this.ctype;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Unlike most getters here, this returns null when no hls value was set.
     */
    public final String getHls() {
        return this.hls;
    }

    public final String getImgBigUrl() {
        return this.imgBigUrl ==null ? "" : this.imgBigUrl;
    }

    public final String getImgUrl() {
        return this.imgUrl==null ? "" : this.imgUrl;
    }

    public final String getResourceId() {
        return this.resourceId==null ? "" : this.resourceId;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String getUrl() {
        return this.url==null ? "" : this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setHls(String hls) {
        this.hls = hls;
    }

    public final void setImgBigUrl(String imgBigUrl) {
        this.imgBigUrl = imgBigUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
