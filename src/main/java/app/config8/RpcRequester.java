/*
 * Implements RpcService by turning a type and scene into a ReportBussVercReq, opening a stream for
 * it, and handing the stream to RpcRequestContinuation to await the first response.
 */
package app.config8;

import app.appfeature.ReportBussVercClient;
import app.appfeature.ReportBussVercReq;
import app.appfeature.ReportBussVercRsp;
import app.appfeature.ReportBussVercScene;
import app.appfeature.StreamService;
import app.net.result.Result2;
import app.net2.Priority;

import kotlinx.coroutines.Dispatchers;

import com.meldedor.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

public final class RpcRequester implements RpcService {
    public final StreamService repository;
    public final int reason;

    public RpcRequester(ReportBussVercClient bussVercClient) {
        repository = bussVercClient;
        // Fixed once per instance, so every request from this requester is sent with the
        // user-action reason.
        reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override // app.config8.RpcService
    public final Object request(String type, ReportBussVercScene scene, Continuation<? super Result2<? extends Object>> continuation) {
        // The request always carries an empty byte payload; only type and scene vary.
        ReportBussVercReq req = new ReportBussVercReq(type, scene, okio.ByteString.EMPTY);
        // The two nulls and the empty string are passed as they stand, with middle priority for
        // every call.
        Flow<Response2<ReportBussVercRsp>> flow = repository.streamEvents(req, reason, null, null, Priority.MIDDLE, "");
        // Only the flow is built here; its first response is collected inside the continuation, on
        // the default dispatcher.
        return BuildersKt.withContext(Dispatchers.getDefault(), new RpcRequestContinuation(flow, null), continuation);
    }
}
