/*
 * Room delete-or-update adapter that BlockDao2.updateAll drives through handleMultiple.
 * createQuery decodes a 73-character literal into SQL with three placeholders, and bind fills all
 * three from one BlockDBInfo.
 */
package app.dao;

import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

import unnamed.CharMath;

public final class BlockUidPairInsertAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public BlockUidPairInsertAdapter(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        char[] chars = new char[73];
        // The loop bound of 73 must equal the literal's length; spaces are below 33 and are left
        // as they are.
        for (int i = 0; i < 73; i++) {
            int charAt = "WRFCVG QT CDQTV bdnqemawugtb UGV btcpmVkogb ? A.bwkfb ? A YJGTG bwkfb ? A".charAt(i);
            // Shift printable ASCII characters back within the 33..126 range.
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.shiftMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        return new String(chars);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
        BlockDBInfo value = (BlockDBInfo) o;
        // Placeholder 1 takes the rank time as a long, or NULL when it is absent.
        if (value.getRankTime() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getRankTime().intValue());
        }
        // The same uid is bound twice, at placeholders 2 and 3, so an entity with a null uid puts
        // NULL into both.
        if (value.getUid() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUid());
        }
        if (value.getUid() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getUid());
        }
    }
}
