package app.config7;

import app.api.lazy.ApiHolder;
import app.api.lazy.Environment2;
import app.net2.CacheMode;

import com.meldedor.videocall.repository.network.HttpUri;
import com.meldedor.videocall.repository.network.WebSocketUri;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import moment.MomentApiImpl;

/**
 * Provides the moment RPC client (AppComponentImpl providers 7 and 8), built like the component's
 * other clients: the Biz service, the HTTP and web socket URIs, and CacheMode.INCONSTANT_PRECEDE.
 */
public final class SocialBizConfigFactory {

    private SocialBizConfigFactory() {
    }

    public static MomentApiImpl createSocialBizConfig(ApplicationContextModule module) {
        Environment2 environment = Environment2.Biz;
        CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;
        String service = environment.getService();
        String httpUrl = ((HttpUri) ApiHolder.INSTANCE.getApi().getHttpUri().getValue()).toString();
        String webSocketUrl = ((WebSocketUri) ApiHolder.INSTANCE.getApi().getWebSocketUri().getValue()).toString();
        return new MomentApiImpl(service, httpUrl, webSocketUrl, cacheMode);
    }
}
