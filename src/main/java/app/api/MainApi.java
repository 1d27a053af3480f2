/*
 * Describes Retrofit endpoints tagged with ServiceType.Assets for gifts, coin and VIP orders, file
 * uploads, match info, pay turntable, IM material and related lookups. Calls come in three shapes:
 * suspend functions with named form fields, suspend functions taking a FormBody the caller builds,
 * and non-suspend methods returning a Flow. Some suspend calls resolve to ApiResponse and others
 * to Result2, namely the seat id and the three turntable calls, so each result must be unwrapped
 * with its own type. DefaultImpls holds static overloads that take the interface first and fill in
 * scene, two order flags, dl_ts or an empty body before delegating.
 */
package app.api;

@app.http.ServiceBinding(service = app.http.ServiceType.Assets)
public interface MainApi {

    /**
     * The Java parameter have_gift_bag is sent as with_gift_bag and is an int rather than a
     * boolean. Only the Field value decides the wire name.
     */
    @retrofit2.http.POST("gift/list_v2")
    @retrofit2.http.FormUrlEncoded()
    java.lang.Object getGiftList(@retrofit2.http.Field(value = "scene")
    java.lang.String scene, @retrofit2.http.Field(value = "anchor_uid")
    java.lang.String anchorUid, @retrofit2.http.Field(value = "with_gift_bag")
    int have_gift_bag,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.GiftModel>> continuation);
    
    /**
     * Returns a Flow of the order result itself, with no ApiResponse or Result2 in the declared
     * type.
     */
    @retrofit2.http.POST("vip/query_order")
    @retrofit2.http.FormUrlEncoded()
    public abstract kotlinx.coroutines.flow.Flow<com.meldedor.videocall.lib_commons.model.vip.VipOrderResultData> queryVipOrder(@retrofit2.http.Field(value = "m_order_id")
    java.lang.String m_order_id);
    
    /**
     * Sends twenty-three form fields in a fixed positional order. DefaultImpls.createCoinOrder
     * calls this method by position, so any parameter that is added, removed or reordered must be
     * mirrored there, or values land in the wrong fields. Several Java names differ from the wire
     * names: gift_bag goes out as gift_bag_type and recharge_type as recharge_act_type. Booleans
     * and ints are sent as text, e.g. isVpn=false becomes is_vpn=false.
     */
    @retrofit2.http.POST("coins/order")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object createCoinOrder(@retrofit2.http.Field(value = "product_id")
    java.lang.String product_id, @retrofit2.http.Field(value = "client_type")
    java.lang.String clientType, @retrofit2.http.Field(value = "phone_number")
    java.lang.String phone_number, @retrofit2.http.Field(value = "pay_type")
    java.lang.String pay_type, @retrofit2.http.Field(value = "pay_channel")
    java.lang.String pay_channel, @retrofit2.http.Field(value = "token")
    java.lang.String token, @retrofit2.http.Field(value = "pay_from")
    java.lang.String pay_from, @retrofit2.http.Field(value = "target_id")
    java.lang.String targetId, @retrofit2.http.Field(value = "is_server_check")
    boolean is_server_check, @retrofit2.http.Field(value = "has_sim_card")
    boolean hasSimCard, @retrofit2.http.Field(value = "is_root")
    boolean isRoot, @retrofit2.http.Field(value = "is_vpn")
    boolean isVpn, @retrofit2.http.Field(value = "channel_id")
    java.lang.String channel_id, @retrofit2.http.Field(value = "reason")
    java.lang.String reason, @retrofit2.http.Field(value = "sdk_pay_gift_coins")
    int sdk_pay_gift_coins, @retrofit2.http.Field(value = "check_discount")
    boolean check_discount, @retrofit2.http.Field(value = "gift_bag_type")
    int gift_bag, @retrofit2.http.Field(value = "pay_method")
    java.lang.String pay_method, @retrofit2.http.Field(value = "live_gift_bag_type")
    int live_gift_bag_type, @retrofit2.http.Field(value = "dl_ts")
    java.lang.String dl_ts, @retrofit2.http.Field(value = "recharge_act_type")
    int recharge_type, @retrofit2.http.Field(value = "call_channel_id")
    java.lang.String call_channel_id, @retrofit2.http.Field(value = "preset_account")
    java.lang.String preset_account,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo>> continuation);
    
    /**
     * Sends only a file_path string and a scene, not file bytes, and answers with a CheckUpload.
     * The DefaultImpls overload sends an empty scene for callers that have none.
     */
    @retrofit2.http.POST("oss/upload_image")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object uploadImage(@retrofit2.http.Field(value = "file_path")
    java.lang.String filepath, @retrofit2.http.Field(value = "scene")
    java.lang.String scene,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.CheckUpload>> continuation);
    
