/*
 * Contract for one step of a suspending call: invoke takes an interceptor chain and a
 * continuation. The nested SuspendStep works on a bare request and carries an id.
 */
package app.net2;

import app.domain.InterceptorChain;

import kotlin.coroutines.Continuation;

public interface SuspendAction {

    public interface SuspendStep {
        long id();

        Object invoke(Request2 request, Continuation<? super Response2> continuation) throws Exception;
    }

    Object invoke(InterceptorChain chain, Continuation<? super Response2> continuation) throws Exception;
}
