/*
 * Supplies the single shared statement that BlockDao2.deleteAll acquires and runs with
 * executeUpdateDelete; its SQL text comes from MediaHelper.decodeText.
 */
package app.dao;

import app.crypto.MediaHelper;

public final class BlockDeleteAdapter extends androidx.room.SharedSQLiteStatement {
    public BlockDeleteAdapter(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        MediaHelper.decodeText("FGNGVG HTQO dnqemawugt");
        return MediaHelper.decodeText("FGNGVG HTQO dnqemawugt");
    }
}
