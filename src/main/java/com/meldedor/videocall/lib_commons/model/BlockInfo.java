/*
 * Blocked user model read from JSON, with the rank_time key mapped to rankTime, which converts
 * itself into a BlockDBInfo row.
 */
package com.meldedor.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class BlockInfo extends UserProperties {
    public static final int $stable = 8;
    @SerializedName("rank_time")
    private Integer rankTime = 0;

    /**
     * Copies the uid and the rank time through their getters, so a null rankTime is stored in the
     * row as 0.
     */
    public final BlockDBInfo toDBInfo() {
        BlockDBInfo dbInfo = new BlockDBInfo();
        dbInfo.setUid(this.getUid());
        dbInfo.setRankTime(this.getRankTime());
        return dbInfo;
    }

    public final Integer getRankTime() {
        return rankTime==null ? (Integer) 0 : rankTime;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }
}
