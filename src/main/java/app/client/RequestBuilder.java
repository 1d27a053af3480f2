package app.client;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit service for one base URL: the OkHttp client options, the converter factories
 * and the call adapter factories, in the order they were added.
 */
public final class RequestBuilder {
    public final ClientBuilder clientBuilder = new ClientBuilder();
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    // A ready client; when null, one is built from clientBuilder.
    public OkHttpClient client;
    public boolean validateEagerly;
    private final String baseUrl;

    public RequestBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public <T> T create(Class<T> service) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client != null ? client : clientBuilder.build())
                .validateEagerly(validateEagerly);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build().create(service);
    }

    /** The OkHttp client options of the service. */
    public static final class ClientBuilder {
        // The app's debuggable flag and whether responses are logged, as the service factory sets them.
        public boolean useDex;
        public boolean enableLog;
        public boolean retryOnConnectionFailure = true;
        public boolean followRedirects = true;
        public boolean followSslRedirects = true;
        private final List<Interceptor> interceptors = new ArrayList<>();

        public ClientBuilder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            return builder.build();
        }
    }
}
