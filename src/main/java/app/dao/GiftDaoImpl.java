/*
 * Runs gift reads and writes against one RoomDatabase by wrapping each operation in a Callable and
 * handing it, with the continuation, to MediaHelper.execute, whose return value each method
 * returns unchanged. Every write follows one pattern: begin a transaction, run an adapter, mark
 * success, end the transaction in finally, so a throw leaves nothing committed. insert, insertAll
 * and insertGifts all go through insertAdapter, updateAll through updateAdapter, and
 * executeStatement through the shared statement; loadGifts builds a query and a cancellation
 * signal instead of a transaction.
 */
package app.dao;

import android.os.CancellationSignal;

import app.crypto.MediaHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.GiftInfo;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Gift reads and writes on one database. Of the adapters built in the constructor, insertAdapter,
 * updateAdapter and statement are kept as fields.
 */
public final class GiftDaoImpl implements GiftDao {
    public final RoomDatabase database;
    /**
     * Serves single, array and list inserts alike, so all three share one statement text and one
     * bind order.
     */
    public final GiftSaveAdapter insertAdapter;
    public final GiftStatement statement;
    /**
     * Binds 19 positions per row, with the gift id both at position 7 and at position 19, and is
     * used only by updateAll.
     */
    public final GiftFullInsertAdapter updateAdapter;

    public GiftDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GiftSaveAdapter(database);
        new GiftInsertAdapter(database);
        new GiftIdInsertAdapter(database);
        this.updateAdapter = new GiftFullInsertAdapter(database);
        this.statement = new GiftStatement(database);
    }

    @Override
    public final Object executeStatement(Continuation<? super Unit> continuation) {
        // The statement is acquired inside call, not when executeStatement runs, so nothing is
        // held until the callable is invoked.
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement sqlStatement = GiftDaoImpl.this.statement.acquire();
                final RoomDatabase database = GiftDaoImpl.this.database;
                database.beginTransaction();
                try {
                    sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Release sits in finally after endTransaction so the shared statement is
                    // handed back even when executeUpdateDelete throws; otherwise later acquire
                    // calls would find it still locked and compile new statements.
                    GiftDaoImpl.this.statement.release(sqlStatement);
                }
            }
        };
        return MediaHelper.execute(this.database, callable, (Continuation) continuation);
    }

    @Override
    public final Object insertGifts(final List<GiftInfo> list, Continuation<? super Unit> continuation) {
        // list is captured by reference, so the rows inserted are whatever it holds when call
        // runs; an empty list still opens and commits an empty transaction.
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final RoomDatabase database = GiftDaoImpl.this.database;
                database.beginTransaction();
                try {
                    GiftDaoImpl.this.insertAdapter.insert((List) list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return MediaHelper.execute(this.database, callable, (Continuation) continuation);
    }

    @Override
    public final Object loadGifts(final Continuation<? super List<GiftInfo>> continuation) {
        MediaHelper.decodeText("ugngev , htqo ikhvakphq");
        // The second argument is the number of bind arguments; 0 means the query takes none, so
        // nothing is bound before it is passed on.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(MediaHelper.decodeText("ugngev , htqo ikhvakphq"), 0);
        // A new signal is made on each call, so no two loads share one.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final GiftInfoQuery callable = new GiftInfoQuery(this, query);
        return MediaHelper.execute(this.database, cancellationSignal, callable, (Continuation) continuation);
    }

    @Override
    public final Object insert(final GiftInfo entity, Continuation<? super Unit> continuation) {
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final RoomDatabase database = GiftDaoImpl.this.database;
                database.beginTransaction();
                try {
                    GiftDaoImpl.this.insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return MediaHelper.execute(this.database, callable, (Continuation) continuation);
    }

    @Override
    public final Object insertAll(final GiftInfo[] entities, Continuation<? super Unit> continuation) {
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final RoomDatabase database = GiftDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // The Object[] cast selects the adapter's array overload; an empty array
                    // commits without writing a row.
                    GiftDaoImpl.this.insertAdapter.insert((Object[]) entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return MediaHelper.execute(this.database, callable, (Continuation) continuation);
    }

    @Override
    public final Object updateAll(final GiftInfo[] entities, Continuation<? super Unit> continuation) {
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final RoomDatabase database = GiftDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // handleMultiple runs the statement once per element inside this transaction,
                    // so if any row throws, the rows before it in the array are rolled back too.
                    GiftDaoImpl.this.updateAdapter.handleMultiple((Object[]) entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return MediaHelper.execute(this.database, callable, (Continuation) continuation);
    }
}
