package app.analytics2;

import app.collections.MapBuilder;
import app.coroutine.Continuation2;
import app.coroutine.SuspendBlock;
import app.coroutine.SuspendState;
import app.stats.core.StatManager;
import app.stats3.StatPayload;
import app.util.AppUtils;
import app.util6.Pair2;
import app.util6.UnitResult;

import codec.Callback2;

import java.util.HashMap;

/**
 * Single-step coroutine that enqueues a statistics payload holding only the log name.
 */
public final class SendLogCoroutine extends SuspendBlock implements Callback2 {

	public final String logName;

	public SendLogCoroutine(String logName, Continuation2 continuation) {
		// Arity 2 matches invoke(scope, continuation).
		super(2, continuation);
		this.logName = logName;
	}

	@Override
	public final Continuation2<UnitResult> create(Object value, Continuation2<?> completion) {
		// Every start gets a fresh instance, so separate launches share no state.
		return (Continuation2<UnitResult>) (Continuation2) new SendLogCoroutine(logName, completion);
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		return ((SendLogCoroutine) (Object) create(o1, (Continuation2<?>) o2)).invokeSuspend(UnitResult.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here before any work is done.
		AppUtils.throwOnFailure(result);

		StatManager.config.getConfig();

		// The payload map has one entry, for example {"log": logName}.
		HashMap<String, String> eventMap = MapBuilder.mapOf(new Pair2("log", logName));

		StatsHub.Companion.getInstance().enqueue(new StatPayload(eventMap));
		// Returns directly and never yields the suspended marker.
		return UnitResult.INSTANCE;
	}


}
