/*
 * A mutable bean that one screen fills through setters and the summary screen reads after Java
 * serialization brings it out of the Bundle. Its getters return the fields as they were set, with
 * no checks.
 */
package com.meldedor.videocall.lib_commons.model.live;

import java.io.Serializable;

/**
 * What the end-of-live / end-of-call summary shows: who ended, how (from), and for a live the
 * gifts, viewers, duration and room. Passed to the summary screen in a Bundle.
 */
public class LiveCallEndInfo implements Serializable {
    private boolean live;
    /**
     * These strings start empty, so a summary built without them reads an empty string instead of
     * null. Passing null to a setter still stores null.
     */
    private String uid = "";
    private String avatar = "";
    /**
     * Null until setFrom is called. As an enum, it serializes by name.
     */
    private FinishFrom from;
    private String giftSpecie = "";
    /**
     * The viewer count and duration stay 0 when they are not set.
     */
    private int viewerCnt;
    private long liveCallDuration;
    private boolean partyRoom;
    private String liveId = "";

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public FinishFrom getFrom() {
        return from;
    }

    public void setFrom(FinishFrom from) {
        this.from = from;
    }

    public String getGiftSpecie() {
        return giftSpecie;
    }

    public void setGiftSpecie(String giftSpecie) {
        this.giftSpecie = giftSpecie;
    }

    public int getViewerCnt() {
        return viewerCnt;
    }

    public void setViewerCnt(int viewerCnt) {
        this.viewerCnt = viewerCnt;
    }

    public long getLiveCallDuration() {
        return liveCallDuration;
    }

    public void setLiveCallDuration(long liveCallDuration) {
        this.liveCallDuration = liveCallDuration;
    }

    public boolean isPartyRoom() {
        return partyRoom;
    }

    public void setPartyRoom(boolean partyRoom) {
        this.partyRoom = partyRoom;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
