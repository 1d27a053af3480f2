/*
 * Runnable that passes the shared static semaphore from CallScreen to a callback as its only
 * argument.
 */
package app.stats3;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Semaphore;

public final class SemaphoreRunnable implements Runnable {

	/**
	 * The callback decides what to do with the semaphore it receives.
	 */
	public final Function1 callback;

	public SemaphoreRunnable(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		Semaphore semaphore = CallScreen.semaphore;
		callback.invoke(semaphore);
	}
}
