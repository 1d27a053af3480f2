/*
 * Room delete-or-update adapter whose createQuery decodes a 40-character literal into SQL, and
 * whose bind fills its single placeholder with the entity's uid.
 */
package app.dao;

import com.meldedor.videocall.lib_commons.model.AccountDBInfo;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;

import unnamed.CharMath;

public final class BlockUidInsertAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public BlockUidInsertAdapter(androidx.room.RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        char[] chars = new char[40];
        // Characters below 33 skip the shift and are copied as they are; a negative shift result
        // is wrapped by adding 94 before 33 is added back.
        for (int i = 0; i < 40; i++) {
            int charAt = "FGNGVG HTQO bdnqemawugtb YJGTG bwkfb ? A".charAt(i);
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
        // Assigning the BlockDBInfo cast to an AccountDBInfo variable compiles only because
        // BlockDBInfo is a subtype of AccountDBInfo, so getUid is read through that supertype.
        AccountDBInfo value = (BlockDBInfo) o;
        if (value.getUid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUid());
        }
    }
}
