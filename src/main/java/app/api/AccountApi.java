package app.api;

import app.http.FormBodies;
import app.http.ApiResponse;
import app.http.Service2;
import app.http.ServiceBinding;

import bhn.al_2;
import bnH.K;
import bnH.bg;
import bnH.i;
import bnH.z;

import com.google.gson.JsonObject;
import com.meldedor.videocall.lib_commons.model.AnchorTaskStatusInfo;
import com.meldedor.videocall.lib_commons.model.BindGoogleAccountResult;
import com.meldedor.videocall.lib_commons.model.BlockInfo;
import com.meldedor.videocall.lib_commons.model.CashData;
import com.meldedor.videocall.lib_commons.model.FastLoginUserData;
import com.meldedor.videocall.lib_commons.model.FollowInfo;
import com.meldedor.videocall.lib_commons.model.PunishData;
import com.meldedor.videocall.lib_commons.model.SayHiData;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.withdraw.IncomeInfo;
import com.meldedor.videocall.lib_commons.model.withdraw.WithDrawInfo;
import com.meldedor.videocall.lib_commons.model.withdraw.WithdrawResult;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import unnamed.CharRotation;

/**
 * This interface is bound to Service2.Account, while UserApi uses Service2.User, even where paths
 * share a prefix such as "anchor/" or "live/".
 */
@ServiceBinding(service = Service2.Account)
public interface AccountApi {

    @bg("anchor/query_task_status")
    Flow<AnchorTaskStatusInfo> queryTaskStatus(@i FormBody body);

    @z
    @bg("login/check_token")
    Flow<FastLoginUserData> checkToken(@K("check_token") String check_token, @K("target_uid") String target_uid);

    @bg("yun_xin/send_welcome")
    Object sendWelcomeMessage(@i FormBody args, al_2<? super ApiResponse<Void>> continuation);

    @z
    @bg("login/bind_account")
    Object bindAccount(@K("email") String email, @K("info_json") String info_json, @K("auth_type") String authType, @K("third_token") String thirdToken, al_2<? super ApiResponse<BindGoogleAccountResult>> continuation);

    @z
    @bg("withdraw/new")
    Object createWithdraw(@K("token") String token, @K("mobile") String mobile, @K("pay_type") String pay_type, @K("account") String account, @K("wd_amount") String wd_amount, @K("ifsc") String ifsc, @K("account_name") String account_name, al_2<? super ApiResponse<WithdrawResult>> continuation);

    /**
     * The four user_relation list calls share the size and last_item pair, and both values are
     * forwarded unchanged.
     */
    @z
    @bg("user_relation/block_list")
    Object getBlockList(@K("size") int size, @K("last_item") String last_item, al_2<? super ApiResponse<List<BlockInfo>>> continuation);

    @z
    @bg("user_relation/friend_list")
    Object getFriendList(@K("size") int size, @K("last_item") String last_item, al_2<? super ApiResponse<List<FollowInfo>>> continuation);

    @bg("anchor/query_violation_stat")
    Object getViolationStats(@i FormBody body, al_2<? super ApiResponse<PunishData>> continuation);

    @z
    @bg("login/fast_login")
    Object fastLogin(@K("scene") String scene, al_2<? super ApiResponse<FastLoginUserData>> continuation);

    @bg("yun_xin/access_token")
    Object getYunXinAccessToken(@i FormBody args, al_2<? super ApiResponse<UserInfo>> continuation);

    @z
    @bg("user_relation/following_list")
    Object getFollowingList(@K("size") int size, @K("last_item") String last_item, al_2<? super ApiResponse<List<FollowInfo>>> continuation);

    @z
    @bg("withdraw/list")
    Object getWithdrawList(@K("date_time") String date_time, al_2<? super ApiResponse<List<WithDrawInfo>>> continuation);

    @z
    @bg("user_relation/unfollow")
    Object unfollowUser(@K("target_uid") String targetUid, al_2<? super ApiResponse<Void>> continuation);

    @z
    @bg("user_relation/block")
    Object blockUser(@K("target_uid") String targetUid, al_2<? super ApiResponse<Void>> continuation);

    @z
    @bg("charging/pull_charge_detail")
    Object pullChargeDetail(@K("channel_id") String channel_id, al_2<? super ApiResponse<Object>> continuation);

    @z
    @bg("user_relation/follow")
    Object followUser(@K("target_uid") String targetUid, @K("is_spec") String isSpec, @K("scene") String scene, al_2<? super ApiResponse<Void>> continuation);

    @z
    @bg("user_relation/unblock")
    Object unblockUser(@K("target_uid") String targetUid, al_2<? super ApiResponse<Void>> continuation);

    @z
    @bg("income/specie_exchange")
    Object exchangeSpecie(@K("specie_num") String specie_num, al_2<? super ApiResponse<CashData>> continuation);

    @z
    @bg("income/list")
    Object getIncomeList(@K("date_time") String date_time, al_2<? super ApiResponse<List<IncomeInfo>>> continuation);

    @z
    @bg("user_relation/follower_list")
    Object getFollowerList(@K("size") int size, @K("last_item") String last_item, al_2<? super ApiResponse<List<FollowInfo>>> continuation);

    @z
    @bg("yun_xin/send_greeting")
    Object sendGreeting(@K("from") String from, @K("anchor_uid") String anchorUid, @K("is_client_send") int isClientSend, al_2<? super ApiResponse<SayHiData>> continuation);

    @bg("live/is_daily_task_finish")
    Object isDailyTaskFinished(@i FormBody body, al_2<? super ApiResponse<JsonObject>> continuation);

    final class AccountApiDefaults {
        /**
         * scene is always sent as "" and is_spec is always the single character produced by the
         * decode below, so callers only choose the target.
         */
        public static Object followUserWithDefaults(AccountApi instance, String targetUid, al_2 continuation) {
            // This is the same per-character rotation as in
            // UserApiDefaults.getUserConfigsWithDefaults, written for a one-character literal. The
            // buffer size and the literal length must both stay 1.
            char[] decodedChars = new char[1];
            int ch = "2".charAt(0);
            // shift printable ASCII characters within the 94-character range
            if (ch <= 127 && ch >= 33) {
                int shifted = CharRotation.rotate(ch, -33, -2, 94);
                // The ternary adds 94 only when the rotation result is negative, the same wrap
                // that the loop in UserApi does with an if.
                ch = (shifted < 0 ? shifted + 94 : shifted) + 33;
            }
            decodedChars[0] = (char) ch;
            String isSpec = new String(decodedChars);
            return instance.followUser(targetUid, isSpec, "", continuation);
        }

        /**
         * The request body comes from FormBodies.formBody(), and the caller passes only the
         * continuation.
         */
        public static Object sendWelcomeWithDefaults(AccountApi instance, al_2 continuation) {
            return instance.sendWelcomeMessage(FormBodies.formBody(), continuation);
        }
    }
}
