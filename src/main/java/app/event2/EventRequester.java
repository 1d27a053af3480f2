/*
 * Implements EventService by mapping an EventInfo's numeric type to an EventType and building an
 * EventReq with an empty payload. It sends the request through the gateway with the user-action
 * reason and middle priority. The returned flow is awaited on the default dispatcher, where its
 * first response becomes the result.
 */
package app.event2;

import api.yunxin.EventReq;
import api.yunxin.EventRsp;
import api.yunxin.EventType;
import api.yunxin.YunxinEventGateway;
import api.yunxin.YunxinEventSource;

import app.event3.EventInfo;
import app.net.result.Result2;
import app.net2.Priority;

import kotlinx.coroutines.Dispatchers;

import com.meldedor.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;

public final class EventRequester implements EventService {
    public final YunxinEventGateway repository;

    public EventRequester(YunxinEventSource yunxinEventSource) {
        repository = yunxinEventSource;
    }

    @Override // app.event2.EventService
    public final Object request(EventInfo eventInfo, Continuation<? super Result2<? extends Object>> continuation) {
        EventType eventType;
        EventReq.Companion.getClass();
        int typeValue = eventInfo.getEventType().getValue();
        EventType.Companion.getClass();
        // Only the values 0 and 1 are recognised; any other value, for example 5, falls to the
        // default branch and becomes null.
        switch (typeValue) {
            case 0:
                eventType = EventType.EVENT_TYPE_NONE;
                break;
            case 1:
                eventType = EventType.EVENT_TYPE_USER_LOGIN;
                break;
            default:
                eventType = null;
                break;
        }
        if (eventType == null) {
            // Unrecognised values fall back to the first declared EventType, so the request is
            // still sent instead of failing.
            eventType = EventType.values()[0];
        }
        EventReq eventReq = new EventReq(eventType, null, okio.ByteString.EMPTY);
        // The reason is read on each call rather than kept in a field.
        Flow<Response2<EventRsp>> flow = repository.reportEvent(eventReq, RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");
        // Collecting the flow's first response happens inside EventSubscribeContinuation.
        return BuildersKt.withContext(Dispatchers.getDefault(), new EventSubscribeContinuation(flow, null), continuation);
    }
}
