/*
 * Holds the paused state of ServerTimeInterceptor.invoke, including a saved delay. On resume it
 * records the value, sets the label's top bit and re-enters invoke with a null chain and itself.
 */
package app.encrypt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @suppress
 */
@SuppressWarnings("UnusedAssignment")
public final class DelayContinuation extends ContinuationImpl
{
    public final ServerTimeInterceptor fetcher;
    public long delay;
    public Object result;
    public int label;

    public DelayContinuation(final ServerTimeInterceptor fetcher, final Continuation<? super DelayContinuation> completion) {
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
