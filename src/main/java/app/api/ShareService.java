/*
 * Invite-sharing endpoints tied to Share. A form-encoded call binds an invite code. getInviteCode
 * takes a caller-built body and returns InviteCode. getShareLink sends utm_source and utm_content
 * and returns an InviteLink.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.share.InviteCode;
import com.meldedor.videocall.lib_commons.model.share.InviteLink;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.Share)
public interface ShareService {
    /**
     * The payload type is Object, so callers get an untyped result and should rely on the
     * ApiResponse status.
     */
    @POST("share/bind")
    @FormUrlEncoded
    Object bindInviteCode(@Field("code") String code, Continuation<? super ApiResponse<Object>> continuation);

    @POST("share/get_invite_code")
    Object getInviteCode(@Body FormBody formBody, Continuation<? super ApiResponse<InviteCode>> continuation);

    @POST("share/get_link")
    @FormUrlEncoded
    Object getShareLink(@Field("utm_source") String utmSource, @Field("utm_content") String utmContent, Continuation<? super ApiResponse<InviteLink>> continuation);
}
