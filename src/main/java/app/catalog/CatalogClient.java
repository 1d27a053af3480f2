package app.catalog;

import activity.ActivityFlowApi;
import activity.ActivityRedirectScene;
import activity.AudioFileProvider;
import activity.Detail;
import activity.FragmentLookup;
import activity.ListEntry;
import activity.ListResult;
import activity.MemberQuery;
import activity.RemoteService;
import activity.Summary;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.net.result.Result2;
import app.net2.Priority;
import com.meldedor.lib.scommon.RPCReason;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import net.sydalor.Response2;

/**
 * Catalog backed by one remote service. Each call sends one request and waits for its first
 * response on the worker dispatcher.
 */
public final class CatalogClient implements Catalog
{
    public final RemoteService client;
    public final int reason;

    public CatalogClient(ActivityFlowApi client) {
        this.client = client;
        // All three calls share this user-action reason, read once at construction.
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object list(ActivityRedirectScene scene, Continuation<? super Result2<? extends List<ListEntry>>> continuation) {
        // The 2 is passed to FragmentLookup as given.
        FragmentLookup request = new FragmentLookup(scene, 2);
        Flow<Response2<ListResult>> flow = this.client.getProfiles(request, this.reason, null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ListFetch(flow, null), continuation);
    }

    @Override
    public final Object summary(Continuation<? super Result2<Summary>> continuation) {
        // summary and detail take no arguments. Their requests are always built from 0.
        AudioFileProvider request = new AudioFileProvider(0);
        Flow<Response2<Summary>> flow = this.client.getHistory(request, this.reason, null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new SummaryFetch(flow, null), continuation);
    }

    @Override
    public final Object detail(Continuation<? super Result2<Detail>> continuation) {
        MemberQuery request = new MemberQuery(0);
        Flow<Response2<Detail>> flow = this.client.getMembers(request, this.reason, null, null, Priority.MIDDLE, "");
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new DetailFetch(flow, null), continuation);
    }
}
