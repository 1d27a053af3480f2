package app.anchor.settle;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

/**
 * The Anchor wire service's settle-info call; SpecieSettleInfoFlow implements it over ClientApi (same shape as
 * app.appfeature.StreamService).
 */
public interface SpecieSettleService extends Service {

    Flow<Response2<RoomInfo2>> fetchSpecieSettleInfo(GetSpecieSettleInfoReq request, int option, CacheMode cacheMode, Long timeout, Priority priority, String tag);
}
