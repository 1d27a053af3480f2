package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.GiftInfo;

import java.util.List;

/**
 * Gift Information Data Access Object
 */
public interface GiftDao extends EntityDao<GiftInfo> {

    /**
     * executeStatement takes no arguments besides the continuation.
     */
    Object loadGifts(Continuation<? super List<GiftInfo>> continuation);

    Object executeStatement(Continuation<? super Unit> continuation);

    Object insertGifts(List<GiftInfo> list, Continuation<? super Unit> continuation);
}
