/*
 * Implements LookupService by sending one request through the stored service and running Fetch on
 * the IO dispatcher to turn the first response into a Result2. The gid, scene and ctx go into the
 * request unchanged, with an empty byte field.
 */
package app.lookup;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.net.result.Result2;
import app.net2.Priority;
import com.meldedor.lib.scommon.RPCReason;
import game.FreeBlueDiamondRepository;
import game.FreeBlueDiamondScene;
import game.FreeBlueDiamondService;
import game.GetFreeBlueDiamondReq;
import game.GetFreeBlueDiamondRsp;
import kotlinx.coroutines.flow.Flow;
import net.sydalor.Response2;

public final class RemoteLookup implements LookupService {
    /**
     * Set from the repository passed to the constructor and used for every fetch.
     */
    public final FreeBlueDiamondService client;

    public RemoteLookup(FreeBlueDiamondRepository client) {
        this.client = client;
    }

    @Override
    public final Object fetch(String gid, FreeBlueDiamondScene scene, String ctx, Continuation<? super Result2<GetFreeBlueDiamondRsp>> continuation) {
        // The request is tagged as a user action. Fetch collects only the first response.
        Flow<Response2<GetFreeBlueDiamondRsp>> flow = this.client.request(new GetFreeBlueDiamondReq(gid, scene, ctx, okio.ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");
        // Returns the fetch result, or the suspended marker while the IO work is pending.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new Fetch(flow, null), continuation);
    }
}
