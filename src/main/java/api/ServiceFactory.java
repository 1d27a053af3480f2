/*
 * Builds the ApiService through a RequestBuilder set up with the shared HTTP client, a Gson
 * converter and a custom call adapter. It caches the result per class behind a weak reference, so
 * repeated calls share one instance while it is still reachable.
 */
package api;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.flow.CallAdapterFactory;
import app.client.RequestBuilder;
import app.network2.HttpClients;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {

    public static final LinkedHashMap<Class<?>, WeakReference<Object>> serviceCache = new LinkedHashMap();

    public static final Object getService(String baseUrl) {
        Object service;
        LinkedHashMap cache = serviceCache;
        // Holding the cache lock means concurrent first calls build only one service.
        synchronized (cache) {
            WeakReference weakReference = (WeakReference) cache.get(ApiService.class);
            service = weakReference != null ? weakReference.get() : null;
            // baseUrl is read only here: while a cached instance survives, a call with a different
            // URL still gets that instance.
            if (service == null) {
                RequestBuilder retrofit = new RequestBuilder(baseUrl);
                retrofit.client = HttpClients.lazyClient.getValue();
                retrofit.validateEagerly = false;
                retrofit.converterFactories.add(GsonConverterFactory.create(new Gson()));
                retrofit.callAdapterFactories.add(new CallAdapterFactory());
                Object created = retrofit.create(ApiService.class);
                cache.put(ApiService.class, new WeakReference(created));
                service = created;
            }
        }
        return service;
    }
}
