/*
 * Continuation for ParseResourceFlow.unzipResource. On resumption it records the resumed value,
 * sets label's sign bit and calls unzipResource again with false, nulls and itself as the
 * continuation.
 */
package app.resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceFlowSaveContinuation extends ContinuationImpl {

    public final ParseResourceFlow owner;

    public Object result;
    public int label;

    /**
     * Mutable slots that live as long as this continuation, so values stored in them outlast a
     * suspension of unzipResource.
     */
    public Throwable error;
    public String key;
    public String url;
    public String fileName;
    public String checksum;
    public String version;

    public ResourceFlowSaveContinuation(ParseResourceFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.unzipResource(false, null, null, null, null, null, this);
    }
}
