// Stand-in for the distribution module's DeepLinkSource (not in the tree, beside LocalStatusProvider): the API's HTTP and
// web-socket servers are the domain of the setting app.domain (default localhost, this machine); no install deep link.
package service

import app.api.lazy.DeepLinkData2
import app.api.lazy.DeepLinkSource
import com.meldedor.videocall.repository.network.ConnectionUri
import com.meldedor.videocall.repository.network.HttpUri
import com.meldedor.videocall.repository.network.WebSocketUri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocalDeepLinkSource : DeepLinkSource {
    private val httpUri = MutableStateFlow<ConnectionUri>(HttpUri(LocalStatusProvider().domain(), "/", true))
    private val webSocketUri = MutableStateFlow<ConnectionUri>(WebSocketUri(LocalStatusProvider().domain(), "/", true))

    override fun getDeepLink(): DeepLinkData2 = DeepLinkData2(httpUri.value, webSocketUri.value)
    override fun getDefaultDeepLink(): DeepLinkData2 = DeepLinkData2(httpUri.value, webSocketUri.value)
    override fun getHttpUri(): StateFlow<ConnectionUri> = httpUri
    override fun getWebSocketUri(): StateFlow<ConnectionUri> = webSocketUri
}
