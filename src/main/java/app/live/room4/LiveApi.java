/*
 * Declares the live-room HTTP endpoints as a Retrofit interface. They cover entering, starting,
 * pausing, resuming, leaving and ending a broadcast, mic seats, connect matching, rankings, gifts,
 * games and room management. Every method is a POST: most send their @Field parameters as a
 * form-encoded body, while those taking a FormBody send one the caller has already built. A method
 * either returns a Flow, which needs a matching call adapter on the Retrofit instance, or suspends
 * through its trailing Continuation and yields an ApiResponse or Result2. DefaultImpls adds a
 * static shortcut for micAction without an invite id.
 */
package app.live.room4;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import app.http.ApiResponse;
import app.http.ServiceType;
import app.http.ServiceBinding;

import app.live.feature.PkLiveState;
import app.live.feature.ProgressInfo;

import app.live.model.ActivityDuration;
import app.live.model.Announcement;
import app.live.model.AnchorPairList;
import app.live.model.DailyReward;
import app.live.model.GameListInfo;
import app.live.model.GiftBattleInfo;
import app.live.model.GiftRecord;
import app.live.model.GiftRound;
import app.live.model.GiftSenderInfo;
import app.live.model.IncomeUserProfile;
import app.live.model.ItemPage;
import app.live.model.LiveGameState;
import app.live.model.LiveRoomInfo2;
import app.live.model.LiveRoomInfo4;
import app.live.model.ManagerList;
import app.live.model.MatchTime;
import app.live.model.MicUpdateInfo;
import app.live.model.PrivilegeList;
import app.live.model.RoomMemberList;
import app.live.model.RoomProfile;
import app.live.model.RoomState;
import app.live.model.RoomTaskInfo;
import app.live.model.RoundInfo;
import app.live.model.RoundResponse;
import app.live.model.RuleListResponse;
import app.live.model.SmallWindowConfig;
import app.live.model.SpecieInfo;
import app.live.model.UpdatableList;
import app.live.model.UserDetail;
import app.live.model.UserDetail2;
import app.live.model.UserListPage;

import app.live3.LiveStats;

import app.net3.Result2;

import app.paging.PageResponse;

import kotlin.Unit;

import com.google.gson.JsonObject;
import com.meldedor.videocall.lib_commons.model.GuideData;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.lib_commons.model.live.GetGameInfoRsp;
import com.meldedor.videocall.lib_commons.model.live.LiveAnchorEarnTaskInfo;
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;
import com.meldedor.videocall.live.data.PartyProfileInfo;
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo;
import com.meldedor.videocall.live.data.RechargeRewardInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

/**
 * Paths below have no leading slash, so Retrofit resolves each one against the base URL of the
 * instance that creates this interface.
 */
@ServiceBinding(service = ServiceType.Content)
public interface LiveApi {
    /**
     * Both ids travel as form fields. Retrofit leaves a field out of the body when its value is
     * null, so a caller can omit either one.
     */
    @POST("live/live_user_home")
    @FormUrlEncoded
    Flow<LiveRoomInfo2> getLiveUserHome(@Field("target_uid") String targetUid, @Field("live_id") String liveId);

    /**
     * follow_room and unfollow_room take the same live_id and type pair. The reply is not mapped
     * to a model, so callers only learn whether the request succeeded.
     */
    @POST("user_relation/follow_room")
    @FormUrlEncoded
    Flow<Object> followRoom(@Field("live_id") String liveId, @Field("type") String type);

    @POST("user_relation/unfollow_room")
    @FormUrlEncoded
    Flow<Object> unfollowRoom(@Field("live_id") String liveId, @Field("type") String type);

