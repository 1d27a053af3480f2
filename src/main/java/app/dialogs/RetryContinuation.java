/*
 * Keeps the suspended state of ServiceRequestRepository.submitAndRecord. When resumed, it stores
 * the result and marks label, then re-enters submitAndRecord with null arguments and itself as the
 * continuation.
 */
package app.dialogs;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean ownerReady;
    public int label;
    public ServiceRequestRepository ownerCopy;
    public String stringArg;
    public Object result;
    public final ServiceRequestRepository owner;

    public RetryContinuation(ServiceRequestRepository owner, kotlin.coroutines.Continuation<? super RetryContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin coroutine convention, the top bit of label marks this entry as a
        // resume and not a first call.
        label |= 0x80000000;
        return owner.submitAndRecord(null, null, this, false);
    }
}
