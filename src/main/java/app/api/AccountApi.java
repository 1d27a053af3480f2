/*
 * Declares the Retrofit endpoints for the Account service; each abstract method maps one POST path
 * to a typed response, and a nested helper class fills in default arguments before calling those
 * methods. Methods that take a Continuation are Kotlin suspend functions seen from Java and
 * resolve to an ApiResponse wrapper. Flow-returning methods need a Flow call adapter in the
 * Retrofit instance, because Retrofit alone only returns Call. Methods with @Field parameters need
 * @FormUrlEncoded to build the form from their arguments, while @Body methods send a FormBody the
 * caller already built.
 */
package app.api;

import app.http.FormBodies;
import app.http.ApiResponse;
import app.http.ServiceType;
import app.http.ServiceBinding;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;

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
 * This interface is bound to ServiceType.Account, while UserApi uses ServiceType.User, even where paths
 * share a prefix such as "anchor/" or "live/".
 */
@ServiceBinding(service = ServiceType.Account)
public interface AccountApi {

    @POST("anchor/query_task_status")
    Flow<AnchorTaskStatusInfo> queryTaskStatus(@Body FormBody body);

    @FormUrlEncoded
    @POST("login/check_token")
    Flow<FastLoginUserData> checkToken(@Field("check_token") String check_token, @Field("target_uid") String target_uid);

    /**
     * A Void payload means callers can only learn from the ApiResponse wrapper whether the call
     * worked. sendWelcomeWithDefaults calls this with FormBodies.formBody().
     */
    @POST("yun_xin/send_welcome")
    Object sendWelcomeMessage(@Body FormBody args, Continuation<? super ApiResponse<Void>> continuation);

    @FormUrlEncoded
    @POST("login/bind_account")
    Object bindAccount(@Field("email") String email, @Field("info_json") String info_json, @Field("auth_type") String authType, @Field("third_token") String thirdToken, Continuation<? super ApiResponse<BindGoogleAccountResult>> continuation);

    @FormUrlEncoded
    @POST("withdraw/new")
    Object createWithdraw(@Field("token") String token, @Field("mobile") String mobile, @Field("pay_type") String pay_type, @Field("account") String account, @Field("wd_amount") String wd_amount, @Field("ifsc") String ifsc, @Field("account_name") String account_name, Continuation<? super ApiResponse<WithdrawResult>> continuation);

    /**
     * The block, friend, following and follower list calls share the size and last_item pair. size
     * is sent as a decimal int, and a null last_item is left out of the form.
     */
    @FormUrlEncoded
    @POST("user_relation/block_list")
    Object getBlockList(@Field("size") int size, @Field("last_item") String last_item, Continuation<? super ApiResponse<List<BlockInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/friend_list")
    Object getFriendList(@Field("size") int size, @Field("last_item") String last_item, Continuation<? super ApiResponse<List<FollowInfo>>> continuation);

    @POST("anchor/query_violation_stat")
    Object getViolationStats(@Body FormBody body, Continuation<? super ApiResponse<PunishData>> continuation);

    /**
     * Returns the same FastLoginUserData model as checkToken, but through a suspend call instead
     * of a Flow.
     */
    @FormUrlEncoded
    @POST("login/fast_login")
    Object fastLogin(@Field("scene") String scene, Continuation<? super ApiResponse<FastLoginUserData>> continuation);

    @POST("yun_xin/access_token")
    Object getYunXinAccessToken(@Body FormBody args, Continuation<? super ApiResponse<UserInfo>> continuation);

    @FormUrlEncoded
    @POST("user_relation/following_list")
    Object getFollowingList(@Field("size") int size, @Field("last_item") String last_item, Continuation<? super ApiResponse<List<FollowInfo>>> continuation);

    @FormUrlEncoded
    @POST("withdraw/list")
    Object getWithdrawList(@Field("date_time") String date_time, Continuation<? super ApiResponse<List<WithDrawInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/unfollow")
    Object unfollowUser(@Field("target_uid") String targetUid, Continuation<? super ApiResponse<Void>> continuation);

    @FormUrlEncoded
    @POST("user_relation/block")
    Object blockUser(@Field("target_uid") String targetUid, Continuation<? super ApiResponse<Void>> continuation);

    /**
     * The payload is typed Object, so callers get no specific model class for the charge detail.
     */
    @FormUrlEncoded
    @POST("charging/pull_charge_detail")
    Object pullChargeDetail(@Field("channel_id") String channel_id, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * followUserWithDefaults fills isSpec and scene for callers that have only a target id.
     */
    @FormUrlEncoded
    @POST("user_relation/follow")
    Object followUser(@Field("target_uid") String targetUid, @Field("is_spec") String isSpec, @Field("scene") String scene, Continuation<? super ApiResponse<Void>> continuation);

    @FormUrlEncoded
    @POST("user_relation/unblock")
    Object unblockUser(@Field("target_uid") String targetUid, Continuation<? super ApiResponse<Void>> continuation);

    /**
     * specie_num is sent as text, so the caller decides its number format.
     */
    @FormUrlEncoded
    @POST("income/specie_exchange")
    Object exchangeSpecie(@Field("specie_num") String specie_num, Continuation<? super ApiResponse<CashData>> continuation);

    @FormUrlEncoded
    @POST("income/list")
    Object getIncomeList(@Field("date_time") String date_time, Continuation<? super ApiResponse<List<IncomeInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/follower_list")
    Object getFollowerList(@Field("size") int size, @Field("last_item") String last_item, Continuation<? super ApiResponse<List<FollowInfo>>> continuation);

    /**
     * is_client_send is an int flag, so a value is always sent and cannot be left out the way a
     * null String field can.
     */
    @FormUrlEncoded
    @POST("yun_xin/send_greeting")
    Object sendGreeting(@Field("from") String from, @Field("anchor_uid") String anchorUid, @Field("is_client_send") int isClientSend, Continuation<? super ApiResponse<SayHiData>> continuation);

    @POST("live/is_daily_task_finish")
    Object isDailyTaskFinished(@Body FormBody body, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Static helpers that supply the arguments the interface methods lack. Each one passes the
     * caller's Continuation straight through, so its return value is whatever the suspend call
     * returns: either the suspension marker or the result.
     */
    final class AccountApiDefaults {
        /**
         * Builds a one-character isSpec from a fixed literal on each call and sends an empty
         * scene.
         */
        public static Object followUserWithDefaults(AccountApi instance, String targetUid, Continuation continuation) {
            char[] decodedChars = new char[1];
            int ch = "2".charAt(0);
            // shift printable ASCII characters within the 94-character range
            if (ch <= 127 && ch >= 33) {
                // A negative rotation result gets 94 added before 33 is added back. For example,
                // -1 becomes 93 and then 126, so every result from -94 to 93 lands in 33 to 126.
                int shifted = CharRotation.rotate(ch, -33, -2, 94);
                ch = (shifted < 0 ? shifted + 94 : shifted) + 33;
            }
            // A character outside 33 to 127 skips the rotation and is stored unchanged.
            decodedChars[0] = (char) ch;
            String isSpec = new String(decodedChars);
            // The empty scene is still sent as a key with an empty value, because Retrofit drops
            // only null fields.
            return instance.followUser(targetUid, isSpec, "", continuation);
        }

        public static Object sendWelcomeWithDefaults(AccountApi instance, Continuation continuation) {
            // Sends whatever FormBodies.formBody() returns, so the request holds no fields unless
            // that helper adds some.
            return instance.sendWelcomeMessage(FormBodies.formBody(), continuation);
        }
    }
}
