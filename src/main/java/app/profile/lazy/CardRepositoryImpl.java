package app.profile.lazy;

import app.net2.Priority;
import app.shop.ItemSelection;
import com.meldedor.lib.scommon.RPCReason;
import freecard.FreeCardApi;
import freecard.ReportFreeCardOperatorReq;
import freecard.ReportFreeCardOperatorRsp;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import net.sydalor.Response2;

/**
 * The card repository the application component provides (id 2): a card use is reported to the
 * FreeCard service and the first response is returned.
 */
public final class CardRepositoryImpl implements CardRepository {
    public final FreeCardApi client;

    public CardRepositoryImpl(FreeCardApi client) {
        this.client = client;
    }

    @Override
    public Object submitCardUse(ItemSelection selection, Continuation<? super Object> continuation) {
        // ReportFreeCardOperatorReq holds no fields, so the selection is not sent with it.
        Flow<Response2<ReportFreeCardOperatorRsp>> flow = this.client.reportFreeCardOperator(new ReportFreeCardOperatorReq(okio.ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");
        return FlowKt.first(flow, (Continuation) continuation);
    }
}
