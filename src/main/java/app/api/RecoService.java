/*
 * Recommendation and room-listing endpoints tied to Reco: paged video, voice, game and live-feed
 * room lists, mixed photo-wall and live results, greeting data, nearby users, user info lookups,
 * speech groups and recommended videos. Most paged calls share the filter fields from, ste, city,
 * purpose, gender, interests and req_type. Some return a Flow and the rest are suspend functions
 * with ApiResponse. RecoDefaults supplies fixed arguments for getLiveMix and a default body for
 * getPhotoSwitch.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.GreetingData;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.SpeechGroup;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import app.http.ApiResponse;
import app.http.FormBodies;
import app.http.ServiceBinding;
import app.http.ServiceType;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ImageCaptureHelper;

@ServiceBinding(service = ServiceType.Reco)
public interface RecoService {
    /**
     * The result is delivered through the Flow as RefreshInfo wrapping UserInfo entries, not
     * inside an ApiResponse.
     */
    @POST("live/list_live_room_following")
    Flow<RefreshInfo<UserInfo>> listLiveRoomFollowing(@Body FormBody formBody);

    /**
     * The String filters that are null are left out by Retrofit. page, pageSize and anchor_tags
     * are primitives and are always sent.
     */
    @POST("live/list_video_room_paging")
    @FormUrlEncoded
    Object listVideoRoomPaging(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("anchor_tags") int anchorTags, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * Only the page number is sent. Voice and game room lists take no page size or filters.
     */
    @POST("live/list_voice_room_paging")
    @FormUrlEncoded
    Flow<RefreshInfo<UserInfo>> listVoiceRoomPaging(@Field("page") int page);

    @POST("live/list_game_room_paging")
    @FormUrlEncoded
    Flow<RefreshInfo<UserInfo>> listGameRoomPaging(@Field("page") int page);

    /**
     * ctx is one opaque string. RecoDefaults fills it from an encoded constant and fixes page_size
     * at 8.
     */
    @POST("reco/live_mix")
    @FormUrlEncoded
    Object getLiveMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("ctx") String ctx, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @POST("reco/photo_wall_mix")
    @FormUrlEncoded
    Object getPhotoWallMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @POST("reco/photo_wall_live_mix")
    @FormUrlEncoded
    Object getPhotoWallLiveMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * Takes the shared filter set plus option, cou_code, lan_code and anchor_tags. The int fields
     * are sent every time.
     */
    @POST("reco/photo_wall_ww_real")
    @FormUrlEncoded
    Object getPhotoWallWwReal(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("option") int option, @Field("cou_code") String couCode, @Field("lan_code") String lanCode, @Field("anchor_tags") int anchorTags, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * The only list endpoint here whose payload is a LinkedList; the other list endpoints use
     * ArrayList.
     */
    @POST("reco/photo_switch")
    Object getPhotoSwitch(@Body FormBody formBody, Continuation<? super ApiResponse<LinkedList<UserInfo>>> continuation);

    @POST("reco/greeting_cou")
    @FormUrlEncoded
    Object getGreetingCount(@Field("gender") String gender, Continuation<? super ApiResponse<GreetingData>> continuation);

    @POST("reco/greeting_fit")
    @FormUrlEncoded
    Object getGreetingFit(@Field("gender") String gender, Continuation<? super ApiResponse<GreetingData>> continuation);

    @POST("reco/near_by")
    @FormUrlEncoded
    Object getNearBy(@Field("page") int page, @Field("uid") String uid, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @POST("reco/nearby_cou")
    @FormUrlEncoded
    Object getNearbyCou(@Field("page") int page, @Field("uid") String uid, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * uids and fields are each one string field, so the caller must join several values into that
     * string before the call.
     */
    @POST("user/info_list")
    @FormUrlEncoded
    Object getUserInfoList(@Field("uids") String uids, @Field("fields") String fields, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @POST("reco/speech_group")
    Object getSpeechGroup(@Body FormBody formBody, Continuation<? super ApiResponse<SpeechGroup>> continuation);

    @POST("reco/videos")
    @FormUrlEncoded
    Object getRecoVideos(@Field("page") int page, Continuation<? super ApiResponse<ArrayList<RecoVideoEntity>>> continuation);

    /**
     * first_live_id and first_source are sent with the page and may be null, in which case
     * Retrofit leaves them out.
     */
    @POST("live/list_live_feed")
    @FormUrlEncoded
    Flow<RefreshInfo<UserInfo>> listLiveFeed(@Field("page") int page, @Field("first_live_id") String firstLiveId, @Field("first_source") String firstSource);

    final class RecoDefaults {
        /**
         * Rebuilds the seven-character ctx on every call and passes page through. page_size is
         * fixed at 8, so a call with page 2 requests page 2 with eight entries per page.
         */
        public static Object getLiveMixDefaults(RecoService service, int page, Continuation continuation) {
            // The default value is stored encoded; printable characters are shifted back here.
            char[] chars = new char[7];
            for (int index = 0; index < 7; index++) {
                int code = "cnnaevz".charAt(index);
                // Codes outside 33..127 stay as they are. Codes inside are rebased, passed through
                // sumModulo with -2 and 94, wrapped by 94 when negative, then shifted up by 33.
                if (code <= 127 && code >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            return service.getLiveMix(page, 8, new String(chars), continuation);
        }

        public static Object getPhotoSwitchDefaults(RecoService service, Continuation continuation) {
            // The body comes from FormBodies.formBody(), so this helper adds no fields of its own.
            return service.getPhotoSwitch(FormBodies.formBody(), continuation);
        }
    }
}
