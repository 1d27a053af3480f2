/*
 * Database row for a followed user, adding a relationship string and a rank time to the inherited
 * uid. Both getters replace null with a default.
 */
package com.meldedor.videocall.lib_commons.model;

public class FollowDBInfo extends AccountDBInfo {
    public static final int $stable = 8;
    private String relationship;
    private Integer rankTime = 0;

    public final String getRelationship() {
        return this.relationship==null ? "" : this.relationship;
    }

    /**
     * After setRankTime(null), for example, this reads back as 0.
     */
    public final Integer getRankTime() {
        return rankTime==null ? (Integer) 0 : rankTime;
    }

    public final void setRankTime(Integer rankTime) {
        this.rankTime = rankTime;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
