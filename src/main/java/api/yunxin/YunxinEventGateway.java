package api.yunxin;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

/**
 * Wire service of the Yunxin events: reportEvent takes the request plus flags, cache mode, a
 * nullable timeout, priority and trace id, and returns a Flow of Response2.
 */
public interface YunxinEventGateway extends Service {
    Flow<Response2<EventRsp>> reportEvent(EventReq request, int flags, CacheMode cacheMode, Long timeout,
                                          Priority priority, String traceId);
}
