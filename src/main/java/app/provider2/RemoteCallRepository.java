/*
 * Implements the three reads. Each builds a request and asks the service for a response flow,
 * using the user-action reason, middle priority, null options and an empty string. It hands that
 * flow to a matching coroutine that withContext runs on the IO dispatcher. Each coroutine takes
 * the flow's first response and completes cont with a Result2.
 */
package app.provider2;

import app.net.result.Result2;

import app.model.state.KeyValueList;
import app.model.state.ListenerState;

import api.im.ImRewardDetail;
import api.im.RecordStreamService;
import api.im.ImRepository;
import api.im.GetTopCopywriterReq;
import api.im.ListImRewardDetailReq;
import api.im.ListImRewardDetailRsp;
import api.im.GetChatDetailConfigReq;
import api.im.GetChatDetailConfigRsp;
import api.im.GetTopCopywriterRsp;

import app.net2.Priority;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import com.meldedor.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import net.sydalor.Response2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RemoteCallRepository implements CallRepository {
    public final RecordStreamService service;

    /**
     * The parameter is typed ImRepository but stored as RecordStreamService, so every call goes
     * through the RecordStreamService methods.
     */
    public RemoteCallRepository(ImRepository service) {
        this.service = service;
    }

    @Override
    public final Object fetchRecords(long timezone, Continuation<? super Result2<KeyValueList>> cont) {
        // The caller's timezone value is the only input passed to the request.
        GetTopCopywriterReq request = new GetTopCopywriterReq(timezone, okio.ByteString.EMPTY);
        Flow<Response2<GetTopCopywriterRsp>> flow = this.service.streamRequests(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new FetchRecordsCoroutine(flow, null), cont);
    }

    @Override
    public final Object fetchDressUps(Continuation<? super Result2<? extends List<ImRewardDetail>>> cont) {
        // The reward-detail and chat-config requests carry only an empty ByteString, so each call
        // sends the same request.
        ListImRewardDetailReq request = new ListImRewardDetailReq(okio.ByteString.EMPTY);
        Flow<Response2<ListImRewardDetailRsp>> flow = this.service.streamTraces(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new FetchDressUpsCoroutine(flow, null), cont);
    }

    @Override
    public final Object fetchFreeTimesStatus(Continuation<? super Result2<ListenerState>> cont) {
        GetChatDetailConfigReq request = new GetChatDetailConfigReq(okio.ByteString.EMPTY);
        Flow<Response2<GetChatDetailConfigRsp>> flow = this.service.streamResponses(request, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new FetchFreeTimesCoroutine(flow, null), cont);
    }
}
