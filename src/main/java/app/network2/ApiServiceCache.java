/*
 * Builds the Retrofit implementation of ResourceApi on first use and keeps it in a static map,
 * keyed by the interface class, behind a weak reference. getService returns the cached instance
 * while it is still reachable. Otherwise it builds a new one against the current service host,
 * using the shared OkHttpClient and a Gson converter.
 */
package app.network2;

import app.config4.OfflineManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class ApiServiceCache {

    /**
     * Values are WeakReferences, so a cached service can be garbage-collected once no caller holds
     * it, and the next call then rebuilds it.
     */
    public static final LinkedHashMap services = new LinkedHashMap<>();

    public static final Object getService() {
        // Locking the map makes the lookup and the put one step, so two threads cannot both build
        // a service.
        synchronized (services) {
            WeakReference weakReference = (WeakReference) services.get(ResourceApi.class);
            Object service = weakReference != null ? weakReference.get() : null;

            if (service == null) {
                // The host is read only when building, so an existing cached service keeps the
                // host it was built with.
                String baseUrl = OfflineManager.config.getServiceHost();

                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
                final OkHttpClient client = (OkHttpClient) HttpClients.lazyClient.getValue();
                builder.client(client);
                builder.validateEagerly(false);
                final Gson x1Gson = new Gson();
                final GsonConverterFactory gsonAdapterFactory = GsonConverterFactory.create(x1Gson);
                builder.addConverterFactory(gsonAdapterFactory);
                service = builder.build().create(ResourceApi.class);

                Class<?> serviceClass = ResourceApi.class;
                services.put(serviceClass, new WeakReference<>(service));
            }
            return service;
        }
    }
}
