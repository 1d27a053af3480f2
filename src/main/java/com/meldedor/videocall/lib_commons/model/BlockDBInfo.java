/*
 * Database row for a blocked user: the inherited uid plus a rank time whose getter turns null into
 * 0.
 */
package com.meldedor.videocall.lib_commons.model;

public final class BlockDBInfo extends AccountDBInfo {
    public static final int $stable = 8;
    private Integer rankTime = 0;

    public final Integer getRankTime() {
        return rankTime==null ? (Integer) 0 : rankTime;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }
}
