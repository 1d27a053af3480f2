/*
 * Declares the Retrofit endpoints for the User service, plus a nested class of helpers that fill
 * in default arguments. Each abstract method maps one POST path to a result. Continuation-taking
 * methods are Kotlin suspend calls that resolve to ApiResponse, or to Result2 for
 * clickGoTaskWithSource, and Flow-returning methods need a Flow call adapter in Retrofit. Two
 * default methods return an empty Flow and make no request. The helpers read
 * LayoutBindingBase.LAST_DEEP_LINK_JOY and a long from PrefsStore each time they run, so values
 * written elsewhere affect only later calls.
 */
package app.api;

import app.core3.LayoutBindingBase;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.http.ServiceType;
import app.http.ServiceBinding;
import app.net3.Result2;
import app.paging.PageResponse;
import app.telemetry3.PrefsStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;

import com.google.gson.JsonObject;
import com.meldedor.videocall.lib_commons.model.ActivationRewardData;
import com.meldedor.videocall.lib_commons.model.AnchorConfigData;
import com.meldedor.videocall.lib_commons.model.AnchorDailyIncomeInfo;
import com.meldedor.videocall.lib_commons.model.AnchorPunishTip;
import com.meldedor.videocall.lib_commons.model.AnchorQualityInfo;
import com.meldedor.videocall.lib_commons.model.CheckUsedAccountResponse;
import com.meldedor.videocall.lib_commons.model.DeepLinkData;
import com.meldedor.videocall.lib_commons.model.GiftResultInfo;
import com.meldedor.videocall.lib_commons.model.GuideTaskModel;
import com.meldedor.videocall.lib_commons.model.HeartBeatInfo;
import com.meldedor.videocall.lib_commons.model.MidFeedBackPath;
import com.meldedor.videocall.lib_commons.model.ReviewVersion;
import com.meldedor.videocall.lib_commons.model.SwitchAccountInfo;
import com.meldedor.videocall.lib_commons.model.TraderCmdModel;
import com.meldedor.videocall.lib_commons.model.TraderModel;
import com.meldedor.videocall.lib_commons.model.Union;
import com.meldedor.videocall.lib_commons.model.UserConfigData;
import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel;
import com.meldedor.videocall.lib_commons.model.UserGiftRankInfo;
import com.meldedor.videocall.lib_commons.model.UserGuideModel;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserStatus;
import com.meldedor.videocall.lib_commons.model.VideoUploadStatus;
import com.meldedor.videocall.lib_commons.model.account.DeleteUserResponse;
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;
import com.meldedor.videocall.lib_commons.model.bag.UserPackageConfig;
import com.meldedor.videocall.lib_commons.model.gift.LuckyHistoryItem;
import com.meldedor.videocall.lib_commons.model.gift.LuckyRankItem;
import com.meldedor.videocall.lib_commons.model.live.PunishBanLiveInfo;
import com.meldedor.videocall.lib_commons.model.pay.CoinResult;
import com.meldedor.videocall.lib_commons.model.reddot.RedDotData;
import com.meldedor.videocall.lib_commons.model.search.NewUserInfo;
import com.meldedor.videocall.lib_commons.model.signin.SignInData;
import com.meldedor.videocall.lib_commons.model.signin.SignInStatus;
import com.meldedor.videocall.lib_commons.model.signin.SignRewardData;
import com.meldedor.videocall.lib_commons.model.user.PartyRoomStatusInfo;
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo;
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem;
import com.meldedor.videocall.lib_commons.model.withdraw.DetailRecordInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import unnamed.CharRotation;

/**
 * Every endpoint in this interface is bound through ServiceBinding to ServiceType.User, while
 * AccountApi uses ServiceType.Account, so moving a method between the two interfaces also moves it to
 * the other binding.
 */
@ServiceBinding(service = ServiceType.User)
public interface UserApi {

    @POST("lucky_gift/rank")
    Flow<List<LuckyRankItem>> getLuckyRank(@Body FormBody body);

    /**
     * The login page's login-method info. No endpoint for it is shown in the tree, so it emits
     * nothing until one is.
     */
    default Flow<Object> requestLoginInfo(FormBody body) {
        // emptyFlow completes at once with no value and no error, so collectors simply finish.
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }

    /**
     * The status info ConfigViewModel.refresh requests (its handler ignores the result). No
     * endpoint for it is shown in the tree, so it emits nothing until one is.
     */
    default Flow<Object> getStatusInfo(FormBody body) {
        // The FormBody argument is ignored, just as in requestLoginInfo.
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }

