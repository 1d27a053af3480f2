/*
 * Contract for reporting one EventInfo, suspending until a Result2 describing the outcome is
 * produced.
 */
package app.event2;

import app.event3.EventInfo;
import app.net.result.Result2;

import kotlin.coroutines.Continuation;

public interface EventService {
    Object request(EventInfo eventInfo, Continuation<? super Result2<? extends Object>> continuation);
}
