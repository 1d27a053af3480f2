/*
 * Implements Catalog over a remote activity service. Every method builds a request with an empty
 * byte field, asks the service for a flow of responses, and passes that flow to a fetch coroutine
 * run on the IO dispatcher, which turns the first response into a Result2. The service reference
 * and the request reason are fixed at construction and shared by all three calls.
 */
package app.catalog;

import activity.ActivityFlowApi;
import activity.ActivityRedirectScene;
import activity.GetLowPriceFirstChargeGiftReq;
import activity.GetHomePagePLActionRsp;
import activity.ListActivityRedirectReq;
import activity.ActivityRedirectItem;
import activity.ListActivityRedirectRsp;
import activity.GetHomePagePLActionReq;
import activity.RemoteService;
import activity.GetLowPriceFirstChargeGiftRsp;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.net.result.Result2;
import app.net2.Priority;
import com.meldedor.lib.scommon.RPCReason;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import net.sydalor.Response2;
import okio.ByteString;

public final class CatalogClient implements Catalog
{
    public final RemoteService client;
    /**
     * RPC reason code, read once in the constructor from the user-action enum entry and sent with
     * every request.
     */
    public final int reason;

    public CatalogClient(ActivityFlowApi client) {
        this.client = client;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object list(ActivityRedirectScene scene, Continuation<? super Result2<? extends List<ActivityRedirectItem>>> continuation) {
        // The scene selects which redirect items to list; the byte field is left empty.
        ListActivityRedirectReq request = new ListActivityRedirectReq(scene, ByteString.EMPTY);
        Flow<Response2<ListActivityRedirectRsp>> flow = this.client.getProfiles(request, this.reason, null, null, Priority.MIDDLE, "");
        // withContext moves collection onto the IO dispatcher and returns either the fetch result
        // or the suspended marker to the caller.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ListFetch(flow, null), continuation);
    }

    @Override
    public final Object summary(Continuation<? super Result2<GetLowPriceFirstChargeGiftRsp>> continuation) {
        // summary and detail take no arguments. Their requests are always built empty.
        GetLowPriceFirstChargeGiftReq request = new GetLowPriceFirstChargeGiftReq(ByteString.EMPTY);
        Flow<Response2<GetLowPriceFirstChargeGiftRsp>> flow = this.client.getHistory(request, this.reason, null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new SummaryFetch(flow, null), continuation);
    }

    @Override
    public final Object detail(Continuation<? super Result2<GetHomePagePLActionRsp>> continuation) {
        GetHomePagePLActionReq request = new GetHomePagePLActionReq(ByteString.EMPTY);
        // Same pattern as list and summary; only the service method and the response type differ.
        Flow<Response2<GetHomePagePLActionRsp>> flow = this.client.getMembers(request, this.reason, null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new DetailFetch(flow, null), continuation);
    }
}
