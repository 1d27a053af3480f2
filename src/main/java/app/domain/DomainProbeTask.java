/*
 * Stores the suspended state of RequestInterceptor.sendRequest between resumptions. It holds the
 * request, the start time and the resume result that the next entry reads back.
 */
package app.domain;

import app.net2.Request2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomainProbeTask extends ContinuationImpl {
	public Request2 request;
	public Object result;
	public int resumeState;
	public long startTime;
	public final RequestInterceptor owner;

	public DomainProbeTask(RequestInterceptor owner, Continuation<? super DomainProbeTask> completion) {
		super((Continuation) completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		resumeState |= Integer.MIN_VALUE;
		// The 0 and null arguments are placeholders, because the real request and start time come
		// back from this frame's fields.
		return owner.sendRequest(0L, null, this);
	}
}
