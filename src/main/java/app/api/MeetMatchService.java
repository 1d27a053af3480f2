/*
 * Two endpoints tied to MeetMatch. meet_match/info takes a caller-built FormBody and returns
 * MeetMatchData. get_anchor_by_tag sends one tag field and returns MeetMatchAnchorData. Both
 * arrive as an ApiResponse through a Kotlin Continuation.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.MeetMatchAnchorData;
import com.meldedor.videocall.lib_commons.model.MeetMatchData;

import app.http.ApiResponse;
import app.http.ServiceBinding;
import app.http.ServiceType;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(service = ServiceType.MeetMatch)
public interface MeetMatchService {
    @POST("meet_match/info")
    Object getMeetMatchInfo(@Body FormBody formBody, Continuation<? super ApiResponse<MeetMatchData>> continuation);

    @POST("meet_match/get_anchor_by_tag")
    @FormUrlEncoded
    Object getAnchorByTag(@Field("tag") String tag, Continuation<? super ApiResponse<MeetMatchAnchorData>> continuation);
}
