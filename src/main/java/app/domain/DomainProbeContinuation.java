/*
 * Stores the suspended state of RequestInterceptor.invoke between resumptions. The interceptor
 * keeps its request, action and progress here while it waits, and reads them back when the
 * coroutine is resumed.
 */
package app.domain;

import app.net2.Request2;
import app.net2.SuspendAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomainProbeContinuation extends ContinuationImpl {
	public Request2 request;
	public int resumeState;
	public RequestInterceptor interceptor;
	public SuspendAction action;
	public Object result;
	public final RequestInterceptor owner;

	public DomainProbeContinuation(RequestInterceptor owner, Continuation<? super DomainProbeContinuation> completion) {
		super((Continuation) completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit is set before calling invoke again with this same frame and a null chain,
		// which marks the call as a resumption.
		resumeState |= Integer.MIN_VALUE;
		return owner.invoke((InterceptorChain) null, this);
	}
}
