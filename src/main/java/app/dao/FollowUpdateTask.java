/*
 * Runs FollowDaoImpl's update adapter over an array of FollowDBInfo inside one transaction and
 * returns Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.meldedor.videocall.lib_commons.model.FollowDBInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class FollowUpdateTask implements Callable {
	public final FollowDaoImpl dao;
	public final FollowDBInfo[] follows;

	@Override
	public final Object call() throws Exception {
		FollowDaoImpl dao = this.dao;
		RoomDatabase database = dao.database;
		database.beginTransaction();
		try {
			// handleMultiple binds and executes the update once per element. If any of them
			// throws, the transaction is never marked successful, and endTransaction rolls all of
			// them back.
			dao.updateAdapter.handleMultiple(follows);
			database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			database.endTransaction();
		}
	}

	public FollowUpdateTask(FollowDaoImpl dao, FollowDBInfo[] follows) {
		this.dao = dao;
		this.follows = follows;
	}
}
