/*
 * Shared statement that GiftDaoImpl.executeStatement acquires, runs and releases; its text comes
 * from MediaHelper.decodeText, and nothing is ever bound to it.
 */
package app.dao;

import app.crypto.MediaHelper;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GiftStatement extends SharedSQLiteStatement {

    public GiftStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        MediaHelper.decodeText("FGNGVG HTQO ikhvakphq");
        return MediaHelper.decodeText("FGNGVG HTQO ikhvakphq");
    }
}
