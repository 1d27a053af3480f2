/*
 * Stores the suspended state of ConfigFetcher.fetchConfig between resumptions, so that it keeps
 * the loaded FetchState and the result across a suspension.
 */
package app.fetch2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public FetchState cfgLoader;
    public int label;
    public Object result;
    public final ConfigFetcher this$0;

    public FetchContinuation(ConfigFetcher configFetcher, Continuation<? super FetchContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = configFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit makes fetchConfig treat this call as a resumption of this frame, so
        // it does not start a fresh frame.
        this.label |= Integer.MIN_VALUE;
        return ConfigFetcher.fetchConfig(this.this$0, null, this);
    }
}
