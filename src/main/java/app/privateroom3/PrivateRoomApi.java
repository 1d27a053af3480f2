/*
 * Declares the private-room operations as suspend-style methods. Each takes a Continuation and
 * returns Object, either the result or the suspension marker. Most results are Result2 values with
 * a typed payload. chargeRoomFee takes a raw Continuation, so its signature does not fix a result
 * type. The nested helper supplies default arguments for joinRoomCall through a bitmask before
 * delegating to the implementation.
 */
package app.privateroom3;

import app.anchor.settle.RoomInfo2;
import result.Envelope;
import app.net.result.Result2;
import app.privateroom4.PrivateRoomListState;
import app.privateroom4.RoomNameList;

import api.mcommon.SpecieSettleScene;

import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo;
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo;
import com.meldedor.videocall.data.model.privat.PrivateRoomPriceSetting;

import app.fee.ChargeSource;

import java.util.List;

import kotlin.coroutines.Continuation;

import notify.ActionCodeSource;
import notify.PrivateRoomCallScene;
import notify.EndReasonSource;
import notify.GetAuxiliaryTopicsResponse;
import notify.PrivateRoomAgoraReportAction;
import notify.EntryRsp;
import notify.HeartbeatRsp;
import notify.FunGameResult;
import notify.FunGameInfo;
import notify.GetRecommendTitleListRsp;
import notify.ThemeTypeSource;

public interface PrivateRoomApi {
    /**
     * The raw Continuation leaves the result type open, unlike the other methods, which bound it
     * to a Result2.
     */
    Object chargeRoomFee(double d, String str, ChargeSource chargeSource, Continuation continuation2);

    Object createPrivateRoom(PrivateRoomInfo privateRoomInfo, Continuation<? super Result2<PrivateRoomInfo>> continuation2);

    Object getCallInfo(String str, PrivateRoomCallScene callInfoSource, String str2, Continuation<? super Result2<PrivateRoomCallInfo>> continuation2);

    Object getCurrentRoom(Continuation<? super Result2<PrivateRoomInfo>> continuation2);

    Object getEntryResult(Envelope envelope, ThemeTypeSource themeTypeSource, Continuation<? super Result2<PrivateRoomListState>> continuation2);

    Object getPriceSetting(String str, Continuation<? super Result2<PrivateRoomPriceSetting>> continuation2);

    Object getRoomHistory(String str, long j, long j2, int i, Continuation<? super Result2<HeartbeatRsp>> continuation2);

    Object getRoomInfo(String str, Continuation<? super Result2<EntryRsp>> continuation2);

    /**
     * The list argument is passed through as given, and the result wraps a list of RoomNameList
     * entries.
     */
    Object getRoomMembers(String str, List<String> list, Continuation<? super Result2<? extends List<RoomNameList>>> continuation2);

    Object getRoomStatus(Envelope envelope, Continuation<? super Result2<GetAuxiliaryTopicsResponse>> continuation2);

    /**
     * Callers that omit arguments go through joinRoomCallDefaults, which fills endReasonSource and
     * the trailing string.
     */
    Object joinRoomCall(String str, ActionCodeSource actionCodeSource, long j, long j2, EndReasonSource endReasonSource, String str2, Continuation<? super Result2<PrivateRoomCallInfo>> continuation2);

    Object requestRoomToken(SpecieSettleScene specieSettleScene, String str, Continuation<? super Result2<RoomInfo2>> continuation2);

    Object sendRoomMessage(FunGameInfo roomMessageTarget, String str, FunGameResult roomMessage, Continuation<? super Result2<? extends Object>> continuation2);

    Object sendRoomNotice(FunGameInfo roomMessageTarget, String str, Continuation<? super Result2<? extends Object>> continuation2);

    Object sendRoomSignal(FunGameInfo roomMessageTarget, String str, Continuation<? super Result2<? extends Object>> continuation2);

    Object startRoomCall(Envelope envelope, ThemeTypeSource themeTypeSource, Continuation<? super Result2<GetRecommendTitleListRsp>> continuation2);

    Object updateRoomSettings(PrivateRoomAgoraReportAction privateRoomAgoraReportAction, Continuation<? super Result2<? extends Object>> continuation2);

    final class PrivateRoomApiDefaults {
        /**
         * Bit 16 of the mask replaces endReasonSource and bit 32 decides the trailing string,
         * which this helper has no parameter for. With mask 48 both defaults apply: the end reason
         * is NONE and the string is "". With mask 16 the end reason becomes NONE and the string is
         * null.
         */
        public static Object joinRoomCallDefaults(PrivateRoomApi _this, String str, ActionCodeSource actionCodeSource, long j, long j2, EndReasonSource endReasonSource, Continuation continuation2, int i) {
            if ((i & 16) != 0) {
                endReasonSource = EndReasonSource.PRIVATE_ROOM_END_REASON_NONE;
            }
            // When bit 32 is clear the trailing string is null, not "", so implementations must
            // accept a null there.
            return _this.joinRoomCall(str, actionCodeSource, j, j2, endReasonSource, (i & 32) != 0 ? "" : null, continuation2);
        }
    }
}
