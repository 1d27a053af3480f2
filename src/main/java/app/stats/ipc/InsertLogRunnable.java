/*
 * Inserts a log record into the statistics provider on a worker thread. It waits until StatManager
 * signals that initialization has finished before inserting.
 */
package app.stats.ipc;

import android.content.ContentValues;
import android.net.Uri;

import app.stats.core.StatManager;

import com.meldedor.lib.statistics.ipc.StatisticsProvider;

public final class InsertLogRunnable implements Runnable {

	public final StatisticsProvider provider;
	public final Uri uri;
	public final ContentValues values;

	public InsertLogRunnable(StatisticsProvider provider, Uri uri, ContentValues values) {
		this.provider = provider;
		this.uri = uri;
		this.values = values;
	}

	@Override
	public void run() {
		// block() holds this thread until the condition opens, so inserts posted before
		// initialization stay pending instead of running early.
		StatManager.initCondition.block();

		Uri uri = this.uri;
		ContentValues values = this.values;
		// The insert is a static call and does not use the provider field.
		StatisticsProvider.insertRecord(uri, values);
	}
}
