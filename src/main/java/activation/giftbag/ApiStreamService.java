/*
 * Declares a Wire service with three streaming calls, taking a CheckShowGuideTipReq, a
 * GetActivationGiftbagReq and a GuideSendActivationGiftbagReq. Each call also takes a stream
 * count, cache mode, boxed Long timeout, priority and tag, and returns a coroutines Flow of
 * Response2-wrapped replies of the matching response type.
 */
package activation.giftbag;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

public interface ApiStreamService extends Service {
    Flow<Response2<CheckShowGuideTipRsp>> streamEvents(CheckShowGuideTipReq request, int streamCount,
                                                       CacheMode cacheMode, Long timeout, Priority priority, String tag);

    Flow<Response2<GetActivationGiftbagRsp>> streamLogs(GetActivationGiftbagReq request, int streamCount,
                                                        CacheMode cacheMode, Long timeout, Priority priority, String tag);

    Flow<Response2<GuideSendActivationGiftbagRsp>> streamMetrics(GuideSendActivationGiftbagReq request, int streamCount,
                                                                 CacheMode cacheMode, Long timeout, Priority priority, String tag);
}
