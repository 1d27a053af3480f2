/*
 * Deletion-or-update adapter that builds its statement text at runtime and binds only a gift id.
 * GiftDaoImpl constructs one but keeps no reference to it.
 */
package app.dao;

import com.meldedor.videocall.lib_commons.model.GiftInfo;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.ImageCaptureHelper;

public final class GiftIdInsertAdapter extends EntityDeletionOrUpdateAdapter {
    public GiftIdInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String encoded = "FGNGVG HTQO bikhvakphqb YJGTG bikhvKfb ? A";
        final char[] chars = new char[42];
        // Same rebuild as the other gift adapters over exactly 42 characters; characters outside
        // 33 to 127 pass through unchanged.
        for (int index = 0; index < 42; index++) {
            int c = encoded.charAt(index);
            // shift printable ASCII characters back within the 94-character range
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return new String(chars);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        GiftInfo info = (GiftInfo) item;
        // Only position 1 is bound: the gift id, or NULL when it is null.
        if (info.getGiftId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.getGiftId());
        }
    }
}
