/*
 * Coroutine body that queues a log entry naming the given log. It completes in one step without
 * suspending. It builds a one-entry map {"log": logName}, wraps it in a StatPayload and enqueues
 * it on the StatsHub instance.
 */
package app.analytics2;

import app.collections.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.stats.core.StatManager;
import app.stats3.StatPayload;
import app.util.AppUtils;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class SendLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String logName;

	/**
	 * Arity 2 matches Function2: the coroutine takes a scope value and a continuation.
	 */
	public SendLogCoroutine(String logName, Continuation continuation) {
		super(2, continuation);
		this.logName = logName;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Each launch gets a fresh instance bound to its own completion continuation and carrying
		// the same logName.
		return (Continuation<Unit>) (Continuation) new SendLogCoroutine(logName, completion);
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		// Builds a new instance for this call and runs its body straight away with Unit.
		return ((SendLogCoroutine) (Object) create(o1, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Any earlier failure in result is passed to throwOnFailure before work begins.
		AppUtils.throwOnFailure(result);

		StatManager.config.getConfig();

		HashMap<String, String> eventMap = MapBuilder.mapOf(new Pair("log", logName));

		StatsHub.Companion.getInstance().enqueue(new StatPayload(eventMap));
		// Returning Unit, never the suspended marker, means the coroutine finishes in this single
		// call.
		return Unit.INSTANCE;
	}


}
