package app.dao;

import app.account4.FetchContinuation;
import app.util6.bH_2;
import bhn.al_2;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

/**
 * Block rows. fetchBlocks takes its own FetchContinuation type rather than al_2.
 */
public interface BlockDao extends EntityDao<BlockDBInfo> {

    Object fetchBlocks(FetchContinuation continuation);

    Object deleteAll(al_2<? super bH_2> continuation);

}
