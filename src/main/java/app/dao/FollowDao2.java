package app.dao;

import app.util6.bH_2;
import bhn.al_2;
import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import com.meldedor.videocall.lib_commons.model.FollowInfo;

import java.util.List;

/**
 * All three reads yield FollowInfo lists, although the entity bound to EntityDao is FollowDBInfo.
 */
public interface FollowDao2 extends EntityDao<FollowDBInfo> {

    Object getFollowings(al_2<? super List<? extends FollowInfo>> continuation);

    Object getFollowers(al_2<? super List<? extends FollowInfo>> continuation);

    Object getFriends(al_2<? super List<? extends FollowInfo>> continuation);

    Object deleteAll(al_2<? super bH_2> continuation);
}
