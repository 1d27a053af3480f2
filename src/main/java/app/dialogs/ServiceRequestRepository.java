package app.dialogs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Owner of the submit step whose suspended frame is RetryContinuation. Its only caller shows
 * neither what is submitted nor what is recorded, so the step completes at once.
 */
public final class ServiceRequestRepository {

    /** The suspend submit step; resumes through continuation when it suspends. */
    public final Object submitAndRecord(Object request, Object record, Continuation<?> continuation, boolean ready) {
        return Unit.INSTANCE;
    }
}