    @POST("wish_gift/get_anchor_wish_gift")
    Object getAnchorWishGift(@Body FormBody formBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Weekly and daily fan rankings differ only in their path; both take the room id and the live
     * id and return a UserListPage.
     */
    @POST("live/rank_fans_weekly")
    @FormUrlEncoded
    Flow<UserListPage> rankFansWeekly(@Field("room_id") String roomId, @Field("live_id") String liveId);

    /**
     * This is a suspending call. Retrofit resumes the Continuation with the ApiResponse once the
     * request finishes, and resumes it with an exception on network failure or a non-2xx HTTP
     * status.
     */
    @POST("user_relation/follow")
    @FormUrlEncoded
    Object followUser(@Field("uid") String uid, @Field("target_uid") String targetUid, @Field("scene") String scene, @Field("source") String source, Continuation<? super ApiResponse<Object>> continuation);

    @POST("live/rank_fans_daily")
    @FormUrlEncoded
    Flow<UserListPage> rankFansDaily(@Field("room_id") String roomId, @Field("live_id") String liveId);

    @POST("live/list_share_users")
    @FormUrlEncoded
    Flow<List<UserDetail2>> listShareUsers(@Field("live_id") String liveId, @Field("type") String type);

    @POST("live/live_share")
    @FormUrlEncoded
    Flow<Object> shareLive(@Field("share_uid") String uid, @Field("live_id") String liveId);

    /**
     * Like the other FormBody methods, the request fields are whatever the caller put into the
     * body.
     */
    @POST("task/live_earn_task_list_group")
    Flow<LiveAnchorEarnTaskInfo> getLiveEarnTaskListGroup(@Body FormBody formBody);

    @POST("game/anchor_specie")
    @FormUrlEncoded
    Flow<SpecieInfo> getAnchorSpecie(@Field("uid") String uid);

    @POST("live/newbie_guide")
    Flow<JsonObject> getNewbieGuide(@Body FormBody formBody);

    @POST("game/reco_game_list")
    @FormUrlEncoded
    Flow<List<GameInfo>> getRecoGameList(@Field("live_id") String liveId, @Field("scene") String scene);

    /**
     * The int fields are sent as their decimal text. Primitives can never be null, so c_mode and
     * c_type are always present, even when they are 0.
     */
    @POST("live/start_connect")
    @FormUrlEncoded
    Flow<MatchTime> startConnect(@Field("c_mode") int cMode, @Field("c_type") int cType);

    /**
     * A repeated match gets the same MatchTime reply as startConnect, but its fields come from a
     * caller-built FormBody.
     */
    @POST("live/pk_again_connect")
    Flow<MatchTime> pkAgainConnect(@Body FormBody formBody);

    /**
     * op is forwarded unchanged; this interface sets no range for it.
     */
    @POST("live/accept_connect")
    @FormUrlEncoded
    Flow<Unit> acceptConnect(@Field("live_id") String liveId, @Field("op") int op);

    @POST("live/cancel_connect")
    Flow<Unit> cancelConnect(@Body FormBody formBody);

    @POST("live/end_connect")
    Flow<Unit> endConnect(@Body FormBody formBody);

    /**
     * mic_off_duration is a primitive int, so it is sent even when it is 0. The String fields are
     * dropped when they are null.
     */
    @POST("client_report/event")
    @FormUrlEncoded
    Flow<Unit> reportClientEvent(@Field("event") String event, @Field("mic_off_duration") int micOffDuration, @Field("live_id") String liveId);

    @POST("live/live_status")
    @FormUrlEncoded
    Flow<PkLiveState> getLiveStatus(@Field("live_id") String liveId);

    /**
     * Paging is left to the caller. For example, page=2 and pageSize=20 send
     * "page=2&page_size=20", and the next page needs a new call.
     */
    @POST("live/pk_rank")
    @FormUrlEncoded
    Flow<AnchorPairList> getPkRank(@Field("anchor_id") String anchorId, @Field("target_anchor_id") String targetAnchorId, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * The return type is written as app.live3.LiveRoomInfo2 because app.live.model.LiveRoomInfo2
     * is also imported. Without the full name, the result would bind to the other class. Of the
     * eleven fields, the five ints are always sent, and any null String among the rest is left
     * out.
     */
    @POST("live/start")
    @FormUrlEncoded
    Object startLive(@Field("title") String title, @Field("uid") String uid, @Field("pkg") String pkg, @Field("room_type") int roomType, @Field("game_id") String gameId, @Field("call_ability") int callAbility, @Field("cover") String cover, @Field("announcement") String announcement, @Field("theme_id") String themeId, @Field("take_mic_way") int takeMicWay, @Field("face_beauty_status") int faceBeautyStatus, Continuation<? super ApiResponse<app.live3.LiveRoomInfo2>> continuation);

    @POST("live/activity_entrance")
    @FormUrlEncoded
    Flow<Announcement> getActivityEntrance(@Field("activity_id") String activityId, @Field("anchor_uid") String anchorUid);

    /**
     * resumeLive returns the same app.live3.LiveRoomInfo2 as startLive, so one code path can
     * handle a fresh broadcast and a resumed one.
     */
    @POST("live/resume")
    @FormUrlEncoded
    Object resumeLive(@Field("live_id") String liveId, @Field("uid") String uid, @Field("pkg") String pkg, Continuation<? super ApiResponse<app.live3.LiveRoomInfo2>> continuation);

    @POST("live/get_anchor_reco_chat_room")
    Flow<LiveRoomInfo4> getAnchorRecoChatRoom(@Body FormBody formBody);

    /**
     * enterLive yields the same LiveRoomInfo model as getLiveDetail and getMicList. ext is passed
     * through as an opaque string.
     */
    @POST("live/enter")
    @FormUrlEncoded
    Object enterLive(@Field("anchor_uid") String anchorUid, @Field("source") String source, @Field("live_id") String liveId, @Field("ext") String ext, Continuation<? super ApiResponse<LiveRoomInfo>> continuation);

    /**
     * client_time is a long sent as decimal text, so values beyond the int range survive intact.
     */
    @POST("live/pause")
    @FormUrlEncoded
    Object pauseLive(@Field("live_id") String liveId, @Field("uid") String uid, @Field("pkg") String pkg, @Field("client_time") long clientTime, Continuation<? super ApiResponse<Object>> continuation);

    @POST("live/live_profile_card")
    @FormUrlEncoded
    Flow<RoomProfile> getLiveProfileCard(@Field("live_id") String liveId);

    @POST("live/share_msg_to_room_member")
    @FormUrlEncoded
    Flow<Unit> shareMsgToRoomMember(@Field("live_id") String liveId, @Field("scene") String scene);

    /**
     * This is the suspending, explicitly paged way to list members. Each page needs its own call
     * with the next page number.
     */
    @POST("live/room_members")
    @FormUrlEncoded
    Object getRoomMembers(@Field("live_id") String liveId, @Field("page") int page, @Field("page_size") int pageSize, Continuation<? super ApiResponse<ItemPage>> continuation);

    @POST("live/room_manager_role_operation")
    @FormUrlEncoded
    Flow<Object> manageRoomManagerRole(@Field("target_uid") String targetUid, @Field("opt") String opt, @Field("live_id") String liveId, @Field("room_id") String roomId);

    @POST("live/get_profile")
    @FormUrlEncoded
    Flow<PartyProfileInfo> getLiveProfile(@Field("live_id") String liveId, @Field("room_type") int roomType);

    @POST("emoji/big_send")
    @FormUrlEncoded
    Flow<Object> sendBigEmoji(@Field("live_id") String liveId, @Field("emoji_id") int emojiId);

    /**
     * watch_time and small_watch_time are longs and are always sent, so a viewer who never opened
     * the small window sends 0 rather than omitting the field.
     */
    @POST("live/leave")
    @FormUrlEncoded
    Object leaveLive(@Field("live_id") String liveId, @Field("watch_time") long watchTime, @Field("small_watch_time") long smallWatchTime, Continuation<? super ApiResponse<Object>> continuation);

    @POST("live/mic_list")
    @FormUrlEncoded
    Flow<LiveRoomInfo> getMicList(@Field("live_id") String liveId);

    @POST("live/verify")
    Flow<RoomState> verifyLive(@Body FormBody formBody);

    /**
     * This call resumes with a Result2 instead of an ApiResponse, so callers unwrap it differently
     * from the ApiResponse calls. getRoomAudienceList and recallRecoLive use Result2 too.
     */
    @POST("game/get")
    @FormUrlEncoded
    Object getGame(@Field("game_id") String gameId, Continuation<? super Result2<GetGameInfoRsp>> continuation);

    /**
     * The reply is a PageResponse, yet there is no page parameter; only tab and live_id select the
     * list.
     */
    @POST("live/mic_applicant_list")
    @FormUrlEncoded
    Flow<PageResponse<UserDetail>> listMicApplicants(@Field("tab") String tab, @Field("live_id") String liveId);

    @POST("live/room_audience_list")
    @FormUrlEncoded
    Object getRoomAudienceList(@Field("live_id") String liveId, Continuation<? super Result2<UpdatableList>> continuation);

    /**
     * mic_id and status are ints and are always present in the body.
     */
    @POST("live/mic_action_report")
    @FormUrlEncoded
    Flow<Object> reportMicAction(@Field("action") String action, @Field("mic_id") int micId, @Field("live_id") String liveId, @Field("status") int status);

    @POST("wanted_gift/get_anchor_rounds")
    @FormUrlEncoded
    Object getAnchorRounds(@Field("anchor") String anchor, Continuation<? super ApiResponse<GiftBattleInfo>> continuation);

    @POST("live/manage")
    @FormUrlEncoded
    Flow<Object> manageLive(@Field("action") String action, @Field("live_id") String liveId, @Field("target_uid") String targetUid);

    @POST("live/update_profile")
    @FormUrlEncoded
    Flow<Object> updateLiveProfile(@Field("cover") String cover, @Field("title") String title, @Field("announcement") String announcement, @Field("theme_id") String themeId, @Field("room_type") int roomType, @Field("live_id") String liveId, @Field("take_mic_way") int takeMicWay, @Field("scene") String scene);

    @POST("live/mic_action_accept")
    @FormUrlEncoded
    Flow<Unit> acceptMicInvite(@Field("live_id") String liveId, @Field("target_uid") String targetUid, @Field("invite_id") String inviteId);

    /**
     * Coin income is a suspending call returning RuleListResponse, while bean income just below is
     * a Flow of PageResponse. Both take the same three fields.
     */
    @POST("live/list_income_coins")
    @FormUrlEncoded
    Object listIncomeCoins(@Field("live_id") String liveId, @Field("mic_uid") String micUid, @Field("page") int page, Continuation<? super ApiResponse<RuleListResponse>> continuation);

    @POST("live/mic_action_invite")
    @FormUrlEncoded
    Flow<Unit> inviteMic(@Field("live_id") String liveId, @Field("target_uid") String targetUid);

    @POST("live/list_income_beans")
    @FormUrlEncoded
    Flow<PageResponse<IncomeUserProfile>> listIncomeBeans(@Field("live_id") String liveId, @Field("mic_uid") String micUid, @Field("page") int page);

    /**
     * id is a primitive int here, while the invite-related calls carry invite_id as a String.
     */
    @POST("live/mic_action_approve")
    @FormUrlEncoded
    Flow<Unit> approveMic(@Field("live_id") String liveId, @Field("target_uid") String targetUid, @Field("id") int id);

    /**
     * invite_id may be null, in which case Retrofit sends no invite_id field.
     * DefaultImpls.micAction relies on this.
     */
    @POST("live/mic_action")
    @FormUrlEncoded
    Flow<MicUpdateInfo> micAction(@Field("action") String action, @Field("mic_id") int micId, @Field("live_id") String liveId, @Field("target_uid") String targetUid, @Field("invite_id") String inviteId);

    @POST("live/rank_fans_top")
    @FormUrlEncoded
    Flow<DailyReward> rankFansTop(@Field("room_id") String roomId, @Field("live_id") String liveId);

    @POST("game/receive_bonus")
    @FormUrlEncoded
    Flow<Object> receiveGameBonus(@Field("live_id") String liveId);

    @POST("game/bonus_info")
    @FormUrlEncoded
    Flow<PlayGameAllRewardInfo> getGameBonusInfo(@Field("live_id") String liveId);

    @POST("live/config")
    @FormUrlEncoded
    Flow<SmallWindowConfig> getLiveConfig(@Field("scene") String scene);

    @POST("task/task_progress_list")
    @FormUrlEncoded
    Flow<PageResponse<ProgressInfo>> getTaskProgressList(@Field("live_id") String liveId);

    /**
     * is_popup is an int flag sent as its decimal text.
     */
    @POST("coins/get_live_gift_bag_detail")
    @FormUrlEncoded
    Flow<RechargeRewardInfo> getLiveGiftBagDetail(@Field("is_popup") int isPopup);

    @POST("game/config")
    @FormUrlEncoded
    Flow<LiveGameConfig> getGameConfig(@Field("game_id") String gameId, @Field("live_id") String liveId, @Field("scene") String scene);

    @POST("live/recall_reco_live")
    @FormUrlEncoded
    Object recallRecoLive(@Field("anchor_uid") String anchorUid, Continuation<? super Result2<GuideData>> continuation);

    @POST("emoji/big_list_in_live")
    @FormUrlEncoded
    Flow<PrivilegeList> listBigEmojiInLive(@Field("live_id") String liveId);

    /**
     * A Flow that pages by tag; page is always sent, and a null game_id is dropped.
     */
    @POST("live/list_voice_room_with_tag")
    @FormUrlEncoded
    Flow<RefreshInfo<UserInfo>> listVoiceRoomWithTag(@Field("tag") String tag, @Field("page") int page, @Field("game_id") String gameId);

    @POST("game/info")
    @FormUrlEncoded
    Flow<LiveGameState> getGameInfo(@Field("game_id") String gameId, @Field("live_id") String liveId);

    @POST("live/get_room_manager_list")
    @FormUrlEncoded
    Flow<ManagerList> getRoomManagerList(@Field("live_id") String liveId, @Field("room_id") String roomId);

    @POST("live/small_window")
    @FormUrlEncoded
    Flow<Unit> setSmallWindow(@Field("live_id") String liveId, @Field("action") String action);

    /**
     * Reading a round and claiming its reward both return RoundInfo, so the UI can refresh from
     * either reply. round_id on the schedule and claim calls is an int.
     */
    @POST("live/get_gift_box_round")
    @FormUrlEncoded
    Flow<RoundInfo> getGiftBoxRound(@Field("live_id") String liveId);

    @POST("live/owner_task_page")
    @FormUrlEncoded
    Flow<RoomTaskInfo> getOwnerTaskPage(@Field("live_id") String liveId);

    @POST("live/get_live_sidebar_use")
    @FormUrlEncoded
    Flow<RoundResponse> getLiveSidebarUse(@Field("live_id") String liveId, @Field("use") String use);

    @POST("live/get_gift_box_schedule")
    @FormUrlEncoded
    Flow<ActivityDuration> getGiftBoxSchedule(@Field("live_id") String liveId, @Field("round_id") int roundId);

    @POST("wanted_gift/get_user_give_records")
    @FormUrlEncoded
    Object fetchUserGiveRecords(@Field("anchor_uid") String anchorUid, Continuation<? super ApiResponse<List<GiftRecord>>> continuation);

    @POST("live/claim_gift_box_reward")
    @FormUrlEncoded
    Flow<RoundInfo> claimGiftBoxReward(@Field("live_id") String liveId, @Field("round_id") int roundId);

    /**
     * Takes only call_ability; the same int field is also sent at live start.
     */
    @POST("live/change_call_ability")
    @FormUrlEncoded
    Object changeCallAbility(@Field("call_ability") int callAbility, Continuation<? super ApiResponse<Object>> continuation);

    @POST("wanted_gift/get_rounds_achieves")
    Object getRoundsAchieves(@Body FormBody formBody, Continuation<? super ApiResponse<List<GiftRound>>> continuation);

    @POST("wanted_gift/get_best_users")
    @FormUrlEncoded
    Object getBestUsers(@Field("anchor") String anchor, Continuation<? super ApiResponse<GiftBattleInfo>> continuation);

    /**
     * bitrate is a primitive int, so a 0 reading is still reported.
     */
    @POST("live/push_quality_report")
    @FormUrlEncoded
    Object reportPushQuality(@Field("bitrate") int bitrate, Continuation<? super ApiResponse<Object>> continuation);

    @POST("gift/user_lucky_free_cnt")
    Object getUserLuckyFreeCount(@Body FormBody formBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("wanted_gift/get_rounds_details")
    @FormUrlEncoded
    Object getWantedGiftRoundsDetails(@Field("gift_id") String giftId, @Field("rounds_id") String roundsId, Continuation<? super ApiResponse<List<GiftSenderInfo>>> continuation);

    /**
     * Despite its Java name, this method posts to game/click with only the game id.
     */
    @POST("game/click")
    @FormUrlEncoded
    Flow<Unit> startGame(@Field("game_id") String gameId);

    @POST("game/list")
    @FormUrlEncoded
    Flow<GameListInfo> getGameList(@Field("scene") String scene, @Field("live_id") String liveId, @Field("from") String from);

    /**
     * endLive is the only call that yields LiveStats, so end-of-broadcast figures come from this
     * reply.
     */
    @POST("live/end")
    @FormUrlEncoded
    Object endLive(@Field("live_id") String liveId, @Field("uid") String uid, @Field("pkg") String pkg, @Field("end_reason") String endReason, Continuation<? super ApiResponse<LiveStats>> continuation);

    @POST("live/get_room_following_status")
    @FormUrlEncoded
    Flow<JsonObject> getRoomFollowingStatus(@Field("live_id") String liveId);

    /**
     * Tag-filtered and explicitly paged; page and page_size are always sent.
     */
    @POST("live/member_intimacy_ranking")
    @FormUrlEncoded
    Flow<RoomMemberList> getMemberIntimacyRanking(@Field("live_id") String liveId, @Field("tag") String tag, @Field("page") int page, @Field("page_size") int pageSize);

    @POST("live/idle_guide")
    Flow<JsonObject> getIdleGuide(@Body FormBody formBody);

    @POST("live/rank_coins_daily")
    @FormUrlEncoded
    Flow<PageResponse<RoomGoldRankItem>> rankCoinsDaily(@Field("live_id") String liveId);

    @POST("live/member_home")
    @FormUrlEncoded
    Flow<LiveRoomInfo2> getMemberHome(@Field("live_id") String liveId);

    /**
     * getLiveDetail needs only live_id and returns the same LiveRoomInfo model as enterLive.
     */
    @POST("live/detail")
    @FormUrlEncoded
    Object getLiveDetail(@Field("live_id") String liveId, Continuation<? super ApiResponse<LiveRoomInfo>> continuation);

    /**
     * DefaultImpls is a static helper nested in the interface and takes the LiveApi instance as an
     * argument. Its raw Flow return drops the MicUpdateInfo type, so callers need a cast or an
     * unchecked assignment.
     */
    final class DefaultImpls {
        // Calls micAction without an invite id.
        public static Flow micAction(LiveApi api, String action, int micId, String liveId, String targetUid) {
            // Passing null makes Retrofit skip the invite_id field entirely, so the request
            // carries no invite id at all.
            return api.micAction(action, micId, liveId, targetUid, null);
        }
    }
}
