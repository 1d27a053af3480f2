/*
 * Holds the paused state of NetworkInterceptor.invoke, with a saved timeout, request, step and
 * interceptor. On resume it records the value, sets the label's top bit and calls invoke again
 * with a null chain and this continuation.
 */
package app.encrypt;

import app.net2.Request2;
import app.net2.SuspendAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @suppress
 */
@SuppressWarnings("UnusedAssignment")
public final class MetaContinuation extends ContinuationImpl
{
    public final NetworkInterceptor fetcher;
    public long timeout;
    public Request2 config;
    public SuspendAction.SuspendStep meta;
    public NetworkInterceptor source;
    public Object result;
    public int label;

    public MetaContinuation(final NetworkInterceptor fetcher, final Continuation<? super MetaContinuation> completion) {
        super((Continuation) completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.fetcher.invoke((app.domain.InterceptorChain) null, this);
    }
}
