/*
 * Continuation for ResourceFlow.start: it records the value the suspended start call is resumed
 * with, along with its label. It then calls start again with itself, so the call carries on from
 * the recorded step.
 */
package app.resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.meldedor.lib.offline_resource.flow.ResourceFlow;

public final class ResourceFlowLoadContinuation extends ContinuationImpl {

    public final ResourceFlow flow;

    public Object result;

    public int label;

    public ResourceFlowLoadContinuation(ResourceFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry into start as a resumption.
        this.label |= Integer.MIN_VALUE;
        return flow.start(this);
    }
}
