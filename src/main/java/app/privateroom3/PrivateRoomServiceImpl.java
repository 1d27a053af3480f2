/*
 * Implements the private room API. Each method first turns its arguments into a request message,
 * with null or empty inputs replaced by defaults. It then asks one of three data sources for a
 * response flow and runs a matching continuation class on the IO dispatcher through withContext.
 * That continuation collects the first response and maps it into a Result2. Call ability, theme
 * and room id are normalized here, before the request is built, so the continuations only handle
 * responses.
 */
package app.privateroom3;

import api.mcommon.SpecieSettleScene;

import app.anchor.settle.GetSpecieSettleInfoReq;
import app.anchor.settle.RoomInfo2;
import app.anchor.settle.SpecieSettleInfoFlow;

import app.fee.ChargeRequest;
import app.fee.ChargeSource;
import app.fee.RoomFeeService;
import app.fee.RoomFeeServiceClient;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import result.Envelope;
import app.net.result.Result2;

import app.net2.CacheMode;
import app.net2.Priority;

import app.privateroom4.CallAbility;
import app.privateroom4.PrivateRoomListState;
import app.privateroom4.RoomNameList;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import notify.ActionCodeSource;
import notify.EntryReq;
import notify.AgoraReportReq;
import notify.HeartbeatRsp;
import notify.GetRecommendTitleListReq;
import notify.CallAbilitySource;
import notify.GetPriceSettingReq;
import notify.ChatService;
import notify.EntryRsp;
import notify.EndReasonSource;
import notify.FunGameResult;
import notify.GetAuxiliaryTopicsRequest;
import notify.GetAuxiliaryTopicsResponse;
import notify.GetRoomInfoRequest;
import notify.PrivateRoomPermission;
import notify.UpdateRoomInfoReq;
import notify.HandleFunGameResultRequest;
import notify.HeartbeatReq;
import notify.InitiateFunGameRequest;
import notify.InitiateRequest;
import notify.FunGameInfo;
import notify.PrivateRoomCallScene;
import notify.GetRecommendTitleListRsp;
import notify.ListRequest;
import notify.ListWinerQuestionGroupRequest;
import notify.LocalTimeInfo;
import notify.PrivateRoomAgoraReportAction;
import notify.ProfileRequest;
import notify.ReportRequest;
import notify.ThemeTypeSource;

import com.meldedor.lib.scommon.RPCReason;
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo;
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo;
import com.meldedor.videocall.data.model.privat.PrivateRoomPriceSetting;

import java.util.List;

import okio.ByteString;

/**
 * Builds private room requests, sends them through the data sources and maps
 * the first response on the IO dispatcher.
 */
public final class PrivateRoomServiceImpl implements PrivateRoomApi {

    /**
     * Source for every room call except charging and settle info.
     */
    public final ChatService roomDataSource;
    /**
     * Used only by requestRoomToken.
     */
    public final SpecieSettleInfoFlow executor;
    /**
     * Used only by chargeRoomFee. The constructor receives a RoomFeeServiceClient and stores it
     * through the RoomFeeService type.
     */
    public final RoomFeeService callDataSource;
    /**
     * Read once per instance and sent with every request, so all calls carry the same RPC reason.
     */
    public final int rpcReason = RPCReason.RPC_REASON_USER_ACTION.getValue();

    public PrivateRoomServiceImpl(ChatService roomDataSource,
                                  SpecieSettleInfoFlow executor,
                                  RoomFeeServiceClient callDataSource) {
        this.roomDataSource = roomDataSource;
        this.executor = executor;
        this.callDataSource = callDataSource;
    }

