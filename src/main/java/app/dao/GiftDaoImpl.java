package app.dao;

import android.os.CancellationSignal;

import app.crypto.MediaHelper;
import app.util6.bH_2;
import bhn.al_2;
import com.meldedor.videocall.lib_commons.model.GiftInfo;
import pA.bI;
import pA.bt;
import p2.z;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Gift reads and writes on one database. Of the adapters built in the constructor, only
 * insertAdapter and statement are kept as fields.
 */
public final class GiftDaoImpl implements GiftDao {
    public final bI database;
    public final GiftSaveAdapter insertAdapter;
    public final GiftStatement statement;

    public GiftDaoImpl(bI database) {
        this.database = database;
        this.insertAdapter = new GiftSaveAdapter(database);
        new GiftInsertAdapter(database);
        new GiftIdInsertAdapter(database);
        new GiftFullInsertAdapter(database);
        this.statement = new GiftStatement(database);
    }

    @Override
    public final Object executeStatement(al_2<? super bH_2> continuation) {
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The statement taken from statement.i() is handed back through statement.E() in
                // finally, after aG(). That way it goes back even when aN() throws.
                final z sqlStatement = GiftDaoImpl.this.statement.i();
                final bI database = GiftDaoImpl.this.database;
                database.E();
                try {
                    sqlStatement.aN();
                    database.a8();
                    return bH_2.i;
                } finally {
                    database.aG();
                    GiftDaoImpl.this.statement.E(sqlStatement);
                }
            }
        };
        // The callable runs through MediaHelper.runInContext with this database and the caller's
        // continuation.
        return MediaHelper.runInContext(this.database, callable, continuation);
    }

    @Override
    public final Object insertGifts(final List<GiftInfo> list, al_2<? super bH_2> continuation) {
        final Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final bI database = GiftDaoImpl.this.database;
                database.E();
                try {
                    // The whole list goes to GiftSaveAdapter in one call, so a throw partway
                    // through skips a8() for all of it.
                    GiftDaoImpl.this.insertAdapter.aN((List) list);
                    database.a8();
                    return bH_2.i;
                } finally {
                    database.aG();
                }
            }
        };
        return MediaHelper.runInContext(this.database, callable, continuation);
    }

    @Override
    public final Object loadGifts(final GiftLoadContinuation continuation) {
        MediaHelper.decodeText("ugngev , htqo ikhvakphq");
        final bt query = bt.al(0, MediaHelper.decodeText("ugngev , htqo ikhvakphq"));
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // A new CancellationSignal is made for each load and passed to runCancellable together
        // with the GiftInfoQuery.
        final GiftInfoQuery callable = new GiftInfoQuery(this, query);
        return MediaHelper.runCancellable(this.database, cancellationSignal, callable, continuation);
    }
}
