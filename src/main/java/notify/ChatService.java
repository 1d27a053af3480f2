/*
 * Declares a Wire Service whose calls each take one request message plus the same five call
 * options and return a kotlinx Flow of Response2 wrapping a response message. The interface holds
 * no state and requires no call order; how retries, cache mode, request id, priority and trace tag
 * are applied is left to the implementation.
 */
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
     * Every method here takes the trailing arguments in the order retries, cacheMode, requestId,
     * priority, traceTag (as PrivateRoomService names them).
     */
    Flow<Response2<ListWinerQuestionGroupResponse>> sendEvent(
            ListWinerQuestionGroupRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a ProfileRequest; the Flow carries Response2 of AcceptFunGameRsp.
     */
    Flow<Response2<AcceptFunGameRsp>> fetchProfile(
            ProfileRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a ReportRequest; the Flow carries Response2 of ReportResponse.
     */
    Flow<Response2<ReportResponse>> updateStatus(
            ReportRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a HandleFunGameResultRequest; the Flow carries Response2 of
     * HandleFunGameResultResponse.
     */
    Flow<Response2<HandleFunGameResultResponse>> deleteItem(
            HandleFunGameResultRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a HeartbeatReq; the Flow carries Response2 of HeartbeatRsp.
     */
    Flow<Response2<HeartbeatRsp>> listItems(
            HeartbeatReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends an EntryReq; the Flow carries Response2 of EntryRsp.
     */
    Flow<Response2<EntryRsp>> uploadFile(
            EntryReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends an InitiateRequest; the Flow carries Response2 of InitiateResponse.
     */
    Flow<Response2<InitiateResponse>> queryHistory(
            InitiateRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a ListRequest; the Flow carries Response2 of ListResponse.
     */
    Flow<Response2<ListResponse>> syncRecords(
            ListRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a GetAuxiliaryTopicsRequest; the Flow carries Response2 of GetAuxiliaryTopicsResponse.
     */
    Flow<Response2<GetAuxiliaryTopicsResponse>> cancelTask(
            GetAuxiliaryTopicsRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends an UpdateRoomInfoReq; the Flow carries Response2 of UpdateRoomInfoResponse.
     */
    Flow<Response2<UpdateRoomInfoResponse>> getSettings(
            UpdateRoomInfoReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends an AgoraReportReq; the Flow carries Response2 of AgoraReportResponse.
     */
    Flow<Response2<AgoraReportResponse>> openSession(
            AgoraReportReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a GetPriceSettingReq; the Flow carries Response2 of GetPriceSettingRsp.
     */
    Flow<Response2<GetPriceSettingRsp>> closeSession(
            GetPriceSettingReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a GetRoomInfoRequest; the Flow carries Response2 of GetRoomInfoResponse.
     */
    Flow<Response2<GetRoomInfoResponse>> pushNotification(
            GetRoomInfoRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends an InitiateFunGameRequest; the Flow carries Response2 of InitiateFunGameResponse.
     */
    Flow<Response2<InitiateFunGameResponse>> searchUsers(
            InitiateFunGameRequest request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

    /**
     * Sends a GetRecommendTitleListReq; the Flow carries Response2 of GetRecommendTitleListRsp.
     */
    Flow<Response2<GetRecommendTitleListRsp>> getUser(
            GetRecommendTitleListReq request,
            int retries,
            CacheMode cacheMode,
            Long requestId,
            Priority priority,
            String traceTag
    );

}
