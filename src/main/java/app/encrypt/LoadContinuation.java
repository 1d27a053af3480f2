/*
 * Holds the paused state of LogInterceptor.invoke, with a saved interceptor, request and string
 * key. Resuming stores the value, sets the label's top bit and re-enters invoke with a null chain
 * and this object.
 */
package app.encrypt;

import app.net2.Request2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

/**
 * @suppress
 */
@SuppressWarnings("UnusedAssignment")
public final class LoadContinuation extends ContinuationImpl
{
    public final LogInterceptor fetcher;
    public LogInterceptor source;
    public Request2 config;
    public String key;
    public Object result;
    public int label;

    public LoadContinuation(final LogInterceptor fetcher, final Continuation<? super LoadContinuation> completion) {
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
