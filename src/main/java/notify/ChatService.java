package notify;

import app.net2.CacheMode;
import app.net2.Priority;

import net.sydalor.Response2;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * 消息服务
 *
 */
public interface ChatService extends Service {

    /**
     * Every method here takes the trailing arguments in the order int, CacheMode, Long, Priority,
     * String. The parameter names change from method to method, so match arguments by position and
     * type.
     */
    Flow<Response2<ListWinerQuestionGroupResponse>> sendEvent(
            ListWinerQuestionGroupRequest request,
            int roomId,
            CacheMode eventType,
            Long cometReqPayload,
            Priority eventIdTag,
            String cometReqBodyV2
    );

    /**
     * fetchProfile pairs ProfileRequest with ProfileResponse.
     */
    Flow<Response2<AcceptFunGameRsp>> fetchProfile(
            ProfileRequest request,
            int missingId,
            CacheMode missingIdentifier,
            Long missingEid,
            Priority missingForumId,
            String missingSecretHiddenMessageFlag
    );

    /**
     * updateStatus sends a ReportRequest.
     */
    Flow<Response2<ReportResponse>> updateStatus(
            ReportRequest request,
            int currentVersion,
            CacheMode existRoomConfigs,
            Long existUserInfos,
            Priority verifyCode,
            String uid
    );

    /**
     * deleteItem sends a HandleFunGameResultRequest.
     */
    Flow<Response2<HandleFunGameResultResponse>> deleteItem(
            HandleFunGameResultRequest request,
            int fundEaster,
            CacheMode whitelist,
            Long iccCjeEnable,
            Priority iccPackageWhitelist,
            String color
    );

    /**
     * listItems takes a HeartbeatReq but returns a ListItemsResponse.
     */
    Flow<Response2<HeartbeatRsp>> listItems(
            HeartbeatReq request,
            int winQuestionResult,
            CacheMode errorQuestionResult,
            Long firstQuestionAnswerTag,
            Priority firstFriendAnswerTag,
            String location
    );

    /**
     * uploadFile sends the request as a single UploadFileRequest message.
     */
    Flow<Response2<EntryRsp>> uploadFile(
            EntryReq request,
            int competeWord,
            CacheMode startFileIndex,
            Long verify,
            Priority verifyCode,
            String emailCode
    );

    /**
     * queryHistory sends an InitiateRequest.
     */
    Flow<Response2<InitiateResponse>> queryHistory(
            InitiateRequest request,
            int trade,
            CacheMode type,
            Long buy,
            Priority acceptTrade,
            String acceptBuy
    );

    /**
     * syncRecords sends a ListRequest and returns a ListResponse.
     */
    Flow<Response2<ListResponse>> syncRecords(
            ListRequest request,
            int custInfo,
            CacheMode nickname,
            Long language,
            Priority avatarUrl,
            String phone
    );

    /**
     * cancelTask returns a GetAuxiliaryTopicsResponse.
     */
    Flow<Response2<GetAuxiliaryTopicsResponse>> cancelTask(
            GetAuxiliaryTopicsRequest request,
            int data,
            CacheMode count,
            Long topicHasNext,
            Priority status,
            String itemInfo
    );

    /**
     * getSettings returns an UpdateRoomInfoResponse, not a settings-specific type.
     */
    Flow<Response2<UpdateRoomInfoResponse>> getSettings(
            UpdateRoomInfoReq request,
            int difficulty,
            CacheMode SYSTEMTEXT,
            Long getBoostInfo,
            Priority QUESTIONOPTIONTEXT,
            String QUESTIONCONTENTTEXT
    );

    /**
     * openSession sends an AgoraReportReq.
     */
    Flow<Response2<AgoraReportResponse>> openSession(
            AgoraReportReq request,
            int retryCount,
            CacheMode cacheMode,
            Long cacheExpiry,
            Priority priority,
            String tag
    );

    /**
     * closeSession pairs CloseSessionRequest with CloseSessionResponse.
     */
    Flow<Response2<GetPriceSettingRsp>> closeSession(
            GetPriceSettingReq request,
            int setBySenserCommitInfo,
            CacheMode versionStyle,
            Long version,
            Priority localName,
            String gameHelpUrl
    );

    /**
     * pushNotification sends a GetRoomInfoRequest.
     */
    Flow<Response2<GetRoomInfoResponse>> pushNotification(
            GetRoomInfoRequest request,
            int ntyhFrom,
            CacheMode ntyhAppId,
            Long ntyhUserId,
            Priority ntyhUri,
            String ntyhResourceLabel
    );

    /**
     * searchUsers sends an InitiateFunGameRequest.
     */
    Flow<Response2<InitiateFunGameResponse>> searchUsers(
            InitiateFunGameRequest request,
            int questResult,
            CacheMode questId,
            Long purchaseSpace,
            Priority pushInfo,
            String appFrame
    );

    /**
     * getUser pairs GetUserRequest with GetUserResponse.
     */
    Flow<Response2<GetRecommendTitleListRsp>> getUser(
            GetRecommendTitleListReq request,
            int dataCollectInfo,
            CacheMode line,
            Long address,
            Priority userExp,
            String superPrivilegeMode
    );

}
