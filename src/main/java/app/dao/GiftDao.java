package app.dao;

import app.util6.bH_2;
import bhn.al_2;
import com.meldedor.videocall.lib_commons.model.GiftInfo;

import java.util.List;

/**
 * Gift Information Data Access Object
 */
public interface GiftDao extends EntityDao<GiftInfo> {

    /**
     * loadGifts takes its own GiftLoadContinuation. executeStatement takes no arguments besides
     * the continuation.
     */
    Object loadGifts(GiftLoadContinuation continuation);

    Object executeStatement(al_2<? super bH_2> continuation);

    Object insertGifts(List<GiftInfo> list, al_2<? super bH_2> continuation);
}
