/*
 * Sends the device's FCM token as the ftk form field to device/sub_fcm_topic_async and gets back
 * an ApiResponse with an untyped payload.
 */
package app.api;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.SubFcmToken)
public interface SubFcmTokenService {
    @POST("device/sub_fcm_topic_async")
    @FormUrlEncoded
    Object subscribeFcmTopicAsync(@Field("ftk") String fcmToken, Continuation<? super ApiResponse<Object>> continuation);
}
