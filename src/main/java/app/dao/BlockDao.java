package app.dao;

import app.account4.FetchContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

/**
 * Block rows. fetchBlocks takes its own FetchContinuation type rather than al_2.
 */
public interface BlockDao extends EntityDao<BlockDBInfo> {

    Object fetchBlocks(FetchContinuation continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

}
