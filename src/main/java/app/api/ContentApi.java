/*
 * Describes HTTP endpoints for content items, follows, reports, tasks, search, banners and related
 * user actions, as a Retrofit interface tagged with ServiceType.Content. Most methods are Kotlin
 * suspend functions, marked by the trailing Continuation, that POST form fields and resolve to an
 * ApiResponse wrapper. A few take a FormBody that the caller builds instead of named fields.
 * sendProvokeCall and getBanners have no Continuation and return a Flow. DefaultImpls supplies a
 * static overload so callers of sendProvokeCall can omit the body.
 */
package app.api;

@app.http.ServiceBinding(service = app.http.ServiceType.Content)
public interface ContentApi {
    
    /**
     * With a Body parameter and no FormUrlEncoded, the request carries whatever fields the caller
     * put into the FormBody. Nothing in this interface checks their names or presence.
     */
    @retrofit2.http.POST("task/list")
    public abstract java.lang.Object getUserTask(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.withdraw.UserTask>> continuation);
    
    /**
     * The wire name item_id comes from the Field value, not from the Java parameter id. Renaming
     * the parameter leaves the request unchanged, but editing the Field value changes what the
     * server receives.
     */
    @retrofit2.http.POST("content/detail")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getContentDetail(@retrofit2.http.Field(value = "item_id")
    java.lang.String id,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.ContentData>> continuation);
    
    @retrofit2.http.POST("wish_gift/get_user_wish_gift")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getUserWishGift(@retrofit2.http.Field(value = "anchor_uid")
    java.lang.String anchorUid,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.WishGiftModel>> continuation);
    
    /**
     * callType is a String form field, so any numeric code must be passed already converted to
     * text.
     */
    @retrofit2.http.POST("content/video_chat_content")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getVideoChatContent(@retrofit2.http.Field(value = "call_type")
    java.lang.String callType,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.chat.VideoChatContent>> continuation);
    
    /**
     * unFollow and follow send the same author_id field to sibling paths, and both resolve to
     * ApiResponse<String>.
     */
    @retrofit2.http.POST("action/un_follow")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object unFollow(@retrofit2.http.Field(value = "author_id")
    java.lang.String authorId,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.String>> continuation);
    
    @retrofit2.http.POST("anchor/join_real")
    public abstract java.lang.Object joinRealUser(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    @retrofit2.http.POST("yun_xin/get_guide_sentence")
    public abstract java.lang.Object getYunsnInfo(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.chat.GuideSentenceInfo>> continuation);
    
    /**
     * Both item_id and token travel as ordinary form fields in the body, not as headers.
     */
    @retrofit2.http.POST("content/del_resource")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object deleteResource(@retrofit2.http.Field(value = "item_id")
    java.lang.String id, @retrofit2.http.Field(value = "token")
    java.lang.String token,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    /**
     * Resolves to Unit rather than an ApiResponse, so callers get no response body back. The long
     * duration is sent as its decimal text, for example 1500 goes out as duration=1500.
     */
    @retrofit2.http.POST("action/analyse")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object uploadActiontime(@retrofit2.http.Field(value = "target_uid")
    java.lang.String targetUid, @retrofit2.http.Field(value = "action")
    java.lang.String action, @retrofit2.http.Field(value = "action_type")
    java.lang.String actionType, @retrofit2.http.Field(value = "duration")
    long duration,
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    /**
     * Answers with a Specie inside ApiResponse, keyed by the target_uid and ref_id pair.
     */
    @retrofit2.http.POST("action/reply_reward")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object replyReward(@retrofit2.http.Field(value = "target_uid")
    java.lang.String targetUid, @retrofit2.http.Field(value = "ref_id")
    java.lang.String refId,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.pay.Specie>> continuation);
    
    /**
     * popIds is a single String field, so any list of ids must be joined by the caller before the
     * call.
     */
    @retrofit2.http.POST("pop/del")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object deletePop(@retrofit2.http.Field(value = "pop_ids")
    java.lang.String popIds,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    @retrofit2.http.POST("anchor/quit_real")
    public abstract java.lang.Object quitRealUser(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    @retrofit2.http.POST("action/click")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object clickAction(@retrofit2.http.Field(value = "target_uid")
    java.lang.String targetUid,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    @retrofit2.http.POST("report/post")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object postReport(@retrofit2.http.Field(value = "target_uid")
    java.lang.String targetUid, @retrofit2.http.Field(value = "reason")
    java.lang.String reason,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    @retrofit2.http.POST("action/follow")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object follow(@retrofit2.http.Field(value = "author_id")
    java.lang.String authorId,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.String>> continuation);
    
    /**
     * Like the other Body-taking calls, the countdown request has no named fields, and its content
     * is fixed by the caller's FormBody.
     */
    @retrofit2.http.POST("task/count_down")
    public abstract java.lang.Object getCountdownTime(@retrofit2.http.Body()
    okhttp3.FormBody body,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.withdraw.CountDownInfo>> continuation);
    
    @retrofit2.http.POST("live/report_live")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object reportLive(@retrofit2.http.Field(value = "live_id")
    java.lang.String liveId, @retrofit2.http.Field(value = "reason")
    java.lang.String reason,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.lang.Void>> continuation);
    
    /**
     * The int page and size are sent as decimal text, and the Java name size goes out as
     * page_size, e.g. page 2 with size 20 becomes page=2&page_size=20.
     */
    @retrofit2.http.POST("search/search_by_page")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object searchUsers(@retrofit2.http.Field(value = "keyword")
    java.lang.String keyword, @retrofit2.http.Field(value = "utype")
    java.lang.String utype, @retrofit2.http.Field(value = "page")
    int page, @retrofit2.http.Field(value = "page_size")
    int size,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<java.util.List<com.meldedor.videocall.lib_commons.model.UserInfo>>> continuation);
    
    /**
     * Not a suspend function: it returns a Flow of Void built on the given FormBody.
     */
    @retrofit2.http.POST("action/provoke_call")
    public abstract kotlinx.coroutines.flow.Flow<java.lang.Void> sendProvokeCall(@retrofit2.http.Body()
    okhttp3.FormBody body);
    
    /**
     * visibility, page and page_size are ints. The result is one ContentDataList object rather
     * than a bare list.
     */
    @retrofit2.http.POST("content/list")
    @retrofit2.http.FormUrlEncoded()
    public abstract java.lang.Object getContentList(@retrofit2.http.Field(value = "author_id")
    java.lang.String authorId, @retrofit2.http.Field(value = "visibility")
    int visibility, @retrofit2.http.Field(value = "page")
    int page, @retrofit2.http.Field(value = "page_size")
    int size,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.ContentDataList>> continuation);
    
    /**
     * Yields the banner list directly in the Flow, with no ApiResponse in the declared type.
     */
    @retrofit2.http.POST("module/banner")
    @retrofit2.http.FormUrlEncoded()
    public abstract kotlinx.coroutines.flow.Flow<java.util.List<com.meldedor.videocall.lib_commons.model.CmsBannerInfo>> getBanners(@retrofit2.http.Field(value = "position")
    java.lang.String position);
    
    // Overloads that fill in the default arguments of the calls above.
    public final class DefaultImpls {

        /**
         * Static helper that takes the interface as an explicit receiver and passes
         * FormBodies.create() as the body. It returns the raw Flow type.
         */
        public static kotlinx.coroutines.flow.Flow sendProvokeCall(app.api.ContentApi api) {
            return api.sendProvokeCall(app.http.FormBodies.create());
        }
    }
}
