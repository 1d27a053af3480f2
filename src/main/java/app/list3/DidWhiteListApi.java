/*
 * Retrofit interface, bound to the Dev service, that form-posts a did value to a test endpoint and
 * returns the response as a Flow.
 */
package app.list3;

import app.http.ServiceType;
import app.http.ServiceBinding;

import kotlinx.coroutines.flow.Flow;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.Dev)
public interface DidWhiteListApi {
    @POST(value = "test/add_cn_did_while_list")
    @FormUrlEncoded
    Flow<Object> addDidToWhiteList(@Field(value = "did") String str);
}
