/*
 * Retrofit interface with two POST suspend calls, each sent to a full URL given per call, with a
 * version string as a query parameter. One returns resource configuration and the other SSR
 * configuration, each as a DataResult inside the raw Response; the trailing Continuation is what
 * makes them suspend functions.
 */
package app.network2;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import http.Headers2;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import result.DataResult;

import com.meldedor.lib.offline_resource.model.ResourceConfig;
import com.meldedor.lib.offline_resource.model.SSRConfig;

public interface ResourceApi {

    @POST
    @Headers2
    Object fetchResourceConfig(
            @Url String url,
            @Query("resource_utimes") String resourceVersions,
            Continuation<? super Response<DataResult<ResourceConfig>>> continuation
    );

    @POST
    @Headers2
    Object fetchSsrConfig(
            @Url String url,
            @Query("ssr_utimes") String ssrVersions,
            Continuation<? super Response<DataResult<SSRConfig>>> continuation
    );
}
