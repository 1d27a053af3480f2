/*
 * Holds the paused state of ConnectionHandler.invoke: the handler, a saved handler, request,
 * response and step, plus the last resumed value and a label. Resuming stores the value and calls
 * invoke again with this object.
 */
package app.encrypt;

import app.net2.Request2;
import app.net2.Response2;
import app.net2.SuspendAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @suppress
 */
@SuppressWarnings("UnusedAssignment")
public final class ConfigContinuation extends ContinuationImpl
{
    public final ConnectionHandler fetcher;
    public ConnectionHandler source;
    public Request2 config;
    public Response2 policy;
    public SuspendAction.SuspendStep meta;
    public Object result;
    public int label;

    public ConfigContinuation(final ConnectionHandler fetcher, final Continuation<? super ConfigContinuation> completion) {
        super((Continuation) completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit marks the label as a resumption, and invoke gets a null chain.
        this.label |= 0x80000000;
        return this.fetcher.invoke((app.domain.InterceptorChain) null, this);
    }
}
