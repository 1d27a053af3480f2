package app.api;

import app.account4.SuspendRetryContinuation;
import app.config.UserConfStore;
import app.http.ApiResponse;
import app.http.FormBodies;
import app.http.Service2;
import app.http.ServiceBinding;
import app.net3.Result2;
import app.paging.PageResponse;
import app.telemetry3.PrefsStore;

import app.util6.bH_2;
import bhn.al_2;
import bnH.K;
import bnH.bg;
import bnH.i;
import bnH.z;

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
import com.meldedor.videocall.lib_commons.model.task.UserTaskData;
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
 * Every endpoint in this interface is bound through ServiceBinding to Service2.User, while
 * AccountApi uses Service2.Account, so moving a method between the two interfaces also moves it to
 * the other binding.
 */
@ServiceBinding(service = Service2.User)
public interface UserApi {

    @bg("lucky_gift/rank")
    Flow<List<LuckyRankItem>> getLuckyRank(@i FormBody body);

    @bg("user/greet")
    Object greetUser(@i FormBody formBody, al_2<? super ApiResponse<Object>> continuation);

    @bg("user_daily_task/report_minute")
    Object reportTaskMinute(@i FormBody formBody, al_2<? super ApiResponse<JsonObject>> continuation);

    @bg("anchor/avatar_top_three")
    Object getAnchorTopThree(@i FormBody formBody, al_2<? super ApiResponse<JsonObject>> continuation);

    @z
    @bg("user/user_guide")
    Flow<UserGuideModel> reportUserGuide(@K("guide_type") String guide_type, @K("guide_idx") int guide_idx, @K("guide_round") long guide_round, @K("chat_window_ac") int chat_window_ac, @K("comm_window_ac") int comm_window_ac, @K("chat_room_duration") long chat_room_duration, @K("comm_room_duration") long comm_room_duration, @K("human_type") String human_type);

    @z
    @bg("user/set_user_pay_ability")
    Object setUserPayAbility(@K("uid") String uid, @K("pay_ability") String pay_ability, al_2<? super ApiResponse<Object>> continuation);

    @z
    @bg("user/get_user_status")
    Object getUserStatus(@K("uids") String uids, al_2<? super ApiResponse<HashMap<String, UserStatus>>> continuation);

    @z
    @bg("crank_api/get_rank")
    Flow<UserGiftRankInfo> getCrankRank(@K("service") String service, @K("paras") String paras);

    @bg("risk/report_video_upload")
    Flow<bH_2> reportVideoUpload(@i FormBody formBody);

    @bg("live/is_punish_ban_live")
    Flow<PunishBanLiveInfo> isPunishBanLive(@i FormBody formBody);

    /**
     * This uses the same path as clickGoTaskWithSource. This variant sends no "from" field and
     * returns a Flow instead of a Result2.
     */
    @z
    @bg("daily_task/click_go")
    Flow<DeepLinkData> clickGoTask(@K("task_id") String task_id, @K("live_id") String live_id);

    @z
    @bg("daily_task/list_with_type")
    Flow<UserTaskData> listDailyTasks(@K("has_gp_store") int has_gp_store, @K("scene") String scene);

    @bg("token/refresh_token")
    Flow<JsonObject> refreshToken(@i FormBody body);

    @z
    @bg("gift/batch_give")
    Flow<GiftResultInfo> batchGiveGift(@K("to_uids") String to_uids, @K("gift_id") String gift_id, @K("gift_cnt") int gift_cnt, @K("scene") String scene, @K("channel_id") String channel_id, @K("req_id") String req_id, @K("gift_type") String gift_type, @K("live_id") String live_id, @K("source") String source, @K("game_id") String game_id, @K("combo_id") String combo_id, @K("gift_from") String gift_from);

    /**
     * The Java parameter fast_login_token is sent under the "dl_ts" key, not under its own name.
     * accessUserWithDefaults fills it from UserConfStore.fastLoginToken.
     */
    @z
    @bg("user/access")
    Object accessUser(@K("has_sim_card") boolean has_sim_card, @K("is_root") boolean is_root, @K("is_vpn") boolean is_vpn, @K("send_live_call") boolean send_live_call, @K("dl_ts") String fast_login_token, @K("fcm_token") String fcm_token, @K("install_time") long install_time, @K("install_from") String install_from, al_2<? super ApiResponse<JsonObject>> continuation);

