package game;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

/**
 * Wire service of Game.GetFreeBlueDiamond: the request plus RPC reason, cache mode, a nullable
 * timeout, priority and tag; returns a Flow of one Response2.
 */
public interface FreeBlueDiamondService extends Service {
    Flow<Response2<GetFreeBlueDiamondRsp>> request(GetFreeBlueDiamondReq request, int reason, CacheMode cacheMode,
                                                   Long timeout, Priority priority, String tag);
}
