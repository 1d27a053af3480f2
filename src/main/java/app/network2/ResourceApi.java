package app.network2;

import app.net.call.ApiResponse;

import kotlin.coroutines.Continuation;

import http.Headers2;
import http.POST;
import http.Query;
import http.Url;

import result.DataResult;

import com.meldedor.lib.offline_resource.model.ResourceConfig;
import com.meldedor.lib.offline_resource.model.SSRConfig;

/**
 * Each call POSTs to a full URL given per call, sends the version string as a query parameter and
 * delivers its result through the continuation.
 */
public interface ResourceApi {

    @POST
    @Headers2
    Object fetchResourceConfig(
            @Url String url,
            @Query("resource_utimes") String resourceVersions,
            Continuation<? super ApiResponse<DataResult<ResourceConfig>>> continuation
    );

    @POST
    @Headers2
    Object fetchSsrConfig(
            @Url String url,
            @Query("ssr_utimes") String ssrVersions,
            Continuation<? super ApiResponse<DataResult<SSRConfig>>> continuation
    );
}
