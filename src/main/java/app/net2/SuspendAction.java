package app.net2;

import app.domain.InterceptorChain;

import coroutines.Continuation2;

public interface SuspendAction {

    public interface SuspendStep {
        long id();

        Object invoke(Request2 request, Continuation2<? super Response> continuation) throws Exception;
    }

    /**
     * SuspendActionImpl forwards the chain's own request unchanged.
     */
    Object invoke(InterceptorChain chain, Continuation2 continuation) throws Exception;
}
