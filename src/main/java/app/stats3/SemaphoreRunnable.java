package app.stats3;

import kotlin.jvm.functions.Function1;

/**
 * When run, passes StatsSemaphore's shared semaphore to the callback.
 */
public final class SemaphoreRunnable implements Runnable {

	public final Function1 callback;

	public SemaphoreRunnable(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.invoke(StatsSemaphore.semaphore);
	}
}