    /**
     * Only type and page are sent, and no page size field exists here, unlike searchUsers and
     * getContentList.
     */
    @retrofit2.http.POST("anchor/good_case")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getGoodCases(@retrofit2.http.Field(value = "type")
    java.lang.String type, @retrofit2.http.Field(value = "page")
    int page,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.util.List<com.meldedor.videocall.lib_commons.model.GoodCaseInfo>>> continuation);
    
    /**
     * There is no FormUrlEncoded here, so the caller builds the whole FormBody. The result is
     * wrapped in Result2 rather than ApiResponse.
     */
    @retrofit2.http.POST("customer/get_seat_id")
    public abstract java.lang.Object getSeatId(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.net.result.Result2<com.google.gson.JsonObject>> continuation);
    
    /**
     * Flow-returning and Body-based, so the caller builds the whole request and receives the
     * TraderModel unwrapped.
     */
    @retrofit2.http.POST("trader/list_cashier_trader")
    public abstract kotlinx.coroutines.flow.Flow<com.meldedor.videocall.lib_commons.model.TraderModel> getTraderModel(@retrofit2.http.Body()
    okhttp3.FormBody body);
    
    /**
     * Uses the same m_order_id field name as queryVipOrder, but it goes to coins/query_order and
     * yields a CoinResult.
     */
    @retrofit2.http.POST("coins/query_order")
    @retrofit2.http.FormUrlEncoded()
    public abstract kotlinx.coroutines.flow.Flow<com.meldedor.videocall.lib_commons.model.pay.CoinResult> queryCoinOrder(@retrofit2.http.Field(value = "m_order_id")
    java.lang.String m_order_id);

    /**
     * The body again comes from the caller, and the Flow carries the PopularizeModel directly.
     */
    @retrofit2.http.POST("private_group/guide")
    public abstract kotlinx.coroutines.flow.Flow<com.meldedor.videocall.lib_commons.model.PopularizeModel> getPopularizeModel(@retrofit2.http.Body()
    okhttp3.FormBody body);
    
    /**
     * Both action and param are plain String fields, so any structured param must already be
     * encoded as text by the caller.
     */
    @retrofit2.http.POST("private_group/open_action")
    @retrofit2.http.FormUrlEncoded()
    public abstract kotlinx.coroutines.flow.Flow<com.meldedor.videocall.lib_commons.model.LinkModel> getLinkModel(@retrofit2.http.Field(value = "action")
    java.lang.String action, @retrofit2.http.Field(value = "param")
    java.lang.String param);
    
    /**
     * Shares the device flags, channel_id, check_discount and recharge_act_type with
     * createCoinOrder. It has no DefaultImpls overload, so callers must pass is_server_check and
     * check_discount themselves. evaluation is an int and pay_apps a single String.
     */
    @retrofit2.http.POST("coins/products_with_pay_type")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getCoinProductsWithPaytype(@retrofit2.http.Field(value = "is_server_check")
    boolean is_server_check, @retrofit2.http.Field(value = "has_sim_card")
    boolean hasSimCard, @retrofit2.http.Field(value = "is_root")
    boolean isRoot, @retrofit2.http.Field(value = "is_vpn")
    boolean isVpn, @retrofit2.http.Field(value = "channel_id")
    java.lang.String channel_id, @retrofit2.http.Field(value = "evaluation")
    int evaluation, @retrofit2.http.Field(value = "check_discount")
    boolean check_discount, @retrofit2.http.Field(value = "pay_apps")
    java.lang.String pay_apps, @retrofit2.http.Field(value = "recharge_act_type")
    int recharge_type,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.pay.CoinProductsData>> continuation);
    
    /**
     * config and status take a caller-built body, and DefaultImpls fills it with
     * FormBodies.create(). Both return Result2.
     */
    @retrofit2.http.POST("payturntable/config")
    public abstract java.lang.Object getPayTurntableConfig(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.net.result.Result2<com.meldedor.videocall.lib_commons.model.turntable.PayTurntableConfig>> continuation);
    
    /**
     * Same field names and response type as uploadImage, but posted to oss/upload_file.
     */
    @retrofit2.http.POST("oss/upload_file")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object uploadFile(@retrofit2.http.Field(value = "file_path")
    java.lang.String filepath, @retrofit2.http.Field(value = "scene")
    java.lang.String scene,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.CheckUpload>> continuation);
    
