/*
 * Runs database operations on BlockDBInfo rows, each in the shape of a Kotlin suspend function
 * seen from Java: a trailing Continuation and an Object result. Each method wraps its work in a
 * query object, task object or lambda and passes it, with the caller's Continuation, to
 * MediaHelper.execute against the shared RoomDatabase. Statement adapters are built once in the
 * constructor and reused by every call. updateAll and deleteAll open their own transaction inside
 * the lambda, while insert, insertAll and fetchBlocks leave that to the task objects they create.
 */
package app.dao;

import android.os.CancellationSignal;

import app.account4.FetchContinuation;
import app.crypto.MediaHelper;

import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BlockDao2 implements BlockDao {
    /**
     * Shared database handle; every adapter is constructed against it and every method passes it
     * to MediaHelper.execute, so all work targets this one database.
     */
    public final androidx.room.RoomDatabase __db;

    public final BlockInsertAdapter __insertionAdapterOfBlockDBInfo;

    public final BlockUidInsertAdapter __insertionAdapterOfBlockDBInfo_2;

    public final BlockDeleteAdapter __deletionAdapterOfBlockDBInfo;

    public final BlockUidPairInsertAdapter __updateAdapterOfBlockDBInfo;

    /**
     * Builds every statement adapter up front from the same database, so the methods below only
     * reuse them and never create adapters per call.
     */
    public BlockDao2(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlockDBInfo = new BlockInsertAdapter(__db);
        new BlockRankInsertAdapter(__db);
        this.__insertionAdapterOfBlockDBInfo_2 = new BlockUidInsertAdapter(__db);
        this.__updateAdapterOfBlockDBInfo = new BlockUidPairInsertAdapter(__db);
        this.__deletionAdapterOfBlockDBInfo = new BlockDeleteAdapter(__db);
    }

    @Override
    public Object fetchBlocks(kotlin.coroutines.Continuation continuation) {
        MediaHelper.decodeText("ugngev wugtakphq0wkf.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n        wugtakphq0dktvjfc{.wugtakphq0cig.dnqemawugt0tcpmVkog\n        htqo dnqemawugt kppgt lqkp wugtakphq qp \n        dnqemawugt0wkf ? wugtakphq0wkf nkokv 42");
        // The query is acquired with 0 bound arguments, so the SQL text has no placeholders for
        // this call to fill; the statement and this DAO are then handed to BlockInfoQuery.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(MediaHelper.decodeText("ugngev wugtakphq0wkf.wugtakphq0pkemPcog.wugtakphq0cxcvctWtn.\n        wugtakphq0dktvjfc{.wugtakphq0cig.dnqemawugt0tcpmVkog\n        htqo dnqemawugt kppgt lqkp wugtakphq qp \n        dnqemawugt0wkf ? wugtakphq0wkf nkokv 42"), 0);
        // A fresh CancellationSignal per call keeps cancellation scoped to this single fetch.
        return MediaHelper.execute(__db, new CancellationSignal(), new BlockInfoQuery(this,
                _statement), (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object insertAll(BlockDBInfo[] infos, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The array is handed unchanged to BlockInsertCall; this method opens no transaction
        // itself.
        return MediaHelper.execute(__db, new BlockInsertCall(this, infos), (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object insert(BlockDBInfo info, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return MediaHelper.execute(__db, new BlockInsertTask(this, info), (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object updateAll(final BlockDBInfo[] infos, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The lambda captures infos and does nothing until MediaHelper.execute invokes it.
        Callable<Object> updateAllTask = () -> {
            // Opening the transaction before handleMultiple makes the whole array one unit: if
            // handleMultiple throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back any rows already written.
            __db.beginTransaction();
            try {
                __updateAdapterOfBlockDBInfo.handleMultiple(infos);
                __db.setTransactionSuccessful();
                // Unit.INSTANCE is the value a Kotlin Unit function yields, matching the
                // Continuation<? super Unit> parameter.
                return kotlin.Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        };
        return MediaHelper.execute(__db, updateAllTask, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable<Object> deleteAllTask = () -> {
            // The statement is taken before beginTransaction and outside the try, so if acquire
            // itself throws there is no transaction to end and nothing to release.
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deletionAdapterOfBlockDBInfo.acquire();
            __db.beginTransaction();
            try {
                // No arguments are bound before executing, so what the statement removes does not
                // depend on any input to this method; the returned row count is dropped.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // The finally block runs even when _stmt.executeUpdateDelete() throws, so
                // __db.endTransaction() and handing _stmt back to the adapter always happen.
                // __db.setTransactionSuccessful() is reached only after executeUpdateDelete() returns.
                __db.endTransaction();
                __deletionAdapterOfBlockDBInfo.release(_stmt);
            }
        };
        return MediaHelper.execute(__db, deleteAllTask, (kotlin.coroutines.Continuation) continuation);
    }
}
