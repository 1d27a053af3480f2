/*
 * Declares a Wire service with one call. It sends a ReportBussVercReq with cache, timeout,
 * priority and tag options and returns a Flow of Response2-wrapped replies.
 */
package app.appfeature;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

public interface StreamService extends Service {

    Flow<Response2<ReportBussVercRsp>> streamEvents(ReportBussVercReq req, int n, CacheMode cacheMode, Long timeout, Priority priority,String tag);


}