    /**
     * Only scene is sent, and the answer is one MatchBaseInfo inside ApiResponse.
     */
    @retrofit2.http.POST("connection_match/info")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getMatchInfo(@retrofit2.http.Field(value = "scene")
    java.lang.String scene,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.MatchBaseInfo>> continuation);
    
    @retrofit2.http.POST("payturntable/status")
    public abstract java.lang.Object getPayTurntableStatus(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.net.result.Result2<com.meldedor.videocall.lib_commons.model.turntable.PayTurntableStatus>> continuation);
    
    /**
     * Unlike config and status, the lottery call is form-encoded with an int version and has no
     * default overload, yet it still resolves to Result2.
     */
    @retrofit2.http.POST("payturntable/lottery")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getPayTurntableLottery(@retrofit2.http.Field(value = "version")
    int version,
    kotlin.coroutines.Continuation<? super app.net.result.Result2<com.meldedor.videocall.lib_commons.model.turntable.PayTurntablePlayResult>> continuation);
    
    /**
     * The body comes from the caller, and the result is ApiResponse rather than Result2, unlike
     * the turntable calls.
     */
    @retrofit2.http.POST("yun_xin/get_im_material")
    public abstract java.lang.Object getImMaterial(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.ImMaterial>> continuation);
    
    /**
     * The payload is a raw JsonObject inside ApiResponse, so callers read its members by name and
     * must handle missing ones.
     */
    @retrofit2.http.POST("experience_call/can_experience_call")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object canExprienceCall(@retrofit2.http.Field(value = "anchor_uid")
    java.lang.String anchorUid,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.google.gson.JsonObject>> continuation);
    
    // Overloads that fill in the default arguments of the calls above.
    public final class DefaultImpls {

        /**
         * Builds an empty String from a zero-length char array and sends it as scene. Being
         * non-null, it keeps the scene field in the form, which Retrofit would drop for a null
         * value.
         */
        public static java.lang.Object uploadImage(app.api.MainApi api, java.lang.String filepath,
                kotlin.coroutines.Continuation continuation) {
            char[] chars = new char[0];
            return api.uploadImage(filepath, new java.lang.String(chars), continuation);
        }

        /**
         * Always sends is_server_check=true and check_discount=true and passes
         * app.core3.EmptyText.text as dl_ts. This overload has no parameters for those three
         * fields.
         */
        public static java.lang.Object createCoinOrder(app.api.MainApi api, java.lang.String product_id,
                java.lang.String clientType, java.lang.String phone_number, java.lang.String pay_type,
                java.lang.String pay_channel, java.lang.String token, java.lang.String pay_from,
                java.lang.String targetId, boolean hasSimCard, boolean isRoot, boolean isVpn,
                java.lang.String channel_id, java.lang.String reason, int sdk_pay_gift_coins, int gift_bag,
                java.lang.String pay_method, int live_gift_bag_type, int recharge_type,
                java.lang.String call_channel_id, java.lang.String preset_account,
                kotlin.coroutines.Continuation continuation) {
            // Arguments line up by position with the abstract method. The first true fills
            // is_server_check after targetId, the second true fills check_discount after
            // sdk_pay_gift_coins, and EmptyText.text sits between live_gift_bag_type and
            // recharge_type.
            return api.createCoinOrder(product_id, clientType, phone_number, pay_type, pay_channel, token, pay_from,
                    targetId, true, hasSimCard, isRoot, isVpn, channel_id, reason, sdk_pay_gift_coins, true, gift_bag,
                    pay_method, live_gift_bag_type, app.core3.EmptyText.text, recharge_type, call_channel_id,
                    preset_account, continuation);
        }

        /**
         * Mirrors the uploadImage overload: an empty, non-null scene is sent with the given file
         * path.
         */
        public static java.lang.Object uploadFile(app.api.MainApi api, java.lang.String filepath,
                kotlin.coroutines.Continuation continuation) {
            char[] chars = new char[0];
            return api.uploadFile(filepath, new java.lang.String(chars), continuation);
        }

        /**
         * The interface instance arrives as api, so callers write
         * MainApi.DefaultImpls.getPayTurntableConfig(api, continuation).
         */
        public static java.lang.Object getPayTurntableConfig(app.api.MainApi api,
                kotlin.coroutines.Continuation continuation) {
            return api.getPayTurntableConfig(app.http.FormBodies.create(), continuation);
        }

        public static java.lang.Object getPayTurntableStatus(app.api.MainApi api,
                kotlin.coroutines.Continuation continuation) {
            return api.getPayTurntableStatus(app.http.FormBodies.create(), continuation);
        }
    }
}
