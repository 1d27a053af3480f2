/*
 * Suspending step that passes the chain's current request back into the same chain unchanged,
 * handing on the caller's continuation.
 */
package app.net.impl;

import app.domain.InterceptorChain;

import app.net2.SuspendAction;

import kotlin.coroutines.Continuation;

public final class SuspendActionImpl implements SuspendAction {
    @Override // app.net2.SuspendAction
    public final Object invoke(InterceptorChain interceptorChain, Continuation continuation2) throws Exception {
        return interceptorChain.invoke(interceptorChain.getRequest(), continuation2);
    }
}
