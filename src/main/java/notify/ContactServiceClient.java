package notify;

import app.net2.CacheMode;
import app.net2.Priority;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import net.sydalor.Response2;

/**
 * The ContactService the app component hands to CallRequestRepository, built like the other
 * clients from the service name, the HTTP and web-socket URLs and the default cache mode.
 * The app holds no RPC name for listContacts, so the call sends nothing and its flow ends without
 * a response; CallRequestRepository then reports an error result.
 */
public final class ContactServiceClient implements ContactService {
    public final String service;
    public final String httpUrl;
    public final String webSocketUrl;
    public final CacheMode defaultCacheMode;

    public ContactServiceClient(String service, String httpUrl, String webSocketUrl, CacheMode defaultCacheMode) {
        this.service = service;
        this.httpUrl = httpUrl;
        this.webSocketUrl = webSocketUrl;
        this.defaultCacheMode = defaultCacheMode;
    }

    @Override
    public Flow<Response2<SendRoomMessageRsp>> listContacts(SendRoomMessageReq request, int retries,
            CacheMode cacheMode, Long requestId, Priority priority, String traceTag) {
        return FlowKt.emptyFlow();
    }
}
