/*
 * Fixes EntityDao's entity type to MsgRewardInfo and adds no methods.
 */
package app.dao;

import com.meldedor.videocall.lib_commons.model.MsgRewardInfo;

public interface MsgRewardDao extends EntityDao<MsgRewardInfo> {
}
