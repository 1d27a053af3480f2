/*
 * Follow-relation contract over FollowDBInfo rows: three list reads and a bulk delete, each a
 * suspend function whose continuation gets a list that may hold FollowInfo subtypes.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.FollowDBInfo;
import com.meldedor.videocall.lib_commons.model.FollowInfo;

import java.util.List;

public interface FollowDao2 extends EntityDao<FollowDBInfo> {

    Object getFollowings(Continuation<? super List<? extends FollowInfo>> continuation);

    Object getFollowers(Continuation<? super List<? extends FollowInfo>> continuation);

    Object getFriends(Continuation<? super List<? extends FollowInfo>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
