/*
 * Serializable moment post model filled from JSON. Each field maps to a snake_case key, and the
 * ContentData entries arrive under items. The initializers act as defaults, so keys missing from
 * the JSON keep them when the object is built through its no-argument constructor, as Gson does.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.crypto.MediaHelper;

public final class DynamicInfo implements Serializable {
    public static final int $stable = 8;
    @SerializedName("items")
    private ArrayList<ContentData> contentDataList = new ArrayList<>();
    @SerializedName("click_num")
    private long clickNum;
    @SerializedName("click_status")
    private boolean clickStatus;
    @SerializedName("content")
    private String dynamicContent = MediaHelper.decodeText("");
    @SerializedName("item_ids")
    private String itemIds = MediaHelper.decodeText("");
    @SerializedName("moment_id")
    private long momentId = -1L;
    @SerializedName("send_time")
    private long sendTime;
    @SerializedName("uid")
    private String uid = MediaHelper.decodeText("");

    public final long getClickNum() {
        return this.clickNum;
    }

    public final boolean getClickStatus() {
        return this.clickStatus;
    }

    public final ArrayList<ContentData> getContentDataList() {
        return this.contentDataList;
    }

    public final String getDynamicContent() {
        return this.dynamicContent;
    }

    public final String getItemIds() {
        return this.itemIds;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    public final long getSendTime() {
        return this.sendTime;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setClickNum(long clickNum) {
        this.clickNum = clickNum;
    }

    public final void setClickStatus(boolean clickStatus) {
        this.clickStatus = clickStatus;
    }

    public final void setContentDataList(ArrayList<ContentData> contentDataList) {
        this.contentDataList = contentDataList;
    }

    public final void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public final void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public final void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public final void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
