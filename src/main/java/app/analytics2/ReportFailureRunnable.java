/*
 * Handles a failed upload of a pending batch. A batch held only in memory is written to the
 * statistics database, then the batch's semaphore is released. If the network is up, a resend of
 * stored data starts from the last upload time.
 */
package app.analytics2;

import app.prefs.NetworkUtils;
import app.stats.core.StatManager;
import app.stats3.StatLog;
import app.stats3.TimeLog;

import com.meldedor.lib.statistics.db.StatisticsDataBase;

public final class ReportFailureRunnable implements Runnable {

	public final StatSend.PendingBatch pendingBatch;

	public ReportFailureRunnable(StatSend.PendingBatch pendingBatch) {
		this.pendingBatch = pendingBatch;
	}

	@Override
	public void run() {
		if (pendingBatch.fromMemory) {
			// Batches that were read from storage are not saved again.
			StatisticsDataBase.Companion.saveBatch(new StatBatch(pendingBatch.data));
		}
		StatLog.logDebug("--StatManager-- send log to server \uD83D\uDE23" + "fail fromMemory: " + pendingBatch.fromMemory);
		pendingBatch.semaphore.release();
		if (NetworkUtils.isNetworkAvailable(StatManager.config.getContext())) {
			StatsHub.Companion.getInstance().sendLocal(StatManager.config.getConfig().lastUploadTime, false);
		}

		TimeLog.logTime("report failure");
	}
}
