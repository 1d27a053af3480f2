package app.dao;

import androidx.room.RoomDatabase;

import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one block row inside a transaction and returns Unit.
 */
@SuppressWarnings("unchecked")
public final class BlockInsertTask implements Callable {
	public final BlockDaoImpl dao;
	public final BlockDBInfo block;

	@Override
	public final Object call() throws Exception {
		BlockDaoImpl dao = this.dao;
		RoomDatabase database = dao.database;
		database.beginTransaction();
		try {
			dao.uidInsertAdapter.handle(block);
			// Reached only if the insert returns. If it throws, endTransaction rolls the work
			// back.
			database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			database.endTransaction();
		}
	}

	public BlockInsertTask(BlockDaoImpl dao, BlockDBInfo block) {
		this.dao = dao;
		this.block = block;
	}
}
