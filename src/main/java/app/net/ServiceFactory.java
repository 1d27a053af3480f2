/*
 * Creates the ApiService through RequestBuilder and caches it per class behind a weak reference.
 * getInstance reuses the cached object while it is still reachable. Otherwise it builds a new one
 * from the current AppConfig base URL, with connection retries, redirects and LogInterceptor
 * enabled.
 */
package app.net;

import app.config4.AppConfig;

import kotlin.Lazy;

import app.client.RequestBuilder;

import settings.ConfigHolder;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * ApiService 实例工厂，已创建的实例以弱引用缓存。
 */
public final class ServiceFactory {
    // 弱引用缓存，实例可被 GC 回收后重新创建
    public static final LinkedHashMap<Class<?>, WeakReference<Object>> SERVICE_CACHE = new LinkedHashMap<>();

    public static Object getInstance() {
        Object apiService;
        // Lookup and creation share one lock on the map, so two threads calling here never build
        // instances at the same time.
        synchronized (SERVICE_CACHE) {
            WeakReference<Object> reference = SERVICE_CACHE.get(ApiService.class);
            if (reference != null) {
                apiService = reference.get();
            } else {
                apiService = null;
            }
            if (apiService == null) {
                Lazy<ConfigHolder> lazyInstance = ConfigHolder.instanceDelegate;
                AppConfig n = ConfigHolder.Companion.getInstance().config;
                String str;
                // A missing config, or one without a baseUrl, gives an empty base URL instead of
                // failing here.
                if (n == null || (str = n.baseUrl) == null) {
                    str = "";
                }
                RequestBuilder requestBuilder = new RequestBuilder(str);
                RequestBuilder.ClientBuilder options = requestBuilder.clientBuilder;
                options.retryOnConnectionFailure = true;
                options.followRedirects = true;
                options.followSslRedirects = true;
                requestBuilder.clientBuilder.addInterceptor(new LogInterceptor());
                apiService = requestBuilder.create(ApiService.class);

                // Once callers drop the service it can be collected, and the next call then builds
                // a fresh one with the base URL current at that time.
                SERVICE_CACHE.put(ApiService.class, new WeakReference<>(apiService));
            }
        }
        return apiService;
    }
}