    @Override
    public Object getEntryResult(Envelope envelope,
                                 ThemeTypeSource themeType,
                                 Continuation<? super Result2<PrivateRoomListState>> continuation) {
        // A null themeType becomes PRIVATE_ROOM_THEME_NONE, so the request never carries a null
        // theme.
        final var request = new ListRequest(
                AppUtils.toPage(envelope),
                themeType != null ? themeType : ThemeTypeSource.PRIVATE_ROOM_THEME_NONE,
                ByteString.EMPTY
        );
        // Every source call except the one in getRoomHistory passes the same trailing arguments:
        // the rpcReason, two nulls, MIDDLE priority and an empty string.
        final var responseFlow = roomDataSource.syncRecords(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        // The continuation is created with a null parent; withContext calls its invoke, which
        // creates the real instance bound to the caller.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object sendRoomMessage(FunGameInfo roomMessage,
                                  String muteDurationMinutes,
                                  FunGameResult gameResult,
                                  Continuation<? super Result2<? extends Object>> continuation) {
        // The arguments go into the request in the order they are received, followed by an empty
        // ByteString.
        final var request = new HandleFunGameResultRequest(roomMessage, muteDurationMinutes, gameResult, ByteString.EMPTY);
        final var responseFlow = roomDataSource.deleteItem(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$SubmitContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object chargeRoomFee(double amount,
                                String targetUserId,
                                ChargeSource source,
                                Continuation continuation) {
        // The first field is always 1L and the last is always 32, and the fourth field is an empty
        // string; only source, amount and targetUserId vary between calls.
        final var request = new ChargeRequest(1L, source, amount, new String("".toCharArray()), targetUserId, 32);
        final var responseFlow = callDataSource.charge(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        // Uses the same SubmitContinuation as sendRoomMessage, so both map their responses the
        // same way.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$SubmitContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object startRoomCall(Envelope envelope,
                                ThemeTypeSource themeType,
                                Continuation<? super Result2<GetRecommendTitleListRsp>> continuation) {
        // Builds its request the same way as getEntryResult, including the theme default, but
        // sends it through getUser and maps the reply with FetchRoomDetailContinuation.
        final var request = new GetRecommendTitleListReq(
                AppUtils.toPage(envelope),
                themeType != null ? themeType : ThemeTypeSource.PRIVATE_ROOM_THEME_NONE,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.getUser(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomDetailContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object createPrivateRoom(PrivateRoomInfo privateRoom,
                                    Continuation<? super Result2<PrivateRoomInfo>> continuation) {
        final var title = privateRoom.getTitle();
        // A null title is sent as an empty string.
        final var roomNameNotNull = title != null ? title : new String("".toCharArray());
        final CallAbility roomSource = privateRoom.getCallAbilityStatus();
        CallAbilitySource callability;
        if (roomSource != null) {
            // The model's value is mapped by number: 0 to NONE, 1 to ON and 2 to OFF. Any other
            // value, for example 5, leaves callability null and falls back to the first declared
            // CallAbilitySource constant.
            switch (roomSource.getValue()) {
                case 0:
                    callability = CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE;
                    break;
                case 1:
                    callability = CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_ON;
                    break;
                case 2:
                    callability = CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_OFF;
                    break;
                default:
                    callability = null;
                    break;
            }
            if (callability == null) {
                callability = CallAbilitySource.values()[0];
            }
            if (callability == null) {
                callability = CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE;
            }
        } else {
            // A room with no call ability status is sent as PRIVATE_ROOM_CALL_ABILITY_NONE.
            callability = CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE;
        }
        final var useTheme = privateRoom.getUseTheme();
        // A null theme or a null theme type ends as PRIVATE_ROOM_THEME_NONE. The room model keeps
        // the wire enum itself (PrivateRoomThemeInfo.themeType is a ThemeTypeSource), so it is
        // sent as it is.
        ThemeTypeSource convertTheme = null;
        if (useTheme != null) {
            final var privateRoomThemeType = useTheme.getThemeType();
            convertTheme = privateRoomThemeType;
        }
        if (convertTheme == null) {
            convertTheme = ThemeTypeSource.PRIVATE_ROOM_THEME_NONE;
        }
        // The fourth field is always an empty string and the permission is always
        // PRIVATE_ROOM_PERMISSION_NONE; neither is read from privateRoom.
        final var request = new UpdateRoomInfoReq(
                roomNameNotNull,
                callability,
                convertTheme,
                "",
                PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.getSettings(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomInfoContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getRoomMembers(String roomId,
                                 List<String> statusSet,
                                 Continuation<? super Result2<? extends List<RoomNameList>>> continuation) {
        // The first field is always 4. statusSet is passed unchanged, and the reply is mapped by
        // FetchRoomListContinuation into a list of toCallRecordPage results.
        final var request = new ListWinerQuestionGroupRequest(
                4,
                roomId,
                statusSet,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.sendEvent(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomListContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getRoomStatus(Envelope envelope,
                                Continuation<? super Result2<GetAuxiliaryTopicsResponse>> continuation) {
        // Only the page derived from the envelope is sent; the reply is mapped by
        // FetchCallStatusContinuation.
        final var request = new GetAuxiliaryTopicsRequest(
                AppUtils.toPage(envelope),
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.cancelTask(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchCallStatusContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object sendRoomSignal(FunGameInfo roomSignal,
                                 String userId,
                                 Continuation<? super Result2<? extends Object>> continuation) {
        // The signal and the user id go into a ProfileRequest, which is sent through fetchProfile.
        final var request = new ProfileRequest(
                roomSignal,
                userId,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.fetchProfile(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$CloseRoomContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getRoomInfo(String roomId,
                              Continuation<? super Result2<EntryRsp>> continuation) {
        // roomId must be a decimal long. An empty or non-numeric id throws NumberFormatException
        // here, before any request is made and outside any continuation's try block, so the
        // exception reaches the caller directly.
        final var request = new EntryReq(
                Long.parseLong(roomId),
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.uploadFile(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomSettingContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object updateRoomSettings(PrivateRoomAgoraReportAction privateRoomAgoraReportAction,
                                     Continuation<? super Result2<? extends Object>> continuation) {
        // Only the report action is sent; FetchRoomByIdContinuation handles the reply.
        final var request = new AgoraReportReq(
                privateRoomAgoraReportAction,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.openSession(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomByIdContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object sendRoomNotice(FunGameInfo roomNotice,
                                 String userId,
                                 Continuation<? super Result2<? extends Object>> continuation) {
        // Built the same way as sendRoomSignal, but as an InitiateFunGameRequest sent through
        // searchUsers.
        final var request = new InitiateFunGameRequest(
                roomNotice,
                userId,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.searchUsers(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$ReportIssueContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getCallInfo(String roomId,
                              PrivateRoomCallScene callSource,
                              String appStore,
                              Continuation<? super Result2<PrivateRoomCallInfo>> continuation) {
        InitiateRequest request;
        // An empty roomId is sent as 0L, while any other id is parsed: "" becomes 0, "123" becomes
        // 123, and "abc" throws NumberFormatException.
        if (roomId.length() > 0) {
            request = new InitiateRequest(Long.parseLong(roomId), callSource, appStore, ByteString.EMPTY);
        } else {
            request = new InitiateRequest(0L, callSource, appStore, ByteString.EMPTY);
        }
        final var responseFlow = roomDataSource.queryHistory(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchCallDetailContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getPriceSetting(String roomId,
                                  Continuation<? super Result2<PrivateRoomPriceSetting>> continuation) {
        GetPriceSettingReq request;
        // Handles roomId the same way as getCallInfo: an empty id becomes 0L and a non-numeric id
        // throws before the request is made. FetchPriceSettingContinuation turns a missing price
        // setting into a Success with a null value.
        if (roomId.length() > 0) {
            request = new GetPriceSettingReq(Long.parseLong(roomId), ByteString.EMPTY);
        } else {
            request = new GetPriceSettingReq(0L, ByteString.EMPTY);
        }
        final var responseFlow = roomDataSource.closeSession(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchPriceSettingContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object requestRoomToken(SpecieSettleScene specieSettleScene,
                                   String userId,
                                   Continuation<? super Result2<RoomInfo2>> continuation) {
        final var request = new GetSpecieSettleInfoReq(
                specieSettleScene,
                userId,
                ByteString.EMPTY
        );
        // The only call that goes through the settle info executor rather than the room source.
        final var responseFlow = executor.fetchSpecieSettleInfo(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchSessionContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getCurrentRoom(Continuation<? super Result2<PrivateRoomInfo>> continuation) {
        // The request carries no fields of its own beyond an empty ByteString.
        final var request = new GetRoomInfoRequest(ByteString.EMPTY);
        final var responseFlow = roomDataSource.pushNotification(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchCallInfoContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object joinRoomCall(String targetUid,
                               ActionCodeSource action,
                               long startTimestamp,
                               long endTimestamp,
                               EndReasonSource endReason,
                               String agroSessionId,
                               Continuation<? super Result2<PrivateRoomCallInfo>> continuation) {
        // LocalTimeInfo takes the end time first and the start time second. For example, start
        // 1000 and end 2000 build LocalTimeInfo(2000, 1000, ...).
        final var localTimeInfo = new LocalTimeInfo(endTimestamp, startTimestamp, ByteString.EMPTY);
        final var request = new ReportRequest(
                targetUid,
                action,
                localTimeInfo,
                endReason,
                agroSessionId,
                ByteString.EMPTY
        );
        final var responseFlow = roomDataSource.updateStatus(
                request, rpcReason, null, null, Priority.MIDDLE, ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchCallSessionContinuation(responseFlow, null), continuation);
    }

    @Override
    public Object getRoomHistory(String targetUserId,
                                 long startTime,
                                 long endTime,
                                 int pagingBuffer,
                                 Continuation<? super Result2<HeartbeatRsp>> continuation) {
        final var localTimeInfo = new LocalTimeInfo(endTime, startTime, ByteString.EMPTY);
        // The third field is always null, and pagingBuffer is passed through unchanged as the
        // fourth field.
        final var request = new HeartbeatReq(targetUserId, localTimeInfo, null, pagingBuffer, ByteString.EMPTY);
        // The only call that passes a cache mode, PERSISTENT_PRECEDE; every other call passes null
        // there.
        final var responseFlow = roomDataSource.listItems(
                request,
                rpcReason,
                CacheMode.PERSISTENT_PRECEDE,
                null,
                Priority.MIDDLE,
                ""
        );
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PrivateRoomServiceImpl$FetchRoomStatusContinuation(responseFlow, null), continuation);
    }
}
