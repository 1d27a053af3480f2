/*
 * Defines the follow table name and arrow-style relationship codes. It also has a converter that
 * builds a FollowInfo by merging a UserInfo into a new instance.
 */
package com.meldedor.videocall.lib_commons.model;

public final class FollowInfoKt {
    public static final String RELATION_FOLLOW_EACH_OTHER = "<>";
    public static final String RELATION_FOLLOWING = "->";
    public static final String RELATION_FOLLOWED = "<-";
    public static final String TABLE_FOLLOW_USER = "follow_user";

    public static final FollowInfo toFollowInfo(UserInfo userInfo) {
        FollowInfo followInfo = new FollowInfo();
        followInfo.mergeUserInfo(userInfo);
        return followInfo;
    }
}
