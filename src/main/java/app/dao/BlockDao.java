package app.dao;

import app.account4.FetchContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;
import com.meldedor.videocall.lib_commons.model.BlockInfo;
import java.util.List;

/**
 * Block rows. fetchBlocks is the Room suspend read: its continuation receives the joined BlockInfo list.
 */
public interface BlockDao extends EntityDao<BlockDBInfo> {

    Object fetchBlocks(Continuation<? super List<BlockInfo>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

}
