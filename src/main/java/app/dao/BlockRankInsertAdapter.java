/*
 * Room insertion adapter that binds a BlockDBInfo exactly as BlockInsertAdapter does but compiles
 * a different encoded query literal, 66 characters long, decoded by the same per-character loop.
 */
package app.dao;

import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

import unnamed.CharMath;

public final class BlockRankInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BlockRankInsertAdapter(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        char[] chars = new char[66];
        // The bound of 66 has to match the literal's length, or charAt throws or the query is
        // truncated. Spaces fall outside 33..127 and pass through unshifted.
        for (int i = 0; i < 66; i++) {
            int charAt = "KPUGTV QT KIPQTG KPVQ bdnqemawugtb *btcpmVkogb.bwkfb+ XCNWGU *A.A+".charAt(i);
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
        // The binding order, rank time at 1 and uid at 2, has to follow the placeholder order in
        // the decoded SQL; a null getter value becomes SQL NULL.
        if (value.getRankTime() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getRankTime().intValue());
        }
        if (value.getUid() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUid());
        }
    }
}
