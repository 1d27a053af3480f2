/*
 * VIP and payment endpoints tied to Assets: the monthly card center as a Flow and as a suspend
 * call, the daily award, card configuration, order creation, and product listing by pay type.
 * Device checks such as SIM presence, root and VPN are sent as boolean fields, which Retrofit
 * writes as "true" or "false". VipDefaults fills fixed values into createOrder.
 */
package app.api;

import com.meldedor.videocall.lib_commons.model.VipCardModel;
import com.meldedor.videocall.lib_commons.model.VipCardPromotion;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

import app.core3.EmptyText;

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

@ServiceBinding(service = ServiceType.Assets)
public interface VipService {
    /**
     * Posts to the same kind of card-center data as getMonthlyCardCenterSimple, but returns it
     * through a Flow rather than a suspend call with ApiResponse.
     */
    @POST("vip/monthly_card_center")
    Flow<VipCardModel> getMonthlyCardCenter(@Body FormBody formBody);

    @POST("vip/monthly_card_center_simple")
    Object getMonthlyCardCenterSimple(@Body FormBody formBody, Continuation<? super ApiResponse<VipCardModel>> continuation);

    @POST("vip/monthly_card_daily_award")
    @FormUrlEncoded
    Flow<VipCardModel> getMonthlyCardDailyAward(@Field("card_type") String cardType);

    @POST("vip/monthly_card_config")
    @FormUrlEncoded
    Flow<VipCardPromotion> getMonthlyCardConfig(@Field("card_type") String cardType, @Field("check_user") String checkUser);

    /**
     * The four booleans are always sent as text. String fields that are null are left out, so an
     * order can omit fields such as reason or preset_account.
     */
    @POST("vip/order")
    @FormUrlEncoded
    Object createOrder(@Field("product_id") String productId, @Field("client_type") String clientType, @Field("phone_number") String phoneNumber, @Field("pay_type") String payType, @Field("pay_channel") String payChannel, @Field("token") String token, @Field("pay_from") String payFrom, @Field("target_id") String targetId, @Field("is_server_check") boolean isServerCheck, @Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("channel_id") String channelId, @Field("reason") String reason, @Field("pay_method") String payMethod, @Field("dl_ts") String dlTs, @Field("preset_account") String presetAccount, Continuation<? super ApiResponse<ServiceOrderInfo>> continuation);

    /**
     * evaluation and kind are primitive ints and are always present. pay_apps is one string the
     * caller must build.
     */
    @POST("vip/products_with_pay_type")
    @FormUrlEncoded
    Object getProductsWithPayType(@Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("is_server_check") boolean isServerCheck, @Field("channel_id") String channelId, @Field("evaluation") int evaluation, @Field("pay_apps") String payApps, @Field("kind") int kind, Continuation<? super ApiResponse<CoinProductsData>> continuation);

    final class VipDefaults {
        /**
         * Forwards every caller argument in its place, but forces is_server_check to true and
         * dl_ts to EmptyText.text. Neither is a parameter here, so callers of this helper cannot
         * change them.
         */
        public static Object createOrderDefaults(VipService service, String productId, String clientType, String phoneNumber, String payType, String payChannel, String token, String payFrom, String targetId, boolean hasSimCard, boolean isRoot, boolean isVpn, String channelId, String reason, String payMethod, String presetAccount, Continuation continuation) {
            return service.createOrder(productId, clientType, phoneNumber, payType, payChannel, token, payFrom, targetId, true, hasSimCard, isRoot, isVpn, channelId, reason, payMethod, EmptyText.text, presetAccount, continuation);
        }
    }
}
