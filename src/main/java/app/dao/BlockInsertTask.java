/*
 * Inserts one BlockDBInfo through the DAO's insertion adapter inside a database transaction, and
 * returns Kotlin's Unit when run.
 */
package app.dao;

import androidx.room.RoomDatabase;

import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class BlockInsertTask implements Callable {
	public final BlockDao2 dao;
	public final BlockDBInfo block;

	@Override
	public final Object call() throws Exception {
		BlockDao2 dao = this.dao;
		RoomDatabase database = dao.__db;
		database.beginTransaction();
		try {
			dao.__insertionAdapterOfBlockDBInfo_2.handle(block);
			// This is reached only if handle() did not throw. Otherwise endTransaction rolls the
			// insert back.
			database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			database.endTransaction();
		}
	}

	public BlockInsertTask(BlockDao2 dao, BlockDBInfo block) {
		this.dao = dao;
		this.block = block;
	}
}