    @POST("user/greet")
    Object greetUser(@Body FormBody formBody, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The raw JsonObject payload leaves callers to read its fields by name.
     */
    @POST("user_daily_task/report_minute")
    Object reportTaskMinute(@Body FormBody formBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("anchor/avatar_top_three")
    Object getAnchorTopThree(@Body FormBody formBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Mixes String, int and long fields. The long values (guide_round and both durations) go out
     * as decimal text, and a null guide_type or human_type is dropped from the form.
     */
    @FormUrlEncoded
    @POST("user/user_guide")
    Flow<UserGuideModel> reportUserGuide(@Field("guide_type") String guide_type, @Field("guide_idx") int guide_idx, @Field("guide_round") long guide_round, @Field("chat_window_ac") int chat_window_ac, @Field("comm_window_ac") int comm_window_ac, @Field("chat_room_duration") long chat_room_duration, @Field("comm_room_duration") long comm_room_duration, @Field("human_type") String human_type);

    @FormUrlEncoded
    @POST("user/set_user_pay_ability")
    Object setUserPayAbility(@Field("uid") String uid, @Field("pay_ability") String pay_ability, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * uids is a single String, so several ids must be joined by the caller before the call. The
     * result maps String keys to UserStatus values.
     */
    @FormUrlEncoded
    @POST("user/get_user_status")
    Object getUserStatus(@Field("uids") String uids, Continuation<? super ApiResponse<HashMap<String, UserStatus>>> continuation);

    /**
     * The key is spelled paras, not params, so the server expects that exact name.
     */
    @FormUrlEncoded
    @POST("crank_api/get_rank")
    Flow<UserGiftRankInfo> getCrankRank(@Field("service") String service, @Field("paras") String paras);

    /**
     * Flow<Unit> carries no data; collectors can only see completion or an error.
     */
    @POST("risk/report_video_upload")
    Flow<Unit> reportVideoUpload(@Body FormBody formBody);

    @POST("live/is_punish_ban_live")
    Flow<PunishBanLiveInfo> isPunishBanLive(@Body FormBody formBody);

    /**
     * Same path as clickGoTaskWithSource, but sends no from field and emits DeepLinkData through a
     * Flow instead of a suspend Result2.
     */
    @FormUrlEncoded
    @POST("daily_task/click_go")
    Flow<DeepLinkData> clickGoTask(@Field("task_id") String task_id, @Field("live_id") String live_id);

    /**
     * has_gp_store is an int, so it is always present in the form.
     */
    @FormUrlEncoded
    @POST("daily_task/list_with_type")
    Flow<UserDailyTaskModel> listDailyTasks(@Field("has_gp_store") int has_gp_store, @Field("scene") String scene);

    @POST("token/refresh_token")
    Flow<JsonObject> refreshToken(@Body FormBody body);

    /**
     * Eleven String fields and one int. Any null String is dropped from the form, while gift_cnt
     * is always sent.
     */
    @FormUrlEncoded
    @POST("gift/batch_give")
    Flow<GiftResultInfo> batchGiveGift(@Field("to_uids") String to_uids, @Field("gift_id") String gift_id, @Field("gift_cnt") int gift_cnt, @Field("scene") String scene, @Field("channel_id") String channel_id, @Field("req_id") String req_id, @Field("gift_type") String gift_type, @Field("live_id") String live_id, @Field("source") String source, @Field("game_id") String game_id, @Field("combo_id") String combo_id, @Field("gift_from") String gift_from);

    /**
     * The Java parameter fast_login_token is sent under the "dl_ts" key, not under its own name.
     * accessUserWithDefaults fills it with the time of the last deep link (LayoutBindingBase.LAST_DEEP_LINK_JOY).
     */
    @FormUrlEncoded
    @POST("user/access")
    Object accessUser(@Field("has_sim_card") boolean has_sim_card, @Field("is_root") boolean is_root, @Field("is_vpn") boolean is_vpn, @Field("send_live_call") boolean send_live_call, @Field("dl_ts") String fast_login_token, @Field("fcm_token") String fcm_token, @Field("install_time") long install_time, @Field("install_from") String install_from, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * getUserHomeWithDefaults always passes true for send_live_call.
     */
    @FormUrlEncoded
    @POST("user/home")
    Object getUserHome(@Field("target_uid") String target_uid, @Field("scene") String scene, @Field("need_moments") boolean need_moments, @Field("send_live_call") boolean send_live_call, Continuation<? super ApiResponse<UserInfo>> continuation);

    @POST("user/access_coins")
    Object accessCoins(@Body FormBody body, Continuation<? super ApiResponse<CoinResult>> continuation);

    @POST("user/get_mid_feedback_path")
    Object getMidFeedbackPath(@Body FormBody body, Continuation<? super ApiResponse<MidFeedBackPath>> continuation);

    /**
     * getUserConfigsWithDefaults takes install_time from PrefsStore instead of from its caller.
     */
    @FormUrlEncoded
    @POST("client_config/get_user_configs")
    Object getUserConfigs(@Field("has_sim_card") boolean has_sim_card, @Field("is_root") boolean is_root, @Field("is_vpn") boolean is_vpn, @Field("install_time") long install_time, Continuation<? super ApiResponse<UserConfigData>> continuation);

    /**
     * Flow<Unit> reports only success or failure, with no payload.
     */
    @FormUrlEncoded
    @POST("user/report_special_action")
    Flow<Unit> reportSpecialAction(@Field("live_id") String live_id, @Field("action") String action);

    @FormUrlEncoded
    @POST("anchor/quality_review")
    Object getQualityReview(@Field("uid") String uid, Continuation<? super ApiResponse<AnchorQualityInfo>> continuation);

    @POST("user/mark_rated")
    Object markRated(@Body FormBody formBody, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Both dates and the type are sent as Strings, so their format is set by the caller.
     */
    @FormUrlEncoded
    @POST("anchor/query_specie_record")
    Object querySpecieRecord(@Field("uid") String uid, @Field("date_from") String date_from, @Field("date_to") String date_to, @Field("type") String type, Continuation<? super ApiResponse<DetailRecordInfo>> continuation);

    @POST("client_config/get_anchor_configs")
    Object getAnchorConfigs(@Body FormBody body, Continuation<? super ApiResponse<AnchorConfigData>> continuation);

    @POST("check_in/check_in")
    Flow<SignRewardData> checkIn(@Body FormBody formBody);

    @POST("risk/get_video_upload_status")
    Flow<VideoUploadStatus> getVideoUploadStatus(@Body FormBody formBody);

    @POST("lucky_gift/history")
    Flow<List<LuckyHistoryItem>> getLuckyHistory(@Body FormBody formBody);

    /**
     * date is a String, so the caller picks its format.
     */
    @FormUrlEncoded
    @POST("anchor/income_report")
    Object getIncomeReport(@Field("uid") String uid, @Field("date") String date, Continuation<? super ApiResponse<AnchorDailyIncomeInfo>> continuation);

    @POST("anchor/query_yesterday_violation")
    Object queryYesterdayViolation(@Body FormBody formBody, Continuation<? super ApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("trader/can_contact")
    Flow<JsonObject> canContactTrader(@Field("trader_uid") String trader_uid);

    @FormUrlEncoded
    @POST("user/search_user")
    Flow<List<NewUserInfo>> searchUser(@Field("target_uid") String target_uid);

    /**
     * Declared as ArrayList rather than List, so the converter must be able to build that concrete
     * type.
     */
    @POST("anchor/query_recently_violation")
    Object queryRecentViolation(@Body FormBody body, Continuation<? super ApiResponse<ArrayList<AnchorPunishTip>>> continuation);

    @POST("recall/pop_up")
    Object popUpRecall(@Body FormBody body, Continuation<? super ApiResponse<ActivationRewardData>> continuation);

    @POST("redpoint/list")
    Flow<List<RedDotData>> getRedDotList(@Body FormBody formBody);

    /**
     * A null live_id is dropped from the form, while the other two keys are sent as given.
     */
    @FormUrlEncoded
    @POST("user/wear_item")
    Flow<Unit> wearItem(@Field("item_type") String item_type, @Field("item_id") String item_id, @Field("live_id") String live_id);

    @POST("trader/list_unconfirmed_transfer")
    Flow<List<TraderCmdModel>> listUnconfirmedTransfers(@Body FormBody body);

    @POST("check_in/check_in_info_v2")
    Flow<SignInData> getCheckInInfo(@Body FormBody formBody);

    @FormUrlEncoded
    @POST("user/in_live_room")
    Flow<PartyRoomStatusInfo> checkInLiveRoom(@Field("target_uid") String target_uid);

    /**
     * chat_live_volume is a boxed Integer, so null drops it from the form, while the primitive
     * nim_client_state and time are always sent. sendHeartbeatWithDefaults fills the last five
     * form values from a bit mask.
     */
    @FormUrlEncoded
    @POST("user/heartbeat")
    Object sendHeartbeat(@Field("status") String status, @Field("time") long time, @Field("now_page") String now_page, @Field("nim_client_state") int nim_client_state, @Field("netq") String netq, @Field("status_reason") String status_reason, @Field("chat_live_volume") Integer chat_live_volume, @Field("live_id") String live_id, @Field("room_call_id") String room_call_id, Continuation<? super ApiResponse<HeartBeatInfo>> continuation);

    @POST("user/package_config")
    Flow<UserPackageConfig> getPackageConfig(@Body FormBody formBody);

    @POST("risk/check_android")
    Flow<ReviewVersion> checkAndroidReview(@Body FormBody formBody);

    /**
     * target_uids is one String holding all requested ids, and the response is a list of
     * UserBasicInfo.
     */
    @FormUrlEncoded
    @POST("user/batch_info")
    Object getBatchUserInfo(@Field("target_uids") String target_uids, @Field("scene") String scene, Continuation<? super ApiResponse<List<UserBasicInfo>>> continuation);

    /**
     * auto_wear_switch is sent as text, not as a boolean.
     */
    @FormUrlEncoded
    @POST("user/update_package_config")
    Flow<UserPackageConfig> updatePackageConfig(@Field("auto_wear_switch") String auto_wear_switch);

    @FormUrlEncoded
    @POST("check_in/get_status")
    Flow<SignInStatus> getCheckInStatus(@Field("scene") String scene);

    @POST("user/ratable")
    Object checkRatable(@Body FormBody formBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @FormUrlEncoded
    @POST("daily_task/finish")
    Flow<Object> finishDailyTask(@Field("task_id") String task_id);

    /**
     * Same path as clickGoTask, with an extra from key, and it resolves to Result2 instead of
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("daily_task/click_go")
    Object clickGoTaskWithSource(@Field("task_id") String task_id, @Field("live_id") String live_id, @Field("from") String from, Continuation<? super Result2<DeepLinkData>> continuation);

    @FormUrlEncoded
    @POST("redpoint/del")
    Flow<Unit> deleteRedDot(@Field("uniq_id") String uniq_id);

    /**
     * The response is a list of TraderModel, not the updated transfer alone.
     */
    @FormUrlEncoded
    @POST("trader/update_transfer_status")
    Flow<List<TraderModel>> updateTransferStatus(@Field("m_order_id") String m_order_id, @Field("operate_type") String operate_type);

    /**
     * uids and tokens are two separate Strings, so the caller keeps their entries in matching
     * order.
     */
    @FormUrlEncoded
    @POST("user/account_info_list")
    Flow<SwitchAccountInfo> getAccountInfoList(@Field("uids") String uids, @Field("tokens") String tokens);

    /**
     * The response is wrapped in PageResponse, although this request carries no paging field.
     */
    @FormUrlEncoded
    @POST("gift/wall")
    Flow<PageResponse<UserGiftItem>> getGiftWall(@Field("target_uid") String target_uid);

    @POST("user/is_suspicious_reviewer")
    Flow<JsonObject> isSuspiciousReviewer(@Body FormBody formBody);

    @POST("user/get_union")
    Object getUnion(@Body FormBody body, Continuation<? super ApiResponse<Union>> continuation);

    @POST("user_daily_task/get_task")
    Object getDailyTask(@Body FormBody body, Continuation<? super ApiResponse<UserDailyTaskModel>> continuation);

    @FormUrlEncoded
    @POST("daily_task/claim")
    Flow<Object> claimDailyTask(@Field("task_id") String task_id);

    @POST("user_daily_task/get_recommend_live")
    Object getRecommendLive(@Body FormBody body, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * The Java name installTime is sent under the key install_time.
     */
    @FormUrlEncoded
    @POST("user/get_user_guide_list")
    Flow<GuideTaskModel> getUserGuideList(@Field("install_time") long installTime);

    @FormUrlEncoded
    @POST("user/delete")
    Object deleteUser(@Field("uid") String uid, @Field("delete_type") String deleteType, Continuation<? super ApiResponse<DeleteUserResponse>> continuation);

    /**
     * is_fast_login is an int flag and is always sent; a null thirdToken or verifyCode is dropped.
     */
    @FormUrlEncoded
    @POST("user/check_used_account")
    Object checkUsedAccount(@Field("auth_type") String authType, @Field("identifier") String identifier, @Field("verify_code") String verifyCode, @Field("is_fast_login") int is_fast_login, @Field("third_token") String thirdToken, Continuation<? super ApiResponse<CheckUsedAccountResponse>> continuation);

    @FormUrlEncoded
    @POST("user/package")
    Flow<List<BagPropertyItem>> getUserPackage(@Field("item_type") String item_type);

    /**
     * fields is a single String naming what to return, and the caller builds it.
     */
    @FormUrlEncoded
    @POST("user/info")
    Object getUserInfo(@Field("fields") String fields, Continuation<? super ApiResponse<UserInfo>> continuation);

    @FormUrlEncoded
    @POST("user/rank_switch")
    Flow<Object> switchRank(@Field("rank_code") String rank_code, @Field("result") String result);

    /**
     * Static helpers that fill the arguments UserApi methods lack and pass the caller's
     * Continuation straight through.
     */
    final class UserApiDefaults {
        public static Object getDailyTaskWithDefaults(UserApi instance, Continuation continuation) {
            // Sends whatever FormBodies.formBody() returns as the request body.
            return instance.getDailyTask(FormBodies.formBody(), continuation);
        }

        /**
         * The argument order differs from accessUser. token here becomes fcm_token and from
         * becomes install_from, while dl_ts always comes from LayoutBindingBase.LAST_DEEP_LINK_JOY and
         * send_live_call is always true. The stored token is read at call time, so a token saved
         * after this call is not sent.
         */
        public static Object accessUserWithDefaults(UserApi instance, boolean hasSimCard, boolean isRoot, boolean isVpn, String token, long installTime, String from, Continuation continuation) {
            // When LAST_DEEP_LINK_JOY is null, Retrofit drops dl_ts from the request instead of
            // sending it empty.
            return instance.accessUser(hasSimCard, isRoot, isVpn, true, LayoutBindingBase.LAST_DEEP_LINK_JOY, token, installTime, from, continuation);
        }

        public static Object getAnchorConfigsWithDefaults(UserApi instance, Continuation continuation) {
            // Sends whatever FormBodies.formBody() returns as the request body.
            return instance.getAnchorConfigs(FormBodies.formBody(), continuation);
        }

        /**
         * Decodes a 13-character preference key from a fixed literal on each call, reads a long
         * under that key from PrefsStore, and sends it as install_time. The three device flags
         * pass through unchanged.
         */
        public static Object getUserConfigsWithDefaults(UserApi instance, boolean hasSimCard, boolean isRoot, boolean isVpn, Continuation continuation) {
            MMKV mmkv = PrefsStore.store;
            char[] decodedChars = new char[13];
            // The bound of 13 must match the literal's length. A shorter literal would make charAt
            // throw StringIndexOutOfBoundsException.
            for (int index = 0; index < 13; index++) {
                int ch = "mg{aqrgpavkog".charAt(index);
                // shift printable ASCII characters within the 94-character range
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharRotation.rotate(ch, -33, -2, 94);
                    // Wraps a negative result back into 0 to 93; for example, -2 becomes 92, then
                    // 125 once 33 is added.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                // Characters outside 33 to 127 skip the rotation and are copied as they are.
                decodedChars[index] = (char) ch;
            }
            return instance.getUserConfigs(hasSimCard, isRoot, isVpn, PrefsStore.getLong(new String(decodedChars)), continuation);
        }

        public static Object getUserHomeWithDefaults(UserApi instance, String uid, String scene, boolean need_moments, Continuation continuation) {
            // send_live_call is fixed at true; the other three arguments pass through.
            return instance.getUserHome(uid, scene, need_moments, true, continuation);
        }

        // bits of mask select the default value for the matching argument
        public static Object sendHeartbeatWithDefaults(UserApi instance, String status, long time, String now_page, int nim_client_state, String status_reason, Integer chat_live_volume, String live_id, String room_call_id, Continuation continuation, int mask) {
            // netq has no parameter here. It starts null, which Retrofit drops from the form, and
            // only bit 16 turns it into an empty string.
            String netq = null;
            if ((mask & 16) != 0) {
                netq = "";
            }
            // Bits 1, 2, 4 and 8 are never read, so status, time, now_page and nim_client_state
            // are always sent as passed.
            if ((mask & 32) != 0) {
                status_reason = "";
            }
            if ((mask & 64) != 0) {
                // Bits 64 and 128 set null, which drops the key from the request. Bits 32 and 256
                // set an empty string, which still sends the key.
                chat_live_volume = null;
            }
            if ((mask & 128) != 0) {
                live_id = null;
            }
            if ((mask & 256) != 0) {
                room_call_id = "";
            }
            // Example: mask 48 is 16 plus 32, so netq and status_reason go out empty while
            // chat_live_volume, live_id and room_call_id keep the caller's values. With mask 0,
            // netq is absent.
            return instance.sendHeartbeat(status, time, now_page, nim_client_state, netq, status_reason, chat_live_volume, live_id, room_call_id, continuation);
        }
    }
}