    @z
    @bg("user/home")
    Object getUserHome(@K("target_uid") String target_uid, @K("scene") String scene, @K("need_moments") boolean need_moments, @K("send_live_call") boolean send_live_call, al_2<? super ApiResponse<UserInfo>> continuation);

    @bg("user/access_coins")
    Object accessCoins(@i FormBody body, al_2<? super ApiResponse<CoinResult>> continuation);

    @bg("user/get_mid_feedback_path")
    Object getMidFeedbackPath(@i FormBody body, al_2<? super ApiResponse<MidFeedBackPath>> continuation);

    @z
    @bg("client_config/get_user_configs")
    Object getUserConfigs(@K("has_sim_card") boolean has_sim_card, @K("is_root") boolean is_root, @K("is_vpn") boolean is_vpn, @K("install_time") long install_time, al_2<? super ApiResponse<UserConfigData>> continuation);

    @z
    @bg("user/report_special_action")
    Flow<bH_2> reportSpecialAction(@K("live_id") String live_id, @K("action") String action);

    @z
    @bg("anchor/quality_review")
    Object getQualityReview(@K("uid") String uid, al_2<? super ApiResponse<AnchorQualityInfo>> continuation);

    @bg("user/mark_rated")
    Object markRated(@i FormBody formBody, al_2<? super ApiResponse<Object>> continuation);

    @z
    @bg("anchor/query_specie_record")
    Object querySpecieRecord(@K("uid") String uid, @K("date_from") String date_from, @K("date_to") String date_to, @K("type") String type, al_2<? super ApiResponse<DetailRecordInfo>> continuation);

    @bg("client_config/get_anchor_configs")
    Object getAnchorConfigs(@i FormBody body, al_2<? super ApiResponse<AnchorConfigData>> continuation);

    @bg("check_in/check_in")
    Flow<SignRewardData> checkIn(@i FormBody formBody);

    @bg("risk/get_video_upload_status")
    Flow<VideoUploadStatus> getVideoUploadStatus(@i FormBody formBody);

    @bg("lucky_gift/history")
    Flow<List<LuckyHistoryItem>> getLuckyHistory(@i FormBody formBody);

    @z
    @bg("anchor/income_report")
    Object getIncomeReport(@K("uid") String uid, @K("date") String date, al_2<? super ApiResponse<AnchorDailyIncomeInfo>> continuation);

    @bg("anchor/query_yesterday_violation")
    Object queryYesterdayViolation(@i FormBody formBody, al_2<? super ApiResponse<Object>> continuation);

    @z
    @bg("trader/can_contact")
    Flow<JsonObject> canContactTrader(@K("trader_uid") String trader_uid);

    @z
    @bg("user/search_user")
    Flow<List<NewUserInfo>> searchUser(@K("target_uid") String target_uid);

    @bg("anchor/query_recently_violation")
    Object queryRecentViolation(@i FormBody body, al_2<? super ApiResponse<ArrayList<AnchorPunishTip>>> continuation);

    @bg("recall/pop_up")
    Object popUpRecall(@i FormBody body, al_2<? super ApiResponse<ActivationRewardData>> continuation);

    @bg("redpoint/list")
    Flow<List<RedDotData>> getRedDotList(@i FormBody formBody);

    @z
    @bg("user/wear_item")
    Flow<bH_2> wearItem(@K("item_type") String item_type, @K("item_id") String item_id, @K("live_id") String live_id);

    @bg("trader/list_unconfirmed_transfer")
    Flow<List<TraderCmdModel>> listUnconfirmedTransfers(@i FormBody body);

    @bg("check_in/check_in_info_v2")
    Flow<SignInData> getCheckInInfo(@i FormBody formBody);

    @z
    @bg("user/in_live_room")
    Flow<PartyRoomStatusInfo> checkInLiveRoom(@K("target_uid") String target_uid);

