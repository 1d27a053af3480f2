/*
 * Declares a Wire service with three streaming calls, taking a GetChatDetailConfigReq, a
 * ListImRewardDetailReq and a GetTopCopywriterReq. Each call also takes a stream count, cache
 * mode, boxed Long timeout, priority and tag, and returns a coroutines Flow of Response2-wrapped
 * replies of the matching response type.
 */
package api.im;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

public interface RecordStreamService extends Service {
    Flow<Response2<GetChatDetailConfigRsp>> streamResponses(GetChatDetailConfigReq request, int streamCount,
                                                            CacheMode cacheMode, Long timeout, Priority priority, String tag);

    Flow<Response2<ListImRewardDetailRsp>> streamTraces(ListImRewardDetailReq request, int streamCount,
                                                         CacheMode cacheMode, Long timeout, Priority priority, String tag);

    Flow<Response2<GetTopCopywriterRsp>> streamRequests(GetTopCopywriterReq request, int streamCount,
                                                        CacheMode cacheMode, Long timeout, Priority priority, String tag);
}
