/*
 * Callable that writes a batch of BlockDBInfo rows in one Room transaction, using the database and
 * insertion adapter held by the given BlockDao2.
 */
package app.dao;

import kotlin.Unit;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class BlockInsertCall implements Callable {
    public final BlockDao2 blockDao;
    public final BlockDBInfo[] blocks;

    public BlockInsertCall(BlockDao2 dao, BlockDBInfo[] blocks) {
        this.blockDao = dao;
        this.blocks = blocks;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase database = this.blockDao.__db;
        database.beginTransaction();
        try {
            this.blockDao.__insertionAdapterOfBlockDBInfo.insert(this.blocks);
            // Reached only if insert returns, so a throw on any row skips it and endTransaction in
            // finally rolls back the whole batch: all rows are written or none.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