    /**
     * chat_live_volume is a boxed Integer so it can be null, and sendHeartbeatWithDefaults passes
     * null for it when mask bit 64 is set.
     */
    @z
    @bg("user/heartbeat")
    Object sendHeartbeat(@K("status") String status, @K("time") long time, @K("now_page") String now_page, @K("nim_client_state") int nim_client_state, @K("netq") String netq, @K("status_reason") String status_reason, @K("chat_live_volume") Integer chat_live_volume, @K("live_id") String live_id, @K("room_call_id") String room_call_id, al_2<? super ApiResponse<HeartBeatInfo>> continuation);

    @bg("user/package_config")
    Flow<UserPackageConfig> getPackageConfig(@i FormBody formBody);

    @bg("risk/check_android")
    Flow<ReviewVersion> checkAndroidReview(@i FormBody formBody);

    @z
    @bg("user/batch_info")
    Object getBatchUserInfo(@K("target_uids") String target_uids, @K("scene") String scene, al_2<? super ApiResponse<List<UserBasicInfo>>> continuation);

    @z
    @bg("user/update_package_config")
    Flow<UserPackageConfig> updatePackageConfig(@K("auto_wear_switch") String auto_wear_switch);

    @z
    @bg("check_in/get_status")
    Flow<SignInStatus> getCheckInStatus(@K("scene") String scene);

    @bg("user/ratable")
    Object checkRatable(@i FormBody formBody, al_2<? super ApiResponse<JsonObject>> continuation);

    @z
    @bg("daily_task/finish")
    Flow<Object> finishDailyTask(@K("task_id") String task_id);

    /**
     * This shares the "daily_task/click_go" path with clickGoTask but adds the "from" field and
     * wraps the answer in Result2 rather than ApiResponse.
     */
    @z
    @bg("daily_task/click_go")
    Object clickGoTaskWithSource(@K("task_id") String task_id, @K("live_id") String live_id, @K("from") String from, al_2<? super Result2<DeepLinkData>> continuation);

    @z
    @bg("redpoint/del")
    Flow<bH_2> deleteRedDot(@K("uniq_id") String uniq_id);

    @z
    @bg("trader/update_transfer_status")
    Flow<List<TraderModel>> updateTransferStatus(@K("m_order_id") String m_order_id, @K("operate_type") String operate_type);

    @z
    @bg("user/account_info_list")
    Flow<SwitchAccountInfo> getAccountInfoList(@K("uids") String uids, @K("tokens") String tokens);

    @z
    @bg("gift/wall")
    Flow<PageResponse<UserGiftItem>> getGiftWall(@K("target_uid") String target_uid);

    @bg("user/is_suspicious_reviewer")
    Flow<JsonObject> isSuspiciousReviewer(@i FormBody formBody);

    @bg("user/get_union")
    Object getUnion(@i FormBody body, al_2<? super ApiResponse<Union>> continuation);

    @bg("user_daily_task/get_task")
    Object getDailyTask(@i FormBody body, al_2<? super ApiResponse<UserDailyTaskModel>> continuation);

    @z
    @bg("daily_task/claim")
    Flow<Object> claimDailyTask(@K("task_id") String task_id);

