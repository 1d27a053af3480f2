package app.stats3;

import codec.Callback1;

import java.util.concurrent.Semaphore;

/**
 * When run, passes CallScreen's shared semaphore to the callback.
 */
public final class SemaphoreRunnable implements Runnable {

	public final Callback1 callback;

	public SemaphoreRunnable(Callback1 callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		Semaphore semaphore = CallScreen.semaphore;
		callback.invoke(semaphore);
	}
}
