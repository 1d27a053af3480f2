/*
 * Builds the Retrofit upload service lazily, once per process, with Gson conversion and a base URL
 * read from StatManager's server config on the first call. Later calls return that same instance.
 * It is typed as Object here, so callers cast it to UploadApi.
 */
package api;

import app.stats.core.StatManager;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The statistics upload service, made once against the statistics server's address (each call gives its full URL). */
public final class ApiProvider {
    private static volatile UploadApi service;

    private ApiProvider() {}

    public static Object get() {
        UploadApi api = service;
        if (api == null) {
            synchronized (ApiProvider.class) {
                // The field is read again under the lock so that two threads racing past the first
                // check build only one service.
                api = service;
                if (api == null) {
                    api = new Retrofit.Builder()
                            .baseUrl(StatManager.config.getServerConfig().serverUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadApi.class);
                    service = api;
                }
            }
        }
        return api;
    }
}
