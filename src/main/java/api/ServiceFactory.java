package api;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.flow.CallAdapterFactory;
import app.client.RequestBuilder;
import app.network2.HttpClients;

import retrofit2.converter.gson.GsonConverterFactory;


public final class ServiceFactory {

    /**
     * Keyed by service interface. Values are weak so an unused service can be collected and then
     * rebuilt on the next call.
     */
    public static final LinkedHashMap<Class<?>, WeakReference<Object>> serviceCache = new LinkedHashMap();

    /**
     * baseUrl is used only when a new instance is built. While a cached instance is still
     * reachable, it is returned whatever URL is passed.
     */
    public static final Object getService(String baseUrl) {
        Object obj;
        LinkedHashMap linkedHashMap = serviceCache;
        // The lookup and the put share one lock, so concurrent callers get the same instance.
        synchronized (linkedHashMap) {
            WeakReference weakReference = (WeakReference) linkedHashMap.get(ApiService.class);
            obj = weakReference != null ? weakReference.get() : null;
            if (obj == null) {
                RequestBuilder retrofit = new RequestBuilder(baseUrl);
                retrofit.client = HttpClients.lazyClient.getValue();
                retrofit.validateEagerly = false;
                Gson gson = new Gson();
                GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                retrofit.converterFactories.add(gsonConverterFactory);
                CallAdapterFactory coroutineCallAdapterFactory = new CallAdapterFactory();
                retrofit.callAdapterFactories.add(coroutineCallAdapterFactory);
                Object create = retrofit.create(ApiService.class);
                linkedHashMap.put(ApiService.class, new WeakReference(create));
                obj = create;
            }
        }
        return obj;
    }
}
