/*
 * Holds the paused state of CompressInterceptor.invoke, with a saved interceptor and request. On
 * resume it stores the value, sets the label's top bit and calls invoke again with a null chain
 * and this object.
 */
package app.encrypt;

import app.net2.Request2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @suppress
 */
@SuppressWarnings("UnusedAssignment")
public final class FetchContinuation extends ContinuationImpl
{
    public final CompressInterceptor fetcher;
    public CompressInterceptor source;
    public Request2 config;
    public Object result;
    public int label;

    public FetchContinuation(final CompressInterceptor fetcher, final Continuation<? super FetchContinuation> completion) {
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
