/*
 * Declares Retrofit endpoints for the call flow, tied to ServiceType.Call through ServiceBinding.
 * They cover getting and consuming fake videos, picking an anchor, verifying a connection before a
 * call, and reporting the call's outcome, unanswered attempts, fake-call events and recalls.
 * Methods marked FormUrlEncoded send each parameter as a named form field, while the Body FormBody
 * methods send a body the caller has already built. Methods that take a Continuation are Kotlin
 * suspend functions seen from Java, and the Flow methods hand back their result as a stream.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.CallData;
import com.meldedor.videocall.lib_commons.model.CallReportData;
import com.meldedor.videocall.lib_commons.model.FakeVideoData;
import com.meldedor.videocall.lib_commons.model.FakeVideoTimes;
import com.meldedor.videocall.lib_commons.model.RandomMatchAnchorData;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.Call)
public interface CallService {
    /**
     * No Continuation here, so the FakeVideoData result comes through the returned Flow rather
     * than an ApiResponse.
     */
    @POST("special_sub_rel/get_fake_videos")
    Flow<FakeVideoData> getFakeVideos(@Body FormBody formBody);

    @POST("special_sub_rel/consume_fake_video")
    Flow<FakeVideoTimes> consumeFakeVideo(@Body FormBody formBody);

    /**
     * The Object return plus a trailing Continuation is how a Kotlin suspend function looks from
     * Java: the caller gets either the ApiResponse or the coroutine suspension marker.
     */
    @POST("experience_call/get_anchor")
    Object getAnchor(@Body FormBody formBody, Continuation<? super ApiResponse<RandomMatchAnchorData>> continuation);

    /**
     * is_experience_call_v2 is a boxed Integer, so passing null makes Retrofit leave that field
     * out. anchor_tags is a primitive int and is sent every time. String fields follow the same
     * null rule.
     */
    @POST("connection/connection_verify")
    @FormUrlEncoded
    Object verifyConnection(@Field("call_uid") String callUid, @Field("called_uid") String calledUid, @Field("connect_type") String connectType, @Field("channel_id") String channelId, @Field("scene") String scene, @Field("video_url") String videoUrl, @Field("from") String from, @Field("call_from") String callFrom, @Field("call_tag_id") String callTagId, @Field("meet_match_tag") String meetMatchTag, @Field("is_experience_call_v2") Integer isExperienceCallV2, @Field("cou_code") String couCode, @Field("direct_from") String directFrom, @Field("private_room_call_id") String privateRoomCallId, @Field("anchor_tags") int anchorTags, Continuation<? super ApiResponse<CallData>> continuation);

    /**
     * The longs and ints are sent as their decimal text. face_reports is one string, so the caller
     * must serialise any structure into it before the call.
     */
    @POST("connection/connection_report")
    @FormUrlEncoded
    Object reportConnection(@Field("session_status") String sessionStatus, @Field("session_begin") long sessionBegin, @Field("session_end") long sessionEnd, @Field("secs") int secs, @Field("now_time") long nowTime, @Field("channel_id") String channelId, @Field("end_reason") int endReason, @Field("target_uid") String targetUid, @Field("face_reports") String faceReports, Continuation<? super ApiResponse<CallReportData>> continuation);

    /**
     * Retrofit turns is_live into the text "true" or "false". The Void payload means the caller
     * can only check the ApiResponse status.
     */
    @POST("connection/not_answered")
    @FormUrlEncoded
    Object notAnswered(@Field("action") String action, @Field("wait_secs") int waitSecs, @Field("channel_id") String channelId, @Field("end_reason") int endReason, @Field("answered") int answered, @Field("target_uid") String targetUid, @Field("connect_type") String connectType, @Field("scene") String scene, @Field("is_live") boolean isLive, Continuation<? super ApiResponse<Void>> continuation);

    /**
     * Like notAnswered, this returns no payload, and secs is sent as a plain integer field.
     */
    @POST("connection/fake_call_report")
    @FormUrlEncoded
    Object fakeCallReport(@Field("action") String action, @Field("channel_id") String channelId, @Field("target_uid") String targetUid, @Field("secs") int secs, @Field("event") String event, Continuation<? super ApiResponse<Void>> continuation);

    @POST("connection/recall")
    @FormUrlEncoded
    Object recall(@Field("scene") String scene, @Field("target_uid") String targetUid, Continuation<? super ApiResponse<Void>> continuation);
}
