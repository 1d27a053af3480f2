/*
 * Base for a task whose onFinish runs at most once, however often and from however many threads
 * finish is called. App state changes are ignored.
 */
package frame;

import com.meldedor.lib.goldeneye.lifecycle.AppStateListener;

public abstract class OneShotTask implements AppStateListener {
	public volatile boolean finished;

	public final synchronized void finish() {
		if (!this.finished) {
			this.finished = true;
			this.onFinish();
		}

	}

	public abstract void onFinish();

	@Override
	public final void onAppStateChanged(boolean foreground) {
	}
}
