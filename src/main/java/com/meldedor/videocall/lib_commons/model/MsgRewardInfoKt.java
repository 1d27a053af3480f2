/*
 * Holds the table name for message reward rows.
 */
package com.meldedor.videocall.lib_commons.model;

public final class MsgRewardInfoKt {
    public static final String TABLE_MSG_REWARD_INFO = "msg_reward_info";
}
