/*
 * Runnable that ends the current window of every FrameWindow a FrameMetricsCollector holds, the
 * per-target windows first and then the per-name ones. Each window that gathered more than 20
 * frames reports before it is cleared.
 */
package frame;

import java.util.Iterator;

public final class FlushTask implements Runnable {
	public final FrameMetricsCollector owner;

	@Override
	public final void run() {
		FrameMetricsCollector collector = this.owner;
		Iterator<FrameWindow> it = collector.byTarget.values().iterator();

		while(it.hasNext()) {
			FrameWindow window = it.next();
			window.flush();
		}

		it = collector.byName.values().iterator();

		while(it.hasNext()) {
			FrameWindow window = it.next();
			window.flush();
		}

	}

	public FlushTask(FrameMetricsCollector owner) {
		this.owner = owner;
	}
}
