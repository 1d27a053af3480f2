/*
 * Builds and caches service implementations, one per service interface. Each is built with a
 * lenient Gson converter, four interceptors, and the flow and result call adapter factories.
 * Lookups and builds share one lock on the cache, so concurrent callers for the same interface get
 * the same instance while it is still reachable.
 */
package app.net3;

import app.client.RequestBuilder;
import app.core2.BooleanConstants;
import app.http.FormBodies;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class ServiceFactory {
    // Built services, held weakly per service interface
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * The flags affect only a build: while a cached instance is still reachable, it is returned as
     * is, whatever debuggable and splitResponse are passed.
     */
    public static final <T> T createService(Class<T> service, boolean debuggable, boolean splitResponse) {
        LinkedHashMap cache = ServiceFactory.cache;
        Object res;
        synchronized (cache) {
            Reference reference = (WeakReference) cache.get(service);
            if (reference != null) {
                // A cleared weak reference yields null, so a service that nothing holds any more
                // is rebuilt below.
                res = reference.get();
            } else {
                res = null;
            }

            if (res == null) {

                String serviceUrl = FormBodies.serviceOf(service).baseUrl();
                Gson gson =  new GsonBuilder().setLenient().create();
                RequestBuilder builder = new RequestBuilder(serviceUrl);

                builder.clientBuilder.useDex = debuggable;
                Boolean negative = BooleanConstants.NEGATIVE;
                // Logging follows splitResponse unless BooleanConstants.NEGATIVE is true, which
                // turns it off.
                builder.clientBuilder.enableLog = negative.booleanValue() ? false : splitResponse;
                builder.clientBuilder.addInterceptor(new LogInterceptor());
                builder.clientBuilder.addInterceptor(new NetworkLogInterceptor(negative));
                builder.clientBuilder.addInterceptor(new VerboseLogInterceptor());
                builder.clientBuilder.addInterceptor(new AuthInterceptor());
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                builder.converterFactories.add(GsonConverterFactory.create(gson));
                builder.callAdapterFactories.add(new FlowAdapterFactory());
                builder.callAdapterFactories.add(new ResultAdapterFactory());
                res = builder.create(service);
                cache.put(service, new WeakReference<>(res));
            }
        }

        return (T) res;
    }

}
