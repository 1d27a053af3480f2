package freecard;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

/**
 * Wire service FreeCard (FreeCardSource): each call takes the request plus retry count, cache mode,
 * a nullable timeout, priority and tag, and returns a Flow of one Response2.
 */
public interface FreeCardApi extends Service {
    Flow<Response2<GetFreeCardInfoRsp>> getFreeCardInfo(GetFreeCardInfoReq request, int retryCount, CacheMode cacheMode,
                                                        Long timeout, Priority priority, String tag);

    Flow<Response2<ReportFreeCardOperatorRsp>> reportFreeCardOperator(ReportFreeCardOperatorReq request, int retryCount,
                                                                      CacheMode cacheMode, Long timeout, Priority priority,
                                                                      String tag);
}
