package app.api.lazy;

import com.meldedor.videocall.repository.network.ConnectionUri;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Supplies the current deep link and a default one, both as DeepLinkData2.
 */
public interface DeepLinkSource {
    DeepLinkData2 getDeepLink();

    DeepLinkData2 getDefaultDeepLink();

    /** The current HTTP server; the API clients read its value as an HttpUri. */
    StateFlow<ConnectionUri> getHttpUri();

    /** The current web-socket server; the API clients read its value as a WebSocketUri. */
    StateFlow<ConnectionUri> getWebSocketUri();
}