    @bg("user_daily_task/get_recommend_live")
    Object getRecommendLive(@i FormBody body, al_2<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @z
    @bg("user/get_user_guide_list")
    Flow<GuideTaskModel> getUserGuideList(@K("install_time") long installTime);

    @z
    @bg("user/delete")
    Object deleteUser(@K("uid") String uid, @K("delete_type") String deleteType, al_2<? super ApiResponse<DeleteUserResponse>> continuation);

    @z
    @bg("user/check_used_account")
    Object checkUsedAccount(@K("auth_type") String authType, @K("identifier") String identifier, @K("verify_code") String verifyCode, @K("is_fast_login") int is_fast_login, @K("third_token") String thirdToken, al_2<? super ApiResponse<CheckUsedAccountResponse>> continuation);

    @z
    @bg("user/package")
    Flow<List<BagPropertyItem>> getUserPackage(@K("item_type") String item_type);

    @z
    @bg("user/info")
    Object getUserInfo(@K("fields") String fields, al_2<? super ApiResponse<UserInfo>> continuation);

    @z
    @bg("user/rank_switch")
    Flow<Object> switchRank(@K("rank_code") String rank_code, @K("result") String result);

    /**
     * Each helper fixes some arguments of an interface method and forwards the rest unchanged. The
     * instance argument is the receiver, so the helpers keep no state of their own.
     */
    final class UserApiDefaults {
        public static Object getDailyTaskWithDefaults(UserApi instance, al_2 continuation) {
            // The body comes from FormBodies.formBody(), so callers supply no fields for this
            // request.
            return instance.getDailyTask(FormBodies.formBody(), continuation);
        }

        /**
         * The argument order differs from accessUser. token here becomes fcm_token and from
         * becomes install_from, while dl_ts always comes from UserConfStore.fastLoginToken and
         * send_live_call is always true. The stored token is read at call time, so a token saved
         * after this call is not sent.
         */
        public static Object accessUserWithDefaults(UserApi instance, boolean hasSimCard, boolean isRoot, boolean isVpn, String token, long installTime, String from, al_2 continuation) {
            return instance.accessUser(hasSimCard, isRoot, isVpn, true, UserConfStore.fastLoginToken, token, installTime, from, continuation);
        }

        public static Object getAnchorConfigsWithDefaults(UserApi instance, al_2 continuation) {
            return instance.getAnchorConfigs(FormBodies.formBody(), continuation);
        }

        /**
         * install_time is not taken from the caller. It is read from PrefsStore under a key that
         * is rebuilt from the encoded literal on every call.
         */
        public static Object getUserConfigsWithDefaults(UserApi instance, boolean hasSimCard, boolean isRoot, boolean isVpn, al_2 continuation) {
            MMKV mmkv = PrefsStore.mmkv;
            // The buffer length, the loop bound and the literal's length must all stay 13. A
            // shorter literal makes charAt throw, and a longer one is cut off.
            char[] decodedChars = new char[13];
            for (int index = 0; index < 13; index++) {
                int ch = "mg{aqrgpavkog".charAt(index);
                // shift printable ASCII characters within the 94-character range
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharRotation.rotate(ch, -33, -2, 94);
                    // A negative rotation result is wrapped by adding 94 once. For example,
                    // shifted -1 becomes 93, and adding 33 then gives 126.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    // Adding 33 undoes the offset, so a shifted value in 0..93 comes out in
                    // 33..126. Characters outside 33..127 skip the branch and are copied
                    // unchanged.
                    ch = shifted + 33;
                }
                decodedChars[index] = (char) ch;
            }
            // Whatever PrefsStore.getLong returns for that key is sent as install_time without any
            // check.
            return instance.getUserConfigs(hasSimCard, isRoot, isVpn, PrefsStore.getLong(new String(decodedChars)), continuation);
        }

        /**
         * send_live_call is always true here, and the other arguments keep the caller's order.
         */
        public static Object getUserHomeWithDefaults(UserApi instance, String uid, String scene, boolean need_moments, SuspendRetryContinuation continuation) {
            return instance.getUserHome(uid, scene, need_moments, true, continuation);
        }

        // bits of mask select the default value for the matching argument
        public static Object sendHeartbeatWithDefaults(UserApi instance, String status, long time, String now_page, int nim_client_state, String status_reason, Integer chat_live_volume, String live_id, String room_call_id, al_2 continuation, int mask) {
            // netq has no parameter of its own, so it is sent as null unless bit 16 is set, which
            // turns it into "".
            String netq = null;
            // Bits 1, 2, 4 and 8 are never tested, so status, time, now_page and nim_client_state
            // are always forwarded as given. For example, mask 48 (16 | 32) sends netq "" and
            // status_reason "", and mask 0 sends netq null with every other argument unchanged.
            if ((mask & 16) != 0) {
                netq = "";
            }
            if ((mask & 32) != 0) {
                status_reason = "";
            }
            if ((mask & 64) != 0) {
                chat_live_volume = null;
            }
            if ((mask & 128) != 0) {
                live_id = null;
            }
            if ((mask & 256) != 0) {
                room_call_id = "";
            }
            // Bits 64 and 128 default to null, while bits 16, 32 and 256 default to "", so the two
            // kinds of default must not be swapped when editing the mask checks.
            return instance.sendHeartbeat(status, time, now_page, nim_client_state, netq, status_reason, chat_live_volume, live_id, room_call_id, continuation);
        }
    }
}
