package app.dao;

import app.util6.bH_2;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;
import pA.bI;

import java.util.concurrent.Callable;

/**
 * Writes the whole BlockDBInfo array in one X call. If X throws, a8() is skipped, while aG() still
 * runs in finally.
 */
public final class BlockInsertCall implements Callable {
    public final BlockDao2 blockDao;
    public final BlockDBInfo[] blocks;

    public BlockInsertCall(BlockDao2 dao, BlockDBInfo[] blocks) {
        this.blockDao = dao;
        this.blocks = blocks;
    }

    @Override
    public final Object call() throws Exception {
        bI database = this.blockDao.database;
        database.E();
        try {
            this.blockDao.insertAdapter.X(this.blocks);
            database.a8();
            return bH_2.i;
        } finally {
            database.aG();
        }
    }
}
