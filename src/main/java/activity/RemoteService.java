/*
 * Declares a Wire service with three calls. Each call takes a request message, an int, a
 * CacheMode, a timeout, a Priority and a tag, and returns a Flow of Response2 wrappers around the
 * matching response.
 */
package activity;

import app.net2.CacheMode;
import app.net2.Priority;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

public interface RemoteService extends Service {

    Flow<Response2<GetHomePagePLActionRsp>> getMembers(GetHomePagePLActionReq request, int n, CacheMode cacheMode, Long timeout, Priority priority,String tag);

    Flow<Response2<ListActivityRedirectRsp>> getProfiles(ListActivityRedirectReq request, int n, CacheMode cacheMode, Long timeout, Priority priority,String tag);

    Flow<Response2<GetLowPriceFirstChargeGiftRsp>> getHistory(GetLowPriceFirstChargeGiftReq request, int n, CacheMode cacheMode, Long timeout, Priority priority,String tag);

}
